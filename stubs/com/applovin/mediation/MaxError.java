// Stand-in for AppLovin MAX: a load or display error.
package com.applovin.mediation;

public interface MaxError {
    String getAdLoadFailureInfo();
}
