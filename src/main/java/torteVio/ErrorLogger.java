package torteVio;

import android.util.Log;

import com.appsflyer.SelneNex_2;
import com.appsflyer.quasaLia_2;
import com.appsflyer.obteRix_2;

import java.util.List;

public class ErrorLogger implements VGhgT8f_lestar_2 {
    private static String TAG = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    @Override
    public void onInitFailed() {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public void onLoadFailed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public boolean onFlag(boolean value) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+value);
        return true;
    }

    @Override
    public boolean onStringCheck(String value) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+value);
        return true;
    }

    @Override
    public void onShowFailed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onRewardedVideoAdClosed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onRewardedVideoAdFailed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onInterstitialAdLoaded(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onInterstitialAdClicked(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onInterstitialAdClosed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onInterstitialAdFailed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+msg);
    }

    @Override
    public void onBannerAdLoaded(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public void onBannerAdFailed(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public void onBannerAdClicked(String msg) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
    }

    @Override
    public boolean onEventsA(List<quasaLia_2> list) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onEventsB(List<obteRix_2> list) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onEventsC(List<quasaLia_2> list) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onEventsD(List<SelneNex_2> list) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onTokenA(String arg0) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onTokenB(String arg0) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onTokenC(String arg0) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }

    @Override
    public boolean onTokenD(String arg0) {
        Log.e(TAG, VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
        return true;
    }
}
