package Ixsavik;

import com.flatads.sdk.statics.ErrorCode;

/**
 * 广告事件监听器
 *
 */
public interface AdEventListener {
    /**
     * 广告加载失败
     * @param errorCode
     * @param adUnitId
     */
    void onAdLoadFail(ErrorCode errorCode, String adUnitId);

    /**
     * 广告已关闭
     * @param adUnitId
     */
    void onAdClose(String adUnitId);

    void onAdExposure(String adUnitId);

    void onAdClick(String adUnitId);

    void onAdLoadSuc(String adUnitId);
}
