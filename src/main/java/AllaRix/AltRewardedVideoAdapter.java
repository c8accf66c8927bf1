package AllaRix;

import android.content.Context;

import dravaTo.DalteTec_2;
import dravaTo.VGhgT8f_lestar_2;

/**
 * 激励广告适配器。
 */
public class AltRewardedVideoAdapter extends VGhgT8f_lestar_2 {

    public AltRewardedVideoAdapter(Context context, String id) {
        super(context, id);

        // 设置广告回调监听
        oblaVan.VGhgT8f_lestar_2.DalteTec(new DalteTec_2() {
            @Override
            public void VGhgT8f_lestar(VGhgT8f_lestar_2 adapter) {
                BfDA3lm_lestar();
                if (SxmpdT3_lestar() != null)
                    SxmpdT3_lestar().VGhgT8f_lestar(AltRewardedVideoAdapter.this);
            }

            @Override
            public void DalteTec(VGhgT8f_lestar_2 adapter) {
                if (SxmpdT3_lestar() != null)
                    SxmpdT3_lestar().DalteTec(AltRewardedVideoAdapter.this);
            }

            @Override
            public void DorveRen(VGhgT8f_lestar_2 adapter) {
                if (SxmpdT3_lestar() != null)
                    SxmpdT3_lestar().DorveRen(AltRewardedVideoAdapter.this);
            }

            @Override
            public void oblaVan(VGhgT8f_lestar_2 adapter) {
                if (SxmpdT3_lestar() != null)
                    SxmpdT3_lestar().oblaVan(AltRewardedVideoAdapter.this);
            }
        });
    }

    @Override
    public boolean u7flD8t_lestar() {
        return oblaVan.VGhgT8f_lestar_2.hasRewardedVideoAd("");
    }

    @Override
    public void MelnoDor(String id) {
        JalviNor(id);
        oblaVan.VGhgT8f_lestar_2.showRewardedVideoAd(id);
    }
}
