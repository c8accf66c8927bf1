/*
 * Opens the sources in weight order, one at a time, on the main looper, each after a longer delay
 * than the last. The first socket to open wins: further opens are stopped, the other sockets
 * cancelled, the winner's weight adjusted from its start position and saved, and the socket handed
 * to the host. Closes and failures only check whether every source has now failed.
 */
package SoldeVik;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import jalsazo.SwappableWebSocket;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Opens the sources one after another, heaviest first, a little later each
 */
class StaggeredRace extends SourceRace {
    /**
     * A main-looper handler, so the delayed opens run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int next;
    /**
     * Kept so each delayed open passes the same listener.
     */
    private WebSocketListener listener;

    StaggeredRace(WeightStore host) {
        super(host);
    }

    @Override
    String getName() {
        return VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    @Override
    void open(WebSocketListener listener) {
        this.listener = listener;
        openNext.run();
    }

    private final Runnable openNext = new Runnable() {
        @Override
        public void run() {
            if (next >= sources.size()) {
                return;
            }
            Source source = sources.get(next);
            // The start position is kept for the weight given if this source wins.
            source.order = next;
            source.socket = new SwappableWebSocket(source.url, listener);
            next++;
            if (next < sources.size()) {
                // Each wait grows: the first source opens at once, the second 2 s later, the third
                // 3 s after that, the fourth 4 s after that.
                handler.postDelayed(openNext, (next + 1) * 1000L);
            }
        }
    };

    @Override
    WebSocketListener listener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                Source source = sourceOf(socket);
                // Only the first opening counts; any later one is ignored.
                if (source == null || winner != null) {
                    return;
                }
                winner = source;
                // A winner stops the remaining delayed opens.
                handler.removeCallbacks(openNext);
                if (source.order != 0) {
                    // A winner that was not first in line gets weight order*3-1, so the third
                    // source (order 2) gets 5; a first-in-line winner's entry is left as is.
                    source.entry.setWeight(source.order * 3 - 1);
                }
                for (Source other : sources) {
                    // Sources never opened have no socket and are skipped.
                    if (other != source && other.socket != null) {
                        other.socket.cancel();
                    }
                }
                // Weights are saved before the host gets the winning socket.
                host.save();
                host.onLoaded(StaggeredRace.this, source.socket, response);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                // failIfAllDone waits while any source lacks a socket, so failure is reported only
                // after every source has been opened.
                failIfAllDone();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, @Nullable Response response) {
                failIfAllDone();
            }
        };
    }
}
