/*
 * Callback that receives the install referrer string once it has been read.
 */
package brilaTec;

public interface ReferrerListener {
    void onReferrerReceived(String referrer);
}
