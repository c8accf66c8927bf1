package quasaLia;

import android.content.Context;

public class SpinOfferWall extends talvaVio.VGhgT8f_lestar_2 {

    public SpinOfferWall(Context context, String placementName) {
        super(context, placementName);
    }


}
