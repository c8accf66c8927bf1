// Stand-in for the FlatAds SDK's interactive (icon) ad view (no ad network here): a load with a unit id
// fills on the main looper and is exposed; a click on the view is reported as an ad click.
package com.flatads.sdk.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.flatads.sdk.callback.InteractiveAdListener;
import com.flatads.sdk.statics.ErrorCode;

public class InteractiveView extends View {
    private String adUnitId;
    private InteractiveAdListener listener;

    public InteractiveView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (listener != null) listener.onAdClick();
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(InteractiveAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdLoadFail(new ErrorCode("no ad unit id"));
                return;
            }
            listener.onAdLoadSuc();
            listener.onAdExposure();
        });
    }
}
