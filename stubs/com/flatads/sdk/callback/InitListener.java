// Stand-in for the FlatAds SDK: the initialisation listener.
package com.flatads.sdk.callback;

public interface InitListener {
    void onSuccess();

    void onFailure(int code, String msg);
}
