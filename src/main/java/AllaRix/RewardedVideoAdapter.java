package AllaRix;

import DorveRen.RewardedAdManager;

import android.content.Context;

import dravaTo.VGhgT8f_lestar_2;

/**
 * 激励视频广告适配器。
 */
public class RewardedVideoAdapter extends VGhgT8f_lestar_2 {

    public RewardedVideoAdapter(Context context, String id) {
        super(context, id);

        // 设置广告回调监听
        RewardedAdManager.getInstance().setListener(new DorveRen.VGhgT8f_lestar_2() {
            @Override
            public void onAdClicked(String id) {
                if (SxmpdT3_lestar() != null)
                    SxmpdT3_lestar().DorveRen(RewardedVideoAdapter.this);
            }

            @Override
            public void alreLio(String id) {
                BfDA3lm_lestar();
                if (SxmpdT3_lestar() != null)
                    SxmpdT3_lestar().VGhgT8f_lestar(RewardedVideoAdapter.this);
            }

            @Override
            public void onAdLoaded(String id) {
            }

            @Override
            public void onAdRewarded(String id) {
                if (SxmpdT3_lestar() != null)
                    SxmpdT3_lestar().DalteTec(RewardedVideoAdapter.this);
            }

            @Override
            public void talvaVio(String id) {
                if (SxmpdT3_lestar() != null)
                    SxmpdT3_lestar().oblaVan(RewardedVideoAdapter.this);
            }

            @Override
            public void oblaVan(String id) {
            }

        });
    }

    @Override
    public boolean u7flD8t_lestar() {
        return RewardedAdManager.getInstance().hasRewardedVideo("");
    }

    @Override
    public void MelnoDor(String id) {
        JalviNor(id);
        RewardedAdManager.getInstance().showRewardedVideo(id);
    }
}
