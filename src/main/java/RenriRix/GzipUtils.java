/*
 * Gzip-compresses a string into a string and reverses the process, using a charset named by
 * DalteTec to turn the compressed bytes into text and back. decompress expects the output of
 * compress.
 */
package RenriRix;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {
    public static String compress(String str) throws IOException {
        // Null and empty input are returned as they are, so no gzip header is written for them.
        if (str == null || str.length() == 0) {
            return str;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The input bytes use the platform default charset. close must run before the bytes are
        // read out so that the gzip trailer is written.
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(str.getBytes());
        gzip.close();
        return out.toString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    public static String decompress(String str) throws IOException {
        if (str == null || str.length() == 0) {
            return str;
        }
        GZIPInputStream gunzip = new GZIPInputStream(new ByteArrayInputStream(str.getBytes(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))));
        BufferedReader in = new BufferedReader(new InputStreamReader(gunzip, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")));
        String decompressed = "";
        char[] chunk = new char[1024];
        int count;
        // Reads up to 1024 chars per pass and appends them until the stream ends.
        while ((count = in.read(chunk)) != -1) {
            decompressed += new String(chunk, 0, count);
        }
        return decompressed;
    }
}
