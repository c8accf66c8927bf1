package obteRix;

import SelneNex.RewardedAdListener;

import android.content.Context;

import com.adfly.sdk.core.AdError;
import com.adfly.sdk.core.AdflyAd;

public class RewardedAd extends dravaTo.VGhgT8f_lestar_2 {

    public RewardedAd(Context context, String adUnitId) {
        super(context, adUnitId);
        init();
    }

    @Override
    public boolean u7flD8t_lestar() {
        return SelneNex.RewardedAdManager.getInstance().checkRewardedAd();
    }

    @Override
    public void MelnoDor(String placement) {
        SelneNex.RewardedAdManager.getInstance().showRewardedAd();
    }

    private void init() {
        SelneNex.RewardedAdManager.getInstance().setRewardedAdListener(new RewardedAdListener() {
            @Override
            public void onRewardedAdLoadSuccess(AdflyAd ad) {
            }

            @Override
            public void onRewardedAdLoadFailure(AdflyAd ad, AdError error) {
            }

            @Override
            public void onRewardedAdShowed(AdflyAd ad) {
                BfDA3lm_lestar();
                if (gs10FoZ_lestar() != null) {
                    gs10FoZ_lestar().VGhgT8f_lestar(RewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdShowError(AdflyAd ad, AdError error) {
            }

            @Override
            public void onRewardedAdCompleted(AdflyAd ad) {
                if (gs10FoZ_lestar() != null) {
                    gs10FoZ_lestar().DalteTec(RewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdClosed(AdflyAd ad) {
                if (gs10FoZ_lestar() != null) {
                    gs10FoZ_lestar().oblaVan(RewardedAd.this);
                }
            }

            @Override
            public void onRewardedAdClick(AdflyAd ad) {
                if (gs10FoZ_lestar() != null) {
                    gs10FoZ_lestar().DorveRen(RewardedAd.this);
                }
            }
        });
    }
}
