package quasaLia;

import android.content.Context;

/**
 * Adds nothing to FrequencyCap beyond passing context and placement name.
 */
public class SpinOfferWall extends talvaVio.FrequencyCap {

    public SpinOfferWall(Context context, String placementName) {
        super(context, placementName);
    }


}
