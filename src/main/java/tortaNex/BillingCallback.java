/*
 * Receives billing setup, purchase, subscription and error events from the billing manager.
 */
package tortaNex;

public interface BillingCallback {

    void onInitialized();

    void onPurchased(String json, String sign);

    void onSubscription(String json);

    void onError(int errorCode);
}
