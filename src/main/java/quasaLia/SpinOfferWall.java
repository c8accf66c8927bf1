package quasaLia;

import android.content.Context;

public class SpinOfferWall extends talvaVio.DisplayCap {

    public SpinOfferWall(Context context, String placementName) {
        super(context, placementName);
    }


}
