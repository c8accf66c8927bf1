// Stand-in for the OkSpin SDK (no ad network here): initialisation with an app id succeeds on the main
// looper; an icon load fills on the main looper; a shown icon reports a click on the view; an
// interactive placement is ready once its icon is, and opening it reports open and close.
package com.spin.ok.gp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.spin.ok.gp.utils.Error;

import java.util.HashSet;
import java.util.Set;

public class OkSpin {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Set<String> readyIcons = new HashSet<>();
    private static SpinListener listener;
    private static boolean init;

    public interface SpinListener {
        void onInitSuccess();

        void onInitFailed(Error error);

        void onIconReady(String iconId);

        void onIconLoadFailed(String iconId, Error error);

        void onIconShowFailed(String iconId, Error error);

        void onIconClick(String iconId);

        void onInteractiveOpen(String iconId);

        void onInteractiveOpenFailed(String iconId, Error error);

        void onInteractiveClose(String iconId);

        void onOfferWallOpen(String offerwallId);

        void onOfferWallOpenFailed(String offerwallId, Error error);

        void onOfferWallClose(String offerwallId);
    }

    public static boolean isInit() {
        return init;
    }

    public static void initSDK(final String appId) {
        handler.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                if (listener != null) listener.onInitFailed(new Error("no app id"));
                return;
            }
            init = true;
            if (listener != null) listener.onInitSuccess();
        });
    }

    public static void setListener(SpinListener spinListener) {
        listener = spinListener;
    }

    public static void loadIcon(final String iconId) {
        handler.post(() -> {
            if (!init || TextUtils.isEmpty(iconId)) {
                if (listener != null) listener.onIconLoadFailed(iconId, new Error("not loaded"));
                return;
            }
            readyIcons.add(iconId);
            if (listener != null) listener.onIconReady(iconId);
        });
    }

    public static boolean isIconReady(String iconId) {
        return readyIcons.contains(iconId);
    }

    public static View showIcon(final String iconId) {
        if (!isIconReady(iconId)) {
            if (listener != null) listener.onIconShowFailed(iconId, new Error("icon not ready"));
            return null;
        }
        View view = new View(application());
        view.setOnClickListener(v -> {
            if (listener != null) listener.onIconClick(iconId);
        });
        return view;
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isInteractiveReady(String iconId) {
        return isIconReady(iconId);
    }

    public static void openInteractive(final String iconId) {
        handler.post(() -> {
            if (listener == null) return;
            if (!isInteractiveReady(iconId)) {
                listener.onInteractiveOpenFailed(iconId, new Error("not ready"));
                return;
            }
            // Close follows open at once here; OkSpin reports close only when the user leaves the
            // page.
            listener.onInteractiveOpen(iconId);
            listener.onInteractiveClose(iconId);
        });
    }
}
