// Stand-in for AppLovin MAX (no ad network here): an ad that a stand-in ad object has filled.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    String getAdUnitId();

    double getRevenue();

    String getNetworkPlacement();
}
