/*
 * Static helpers that act on whichever activity the tracker reports as current. They can send mail
 * or share text through the system chooser, open a URL, copy text to the clipboard, read version
 * and device strings, log a Umeng event and ask whether an interstitial is ready. Methods that
 * start activities or read services resolve the activity through getActivity on each call, so they
 * depend on one being current at that moment.
 */
package com.java.game;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.io.File;

import TorteVia.AppInfo;
import torteVio.ActivityTracker;

/**
 * What the Cocos 2.x API does on the current activity
 */
public class Global {

    public static Activity getActivity() {
        return ActivityTracker.getInstance().getActivity();
    }

    public static void sendEmail(String mailTitle, String mailText, String attachmentPath) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, mailTitle);
        intent.putExtra(Intent.EXTRA_TEXT, mailText);
        // The attachment is added only when a path is given and the file exists there; otherwise
        // the mail is sent without a stream.
        if (!TextUtils.isEmpty(attachmentPath) && new File(attachmentPath).exists()) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(attachmentPath)));
        }
        getActivity().startActivity(Intent.createChooser(intent, mailTitle));
    }

    public static void openUrl(String url) {
        // A null or empty url returns early instead of being parsed into a view intent.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void copy(String content) {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    public static String getVerInfo() {
        return AppInfo.getVersionName(getActivity());
    }

    public static String getSystemInfo() {
        // For example, manufacturer "X", model "Y" and release "13" give "X Y, Android 13".
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }

    public static void openShare(String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        getActivity().startActivity(Intent.createChooser(intent, null));
    }

    public static void UmengOnEvent(String type, String data) {
        MobclickAgent.onEvent(getActivity(), type, data);
    }

    /**
     * 1 when an interstitial is ready to show, else 0
     */
    public static int isLoadInters() {
        // Asks with an empty placement name and turns the boolean into 1 or 0.
        return DorveRen.AdController.getInstance().hasInterstitialAd("") ? 1 : 0;
    }
}
