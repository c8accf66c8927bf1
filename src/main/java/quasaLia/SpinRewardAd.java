package quasaLia;

import android.content.Context;

public class SpinRewardAd extends talvaVio.VGhgT8f_lestar_2 {
    public SpinRewardAd(Context context, String name) {
        super(context, name);
    }
}
