/*
 * Routes file access through one interface so callers open, delete, rename and measure files via a
 * single object; SYSTEM implements it with java.io.File and Okio. Opening a sink retries once
 * after creating missing parent directories. Rename clears the destination before moving. Failures
 * surface as an IOException whose message ends with the affected path.
 */
package Pelranex;

import okio.Okio;
import okio.Sink;
import okio.Source;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileSystem {
    Sink sink(File file) throws FileNotFoundException;

    Source source(File file) throws FileNotFoundException;

    Sink appendingSink(File file) throws FileNotFoundException;

    void delete(File file) throws IOException;

    void deleteContents(File file) throws IOException;

    boolean exists(File file);

    void rename(File file, File file2) throws IOException;

    long size(File file);

    FileSystem SYSTEM = new FileSystem() {
        @Override
        public Source source(File file) throws FileNotFoundException {
            return Okio.source(file);
        }

        @Override
        public Sink sink(File file) throws FileNotFoundException {
            // If opening fails, for example because the parent directory is missing, the
            // directories are created and the open is tried once more; a second failure reaches
            // the caller.
            try {
                return Okio.sink(file);
            } catch (FileNotFoundException ex) {
                // The parent directory may be missing; create it and try again.
                file.getParentFile().mkdirs();
                return Okio.sink(file);
            }
        }

        @Override
        public Sink appendingSink(File file) throws FileNotFoundException {
            try {
                return Okio.appendingSink(file);
            } catch (FileNotFoundException ex) {
                // The parent directory may be missing; create it and try again.
                file.getParentFile().mkdirs();
                return Okio.appendingSink(file);
            }
        }

        @Override
        public void delete(File file) throws IOException {
            // A false result is only an error while the file still exists, so deleting an absent
            // file does nothing.
            if (!file.delete() && file.exists()) {
                throw new IOException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + file);
            }
        }

        @Override
        public boolean exists(File file) {
            return file.exists();
        }

        @Override
        public long size(File file) {
            return file.length();
        }

        @Override
        public void rename(File from, File to) throws IOException {
            // The destination is removed first because File.renameTo may refuse to replace an
            // existing file.
            delete(to);
            if (!from.renameTo(to)) {
                throw new IOException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + from + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + to);
            }
        }

        @Override
        public void deleteContents(File directory) throws IOException {
            File[] files = directory.listFiles();
            // listFiles returns null when the path is not a readable directory, and that case
            // becomes an exception.
            if (files == null) {
                throw new IOException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + directory);
            }
            for (File file : files) {
                // Subdirectories are emptied recursively before their own delete, since a
                // non-empty directory cannot be deleted; the top directory itself is kept.
                if (file.isDirectory()) {
                    deleteContents(file);
                }
                if (!file.delete()) {
                    throw new IOException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + file);
                }
            }
        }
    };
}
