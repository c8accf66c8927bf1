/*
 * Static helpers that read facts about the running app and platform from an Android Context: the
 * archive comment of the installed package file, the OS release, the default locale language, the
 * package name and version, and whether the app is debuggable. getVersionName and getVersionCode
 * both go through getPackageInfo, which returns null when the package manager cannot find the
 * package.
 */
package TorteVia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.zip.ZipFile;

public class AppInfo {

    /**
     * Opens the installed package file as a zip archive and returns its archive comment. Below
     * KitKat, or when reading fails, it returns the string built by DalteTec instead. The
     * try-with-resources block closes the zip file.
     */
    public static String getApkComment(Context context) {
        String comment = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        File applicationFile = new File(context.getPackageCodePath());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try (ZipFile zipFile = new ZipFile(applicationFile)) {
                    // ZipFile.getComment returns null when the archive has no comment, so callers
                    // can get null here.
                    comment = zipFile.getComment();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return comment;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getVersionName(Context context) {
        // A null result from getPackageInfo makes this line throw a NullPointerException.
        return getPackageInfo(context).versionName;
    }

    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The long code goes through a string into parseInt. A value outside int range
                // throws NumberFormatException, and a null package info throws
                // NullPointerException. The empty catch swallows both, so 0 is returned.
                versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).getLongVersionCode()));
            } else {
                versionCode = Integer.parseInt(String.valueOf(getPackageInfo(context).versionCode));
            }
        } catch (Exception e) {}
        return versionCode;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        PackageManager manager = context.getPackageManager();
        try {
            packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }
    
    public static boolean isDebug(Context context) {
        // True only when the FLAG_DEBUGGABLE bit is set in the application's flags.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

}
