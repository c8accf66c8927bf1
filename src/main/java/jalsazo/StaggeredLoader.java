package jalsazo;

import VGhgT8f_lestar.VGhgT8f_lestar_2;

import android.os.Handler;
import android.os.Looper;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 交错下载
 */
public class StaggeredLoader extends BaseTask {
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int nextIndex = 0;

    StaggeredLoader(ServerPicker host) {
        super(host);
    }

    @Override
    String getName() {
        return VGhgT8f_lestar_2.DalteTec(new byte[] {}, "");
    }

    @Override
    public void start() {
        super.start();
        mRunnable.run();
    }

    WebSocketListener callback = new WebSocketListener() {

        @Override
        public void onOpen(WebSocket qptg8nq, Response response) {
            if (winnerChosen) return;
            winnerChosen = true;
            mHandler.removeCallbacks(mRunnable);
            
            for (int i = 0; i < items.length; i++) {
                TaskItem item = items[i];
                if (item != null && item.request != null) {

                    if(item.request == qptg8nq) {
                        activeItem = item;
                        if(item.order != 0) {
                            item.scheduler.setWeight(item.order * 3 - 1);
                        }
                    } else {
                        item.request.cancel();
                        items[i] = null;
                    }
                }
            }
            host.save();
            host.onOpened(StaggeredLoader.this, (SwappableWebSocket) qptg8nq, response);
        }

        @Override
        public void onClosed(WebSocket qptg8nq, int code, String message) {
            checkAllDone();
        }

        @Override
        public void onFailure(WebSocket qptg8nq, Throwable error, Response response) {
            checkAllDone();
        }
    };

    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if(nextIndex > items.length -1) {
                return;
            }

            TaskItem item = items[nextIndex];
            item.order = nextIndex;
            item.request = new SwappableWebSocket(item.url, callback);

            if(nextIndex < items.length - 1) {
                nextIndex++;
                mHandler.postDelayed(mRunnable, (nextIndex + 1) * 1000);
            }
        }
    };
}
