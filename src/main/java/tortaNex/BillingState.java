/*
 * Static fields shared across the SDK, set by BillingSdk.init and setPublicKey.
 */
package tortaNex;

import android.app.Activity;

public class BillingState {

    public static Activity activity;

    public static String publicKey = "";

    public static BillingCallback callback;

}
