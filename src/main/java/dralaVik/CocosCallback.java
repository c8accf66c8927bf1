/*
 * Supplies the send step of AbstractCallback for apps on com.cocos.lib. It wraps a function name
 * and payload into a script and queues it on the game thread through CocosHelper. It returns false
 * with a logged error when ActivityTracker is not ready, and false without logging when the
 * tracked activity is not a CocosActivity.
 */
package dralaVik;

import android.util.Log;

import com.cocos.lib.CocosActivity;
import com.cocos.lib.CocosHelper;
import com.cocos.lib.CocosJavascriptJavaBridge;

import torteVio.AbstractCallback;
import torteVio.ActivityTracker;

public class CocosCallback extends AbstractCallback {
    private final String tag = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * 在游戏线程中调用 JS 方法
     * @param jsFuncName js方法名
     * @param params 参数
     * @return 是否已提交执行
     */
    @Override
    protected boolean send(String jsFuncName, String params) {
        if (!ActivityTracker.getInstance().ready) {
            Log.e(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            return false;
        }
        final String script = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + jsFuncName + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + params + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        // The activity is only type-checked, not cast, because runOnGameThread is a static call
        // that takes no activity reference.
        if (ActivityTracker.getInstance().activity instanceof CocosActivity) {
            CocosHelper.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    CocosJavascriptJavaBridge.evalString(script);
                }
            });
            return true;
        }
        return false;
    }

}
