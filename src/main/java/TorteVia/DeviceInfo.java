/*
 * Static probes of device and app state, kept separate so each one can be called on its own.
 * getAndroidId and getAndroidIdGlobal share one lookup: the first uses the given Context, the
 * second uses AppsFlyer's AppContext. isRooted runs three checks in turn and uses execCommand for
 * the last. The network methods query ConnectivityManager, and getSignatureHash digests the app's
 * signing certificate unless the build is debuggable. Keys, service names, paths and algorithm
 * names all come from DalteTec.
 */
package TorteVia;

import com.appsflyer.AppContext;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

class DeviceInfo {

    // Device
    public static String getAndroidId(Context context) {
        try {
            // The Settings.Secure key comes from DalteTec. A null or empty value is replaced by a
            // fallback string, and any exception returns that fallback as well, so this method
            // never throws.
            String androidId = Settings.Secure.getString(context.getContentResolver(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            if (TextUtils.isEmpty(androidId)) {
                androidId = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
            }
            return androidId;
        } catch (Exception e) {
            return VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        }
    }

    // Device
    public static String getManufacturer() {
        // The raw Build value is passed through CommonUtils.normalize before it is returned.
        return CommonUtils.normalize(Build.MANUFACTURER);
    }

    // Device
    public static String getModel() {
        return CommonUtils.normalize(Build.MODEL);
    }

    // App
    public static String getAppId(Context context) {
        return CommonUtils.getAppId(context);
    }

    // Device
    public static int getNetworkType(Context context) {
        // Returns -1 when the service or the active network is missing. Otherwise it returns the
        // ConnectivityManager TYPE_* constant of the active network.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        if (manager == null) {
            return -1;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null) {
            return -1;
        }
        return info.getType();
    }

    /**
     * Returns true at the first check that passes: the build tags contain a marker string, any of
     * the ten listed paths exists, or a command prints at least one line. Later checks are skipped
     * once one succeeds.
     */
    @SuppressWarnings("deprecation")
    public static boolean isRooted() {
        String s = Build.TAGS;
        if (s != null && s.contains(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            return true;
        }
        String[] arr = {
            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""),
            VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")
        };
        try {
            for (String path : arr) {
                File file = new File(path);
                if (file.exists()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null list means the command could not start, and an empty list means it printed
        // nothing. Both count as not rooted.
        ArrayList<String> list = execCommand(new String[]{VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")});
        return null != list && list.size() > 0;
    }

    /**
     * Runs the command and collects its standard output line by line until end of stream. Returns
     * null only when the process cannot be started. If reading fails, it returns the lines
     * collected so far.
     */
    private static ArrayList<String> execCommand(String[] command) {
        ArrayList<String> res = new ArrayList<>();
        Process process;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (Exception e) {
            return null;
        }
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(process.getOutputStream()));
        BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
        try {
            String line;
            while (null != (line = reader.readLine())) {
                res.add(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block ends the process even when reading throws, so no child process is
            // left running.
            process.destroy();
        }
        return res;
    }

    // Device
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        if (manager == null) {
            return false;
        }

        // With no active network, or an active one that reports unavailable, the method returns
        // false before scanning any network.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        }
        if (!networkInfo.isAvailable()) {
            return false;
        }

        // android 5.0 及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, any network in the CONNECTED state counts unless it is a VPN. A
            // device whose only connection is a VPN returns false.
            Network[] networks = manager.getAllNetworks();
            for (Network network : networks) {
                networkInfo = manager.getNetworkInfo(network);
                if (networkInfo != null && (networkInfo.getType() != ConnectivityManager.TYPE_VPN) 
                        && (networkInfo.getState().equals(NetworkInfo.State.CONNECTED))) {
                    return true;
                }
            }
            return false;
        } else { // below android 5.0
            // Before Lollipop, the deprecated getAllNetworkInfo list is scanned instead, and any
            // entry that reports connected is enough.
            @SuppressWarnings("deprecation") NetworkInfo[] networkInfos = manager.getAllNetworkInfo();
            if (null == networkInfos) {
                return false;
            }
            for (NetworkInfo info : networkInfos) {
                if (info.isConnected()) {
                    return true;
                }
            }
            return false;
        }
    }

    // Device
    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        Display display = windowManager.getDefaultDisplay();
        // getRealMetrics reports the full display size, without subtracting system decoration
        // areas.
        display.getRealMetrics(dm);

        int realWidth = dm.widthPixels;
        int realHeight = dm.heightPixels;
        // Joins width and height with a DalteTec separator. For example, a 1080 by 2340 display
        // gives "1080", the separator, then "2340".
        return String.valueOf(realWidth) + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + String.valueOf(realHeight);
    }

    // Device
    public static String getAndroidIdGlobal() {
        try {
            // Same logic as getAndroidId, but the resolver comes from AppContext.getContext()
            // rather than a Context argument.
            String androidId = Settings.Secure.getString(AppContext.getContext().getContentResolver(), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            if (TextUtils.isEmpty(androidId)) {
                androidId = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
            }
            return androidId;
        } catch (Exception e) {
            return VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        }
    }

    // App
    public static String getSignatureHash() {
        Context context;
        // debug version do not use signature
        if (AppInfo.isDebug(AppContext.getContext())) {
            return "";
        }
        // release version
        else {
            try {
                context = AppContext.getContext();
                if (context == null) {
                    return "";
                }
                PackageManager pm = context.getPackageManager();
                String packageName = context.getPackageName();
                PackageInfo packageInfo = null;
                try {
                    packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // Only the first signature is hashed. Any later entries in the array are ignored.
                byte[] cert = packageInfo.signatures[0].toByteArray();
                InputStream input = new ByteArrayInputStream(cert);
                CertificateFactory cf = null;
                try {
                    cf = CertificateFactory.getInstance(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                } catch (CertificateException e) {
                    e.printStackTrace();
                }
                X509Certificate c = null;
                try {
                    c = (X509Certificate) cf.generateCertificate(input);
                } catch (CertificateException e) {
                    e.printStackTrace();
                }
                String hexString = null;
                try {
                    MessageDigest md = MessageDigest.getInstance(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    // The digest covers the certificate's encoded form, and the algorithm name
                    // comes from DalteTec.
                    byte[] publicKey = md.digest(c.getEncoded());
                    // The digest is encoded as Base64 without line breaks. So hexString holds
                    // Base64 text, not hex.
                    hexString = Base64.encodeToString(publicKey, Base64.NO_WRAP);
                } catch (NoSuchAlgorithmException e1) {
                    e1.printStackTrace();
                } catch (CertificateEncodingException e) {
                    e.printStackTrace();
                }
                // Stays null if the digest algorithm is unavailable or the certificate cannot be
                // encoded.
                return hexString;
            } catch (Exception e) {
                // Any other exception in the release path produces an empty string instead of
                // propagating.
                return "";
            }
        }
    }
}
