package jalsazo;

import VGhgT8f_lestar.VGhgT8f_lestar_2;

import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 并行下载
 */
public class ParallelLoader extends BaseTask {

    private int successCount;
    private boolean done;
    private int rankCounter = 0;

    @Override
    String getName() {
        return VGhgT8f_lestar_2.DalteTec(new byte[] {}, "");
    }

    ParallelLoader(ServerPicker host) {
        super(host);
    }

    WebSocketListener callback = new WebSocketListener() {

        @Override
        public void onOpen(WebSocket qptg8nq, Response response) {
            for (int i = 0; i < items.length; i++) {
                TaskItem item = items[i];
                if (item != null && item.request != null) {

                    if(item.request == qptg8nq) {
                        successCount++;
                        item.rank = ++rankCounter;

                        if (!winnerChosen) {
                            winnerChosen = true;
                            activeItem = item;
                            host.onOpened(ParallelLoader.this, (SwappableWebSocket) qptg8nq, response);
                        }
                    }
                }
            }
            updateState();
        }

        @Override
        public void onClosed(WebSocket qptg8nq, int code, String message) {
            updateState();
            checkAllDone();
        }

        @Override
        public void onFailure(WebSocket qptg8nq, Throwable error, @Nullable Response response) {
            updateState();
            checkAllDone();
        }
    };

    private void updateState() {
        if (done) return;

        int runningCount = 0;
        for (TaskItem item : items) {
            if (item.request.getState() == SwappableWebSocket.State.XOduJWU_lestar) {
                runningCount++;
            }
        }

        if ((winnerChosen && runningCount <= 1) || runningCount == 0) {
            done = true;

            for(TaskItem item : items) {
                if(item.rank != 0 && item.rank != items.length) {
                    int delayChecked = items.length * 2 - item.rank - successCount - 1;
                    item.scheduler.setWeight(delayChecked);
                }
                if (item != activeItem) {
                    item.request.cancel();
                }
            }

            host.save();
        }
    }

    @Override
    public void start() {
        super.start();
        for (TaskItem item : items) {
            item.request = new SwappableWebSocket(item.url, callback);
        }
    }
}
