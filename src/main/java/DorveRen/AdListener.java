/*
 * Callbacks for the life of an ad, each given the id of the ad unit it concerns.
 */
package DorveRen;

public interface AdListener {
    void onAdLoaded(String unitId);

    void onAdDisplayed(String unitId);

    void onAdRewarded(String unitId);

    void onAdClicked(String unitId);

    void onAdLoadFailed(String adUnitID);

    void onAdHidden(String unitId);
}
