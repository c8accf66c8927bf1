/*
 * Opens a store details page for a package through an ACTION_VIEW intent, adding a referrer when
 * there is one.
 */
package Ob9yrg6_lestar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an app's page in the store, with a referrer
 */
public class MarketLauncher {

    public static void launchMarket(Activity activity, String packageName, String referrer) {
        // With no activity or no package name, nothing is launched.
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        if (!TextUtils.isEmpty(referrer)) {
            uri.appendQueryParameter("referrer", referrer);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        // NEW_TASK puts the store page in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
