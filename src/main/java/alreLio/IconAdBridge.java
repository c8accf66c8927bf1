/*
 * Keeps a single shared bridge that forwards icon-ad show, hide, load and readiness calls to three
 * ad managers. For the OkSpin and FlatAds paths, each show call is gated by an optional limiter
 * object. `parseConfig` builds these limiters from a JSON array of unit entries. The listeners
 * registered in `init` report opens and clicks to the limiters by calling `recordShown`. Both
 * limiter fields are read only when an event fires, so `init` and `parseConfig` may run in either
 * order. Until a unit id in the config matches, a limiter stays null and its show calls are never
 * blocked.
 */
package alreLio;

import com.appsflyer.AppContext;
import android.text.TextUtils;
import android.util.Log;

import com.flatads.sdk.statics.ErrorCode;

import org.json.JSONArray;
import org.json.JSONObject;

public class IconAdBridge {
    /**
     * Eagerly created singleton, so every caller shares the same two limiter fields below.
     */
    private static final IconAdBridge INSTANCE = new IconAdBridge();

    /**
     * OkSpin regist icon ad
     */
    private quasaLia.SpinOfferWall okSpinIconAd = null;

    /**
     * FlatAds regist icon ad
     */
    private quasaLia.SpinRewardAd flatAdsIconAd = null;

    private final String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static IconAdBridge getInstance() {
        return INSTANCE;
    }

    /**
     * return ads status
     * true allow, false disallow
     */
    private boolean isAdsEnabled() {
        // Returns the debug flag from `AppContext`. Its only use is to decide whether
        // `parseConfig` calls `reset` on the limiters.
        return AppContext.isDebug();
    }

    /**
     * Registers listeners on both managers. Only the OkSpin interactive-open event and the FlatAds
     * click event do anything. Every other callback is empty.
     */
    public void init() {
        fenmeBex.SpinManager.getInstance().setCallback(new fenmeBex.SpinCallback() {
            @Override
            public void onInitSuccess() {

            }

            @Override
            public void onInitFailed(com.spin.ok.gp.utils.Error error) {

            }

            @Override
            public void onIconReady(String slotId) {

            }

            @Override
            public void onIconLoadFailed(String slotId, com.spin.ok.gp.utils.Error error) {

            }

            @Override
            public void onIconShowFailed(String slotId, com.spin.ok.gp.utils.Error error) {

            }

            @Override
            public void onInteractiveOpen(String slotId) {
                // Null check is needed because an open event can arrive before `parseConfig` has
                // created the OkSpin limiter.
                if (okSpinIconAd != null) {
                    okSpinIconAd.recordShown();
                }
            }

            @Override
            public void onInteractiveOpenFailed(String slotId, com.spin.ok.gp.utils.Error error) {

            }

            @Override
            public void onInteractiveClose(String slotId) {

            }

            @Override
            public void onOfferWallOpen(String slotId) {

            }

            @Override
            public void onOfferWallOpenFailed(String slotId, com.spin.ok.gp.utils.Error error) {

            }

            @Override
            public void onOfferWallClose(String slotId) {

            }

            @Override
            public void onIconClick(String slotId) {

            }
        });

        Ixsavik.AdManager.getInstance().setListener(new Ixsavik.AdEventListener() {
            @Override
            public void onAdClose(String slotId) {

            }

            @Override
            public void onAdLoadFail(ErrorCode code, String slotId) {

            }

            @Override
            public void onAdExposure(String slotId) {

            }

            @Override
            public void onAdClick(String slotId) {
                // The FlatAds limiter counts clicks, not exposures. `onAdExposure` leaves it
                // untouched.
                if (flatAdsIconAd != null) {
                    flatAdsIconAd.recordShown();
                }
            }

            @Override
            public void onAdLoadSuc(String slotId) {

            }
        });
    }

    /**
     * parse icon ad sdk config
     *
     * @param jsonArray parse json array
     */
    public void parseConfig(JSONArray jsonArray) {
        Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        // A null or empty array skips parsing but still reaches the reset step below, so existing
        // limiters can be reset without new config.
        if (jsonArray != null && jsonArray.length() > 0) {
            JSONObject jsonObject;
            for (int i = 0; i < jsonArray.length(); i++) {
                // `optJSONObject` returns null for entries that are not objects. The `opt` call
                // below then throws, and the outer catch keeps the defaults, so such an entry
                // matches no limiter.
                jsonObject = jsonArray.optJSONObject(i);
                String unitId = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
                // Both numbers default to -1 and keep that value when their field is missing or
                // cannot be parsed.
                int xOffset = -1;
                int yOffset = -1;
                try {
                    Object adUnitIdObj = jsonObject.opt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    if (adUnitIdObj != null) {
                        unitId = adUnitIdObj.toString();
                    }
                    Object xOffsetObj = jsonObject.opt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    String xOffsetStr = xOffsetObj == null ? null : xOffsetObj.toString();
                    try {
                        // Parsing through `double` accepts numeric strings or numbers, and the
                        // cast truncates toward zero, so "12.9" gives 12 and "-0.5" gives 0. A
                        // null string makes `parseDouble` throw, which is caught and leaves -1.
                        xOffset = (int) Double.parseDouble(xOffsetStr);
                    } catch (Exception ignored) {
                    }
                    Object yOffsetObj = jsonObject.opt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
                    String yOffsetStr = yOffsetObj == null ? null : yOffsetObj.toString();
                    try {
                        yOffset = (int) Double.parseDouble(yOffsetStr);
                    } catch (Exception ignored) {
                    }
                    Log.v(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + unitId + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + xOffset + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + yOffset);
                } catch (Exception e) {
                }
                // Each matching entry replaces the earlier limiter, so a later duplicate wins and
                // the counts of the earlier one are lost. Entries matching neither id are ignored.
                if (TextUtils.equals(unitId, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                    okSpinIconAd = new quasaLia.SpinOfferWall(AppContext.getContext(), unitId);
                    // The first parsed number becomes the max count and the second becomes the
                    // window seconds. A missing field passes -1.
                    okSpinIconAd.setMaxCount(xOffset);
                    okSpinIconAd.setWindowSeconds(yOffset);
                } else if (TextUtils.equals(unitId, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                    flatAdsIconAd = new quasaLia.SpinRewardAd(AppContext.getContext(), unitId);
                    flatAdsIconAd.setMaxCount(xOffset);
                    flatAdsIconAd.setWindowSeconds(yOffset);
                }
            }
        }
        // Resets limiters only when the debug flag is set. This applies both to limiters created
        // by this call and to ones kept from an earlier call.
        if (isAdsEnabled()) {
            if (okSpinIconAd != null) {
                okSpinIconAd.reset();
            }

            if (flatAdsIconAd != null) {
                flatAdsIconAd.reset();
            }
        }
    }

    /**
     * AdFly show icon ad
     */
    public void adFlyShowIconAd(String btnImg, int width, int height, int xOffset, int yOffset, boolean isReady) {
        // AdFly calls pass straight through with no limiter check.
        SelneNex.RewardedAdManager.getInstance().showInteractiveAd(btnImg, width, height, xOffset, yOffset, isReady);
    }

    /**
     * AdFly hide icon ad
     */
    public void adFlyHideIconAd(String btnImg) {
        SelneNex.RewardedAdManager.getInstance().hideInteractiveAd(btnImg);
    }

    /**
     * OkSpin load icon ad
     */
    public void okSpinLoadIconAd(String slotID) {
        fenmeBex.SpinManager.getInstance().loadIcon(slotID);
    }

    /**
     * OkSpin icon ad is ready
     */
    public boolean okSpinIsIconReady(String slotID) {
        // Reports readiness from the manager only, without consulting the limiter, so a ready icon
        // can still be refused by `okSpinShowIconAd`.
        return fenmeBex.SpinManager.getInstance().isIconReady(slotID);
    }

    /**
     * OkSpin show icon ad
     */
    public void okSpinShowIconAd(String slotID, int res, int size, int xOffset, int yOffset) {
        // Shows the icon only when no limiter is configured or the limiter's `canShow` allows it.
        // Otherwise the call does nothing, with no callback.
        if (okSpinIconAd == null || okSpinIconAd.canShow()) {
            fenmeBex.SpinManager.getInstance().showIcon(slotID, res, size, xOffset, yOffset);
        }
    }

    /**
     * OkSpin hide icon ad
     */
    public void okSpinHideIconAd(String slotID) {
        // Removal is never gated, so an icon can always be hidden.
        fenmeBex.SpinManager.getInstance().removeIcon(slotID);
    }

    /**
     * OkSpin interactive ad is ready
     */
    public boolean okSpinIsInteractiveReady(String slotID) {
        return fenmeBex.SpinManager.getInstance().isInteractiveReady(slotID);
    }

    /**
     * OkSpin open interactive ad
     */
    public void okSpinOpenInteractive(String slotID) {
        // Uses the same gate as the icon show. A successful open is counted later, through
        // `onInteractiveOpen`.
        if (okSpinIconAd == null || okSpinIconAd.canShow()) {
            fenmeBex.SpinManager.getInstance().openInteractive(slotID);
        }
    }

    /**
     * FlatAds show icon ad
     */
    public void flatAdsShowIconAd(String slotID, int xOffset, int yOffset, int widthSize, int heightSize) {
        // Shows the ad only when no limiter is configured or `canShow` allows it. It is counted
        // only when the user clicks, through `onAdClick`.
        if (flatAdsIconAd == null || flatAdsIconAd.canShow()) {
            Ixsavik.AdManager.getInstance().showAd(slotID, xOffset, yOffset, widthSize, heightSize);
        }
    }

    /**
     * FlatAds hide icon ad
     */
    public void flatAdsHideIconAd(String slotID) {
        // Removal is not gated by the limiter.
        Ixsavik.AdManager.getInstance().removeAd(slotID);
    }
}
