/*
 * Receives SDK events: initialisation outcome, icon load, show and click, and opening and closing
 * of interactive and offer-wall screens; each failure variant also carries an Error.
 */
package fenmeBex;

import com.spin.ok.gp.utils.Error;

public interface SpinCallback {
    void onInitSuccess();
    void onInitFailed(Error error);
    void onIconReady(String iconId);
    void onIconLoadFailed(String iconId, Error error);
    void onIconShowFailed(String iconId, Error error);
    void onIconClick(String iconId);
    void onInteractiveOpen(String iconId);
    void onInteractiveOpenFailed(String iconId, Error error);
    void onInteractiveClose(String iconId);
    void onOfferWallOpen(String iconId);
    void onOfferWallOpenFailed(String iconId, Error error);
    void onOfferWallClose(String iconId);
}
