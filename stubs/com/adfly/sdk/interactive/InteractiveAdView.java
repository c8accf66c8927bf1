// Stand-in for the AdFly SDK's interactive (icon) ad view: a plain view that keeps the unit it shows.
package com.adfly.sdk.interactive;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class InteractiveAdView extends View {
    public String unitId;

    public InteractiveAdView(Context context) {
        super(context);
    }

    public void showAd(int width, int height, boolean useSafeArea, String unitId) {
        this.unitId = unitId;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) params = new ViewGroup.LayoutParams(width, height);
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }
}
