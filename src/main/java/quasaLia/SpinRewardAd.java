package quasaLia;

import android.content.Context;

public class SpinRewardAd extends talvaVio.DisplayCap {
    public SpinRewardAd(Context context, String name) {
        super(context, name);
    }
}
