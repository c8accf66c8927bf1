// Stand-in for the FlatAds SDK: the interactive ad listener.
package com.flatads.sdk.callback;

import com.flatads.sdk.statics.ErrorCode;

public interface InteractiveAdListener {
    void onAdLoadSuc();

    void onAdLoadFail(ErrorCode errorCode);

    void onAdExposure();

    void onAdClick();

    void onAdClose();
}
