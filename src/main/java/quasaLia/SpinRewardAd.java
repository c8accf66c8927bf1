package quasaLia;

import android.content.Context;

/**
 * Adds nothing to FrequencyCap beyond passing context and name through.
 */
public class SpinRewardAd extends talvaVio.FrequencyCap {
    public SpinRewardAd(Context context, String name) {
        super(context, name);
    }
}
