/*
 * Shows one message dialog at a time on the activity that ActivityTracker reports as current. The
 * positive button opens a store listing or a URL through handleClick. The neutral button and the
 * cancel handler may end the process. The singleton remembers the last dialog it built, so a call
 * made while that dialog is showing does nothing. It also keeps a cancelled flag that, once set,
 * blocks every later showDialog call for the life of the process.
 */
package PeldeVel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDialog;

import com.appsflyer.AppContext;

import Ob9yrg6_lestar.MarketLauncher;
import TorteVia.AppInfo;
import torteVio.ActivityTracker;

public class NoticeDialogHelper {

    /**
     * Created eagerly, so the dialog fields and the cancelled flag are shared by every caller of
     * getInstance.
     */
    private static final NoticeDialogHelper INSTANCE = new NoticeDialogHelper();

    /**
     * Holds the last dialog built by the platform AlertDialog branch, so a new dialog is not
     * stacked over one that is still showing.
     */
    private Dialog alertDialog = null;
    /**
     * Holds the last dialog built by the androidx branch, for the same showing check.
     */
    private AppCompatDialog appCompatDialog = null;

    /**
     * Only the cancel listener sets this, and only when appKill is false; nothing resets it, so
     * after one such cancel showDialog always returns early.
     */
    private boolean cancelled = false;

    public static NoticeDialogHelper getInstance() {
        return INSTANCE;
    }

    private NoticeDialogHelper() {
    }

    /**
     * Picks the target in priority order: a non-empty appPackage opens the market for that
     * package; otherwise a non-empty url is started as an intent with a decoded action; otherwise
     * the market opens for this app's own package. For example, an empty appPackage with a set url
     * takes the middle path. Both market paths pass the AnalyticsWrapper user id. Any exception is
     * printed and swallowed, so the click cannot crash the app.
     */
    private void handleClick(final Activity activityInner, String appPackage, String url) {
        try {
            if (!TextUtils.isEmpty(appPackage)) {
                MarketLauncher.launchMarket(activityInner, appPackage, AnalyticsWrapper.getInstance().getUserId());
            } else {
                if (!TextUtils.isEmpty(url)) {
                    activityInner.startActivity(new Intent(decodeString(new byte[]{}), Uri.parse(url)));
                } else {
                    MarketLauncher.launchMarket(activityInner, AppInfo.getPackageName(AppContext.getContext()), AnalyticsWrapper.getInstance().getUserId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns silently when the tracker is disabled, after a cancel, when there is no live
     * activity, or while either stored dialog is showing. appKill true makes both the neutral
     * button and cancel call System.exit(0). When false, the neutral button only closes the dialog
     * and cancel sets cancelled.
     */
    public void showDialog(String content, final boolean appKill, final String appPackage, final String url) {
        if (!ActivityTracker.getInstance().enabled) {
            return;
        }

        if (cancelled) {
            return;
        }

        // A null or empty message is replaced with a decoded default.
        if (TextUtils.isEmpty(content)) {
            content = decodeString(new byte[]{});
        }

        final Activity activity = ActivityTracker.getInstance().getActivity();

        // Showing a dialog on a destroyed activity would fail, so the call stops here instead.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (activity instanceof Activity) {
            // Both fields are checked because either branch may have built the previous dialog.
            if (this.alertDialog != null && this.alertDialog.isShowing()) {
                return;
            }
            if (this.appCompatDialog != null && this.appCompatDialog.isShowing()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(content);
            builder.setPositiveButton(decodeString(new byte[]{}), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handleClick(activity, appPackage, url);
                }
            });
            builder.setNeutralButton(decodeString(new byte[]{}), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (appKill) {
                        System.exit(0);
                    }
                }
            });
            // Cancel covers dismissal without a button, such as a back press, which the button
            // listeners never see.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (appKill) {
                        System.exit(0);
                    } else {
                        cancelled = true;
                    }
                }
            });
            // Stored so the next showDialog call can see that it is still showing.
            this.alertDialog = builder.create();
            this.alertDialog.show();
        } else {
            // Repeats the setup above with the androidx builder and stores the result in
            // appCompatDialog instead.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setMessage(content);
            builder.setPositiveButton(decodeString(new byte[]{}), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handleClick(activity, appPackage, url);
                }
            });
            builder.setNeutralButton(decodeString(new byte[]{}), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (appKill) {
                        System.exit(0);
                    }
                }
            });
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (appKill) {
                        System.exit(0);
                    } else {
                        cancelled = true;
                    }
                }
            });
            this.appCompatDialog = builder.create();
            this.appCompatDialog.show();
        }
    }

    /**
     * Hands the bytes and an empty second argument to DalteTec and returns its result; every label
     * and default text in this class goes through here.
     */
    private static String decodeString(byte[] data) {return VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(data, "");}
}
