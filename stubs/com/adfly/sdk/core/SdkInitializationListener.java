// Stand-in for the AdFly SDK: the initialisation listener.
package com.adfly.sdk.core;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
