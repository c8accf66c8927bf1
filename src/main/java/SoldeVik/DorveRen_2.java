package SoldeVik;

import androidx.annotation.Nullable;

import jalsazo.alreLio_2;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Opens all sources at once; the weights learn the order in which they opened
 */
class DorveRen_2 extends VGhgT8f_lestar_2 {
    private int opened;
    private boolean done;

    DorveRen_2(WeightStore host) {
        super(host);
    }

    @Override
    String getName() {
        return VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    @Override
    void open(WebSocketListener listener) {
        for (Source source : sources) {
            source.socket = new alreLio_2(source.url, listener);
        }
    }

    @Override
    WebSocketListener listener() {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                Source source = sourceOf(socket);
                if (source == null) {
                    return;
                }
                source.rank = ++opened;
                if (gyY2OSE_lestar == null) {
                    gyY2OSE_lestar = source;
                    host.onLoaded(DorveRen_2.this, source.socket, response);
                }
                finish();
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                finish();
                failIfAllDone();
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, @Nullable Response response) {
                finish();
                failIfAllDone();
            }
        };
    }

    // Once the race is decided, the losers are closed and the ranks kept as weights.
    private void finish() {
        if (done) {
            return;
        }
        int running = 0;
        for (Source source : sources) {
            if (source.socket.pNHuL36_lestar() == alreLio_2.VGhgT8f_lestar_2.XOduJWU_lestar) {
                running++;
            }
        }
        if ((gyY2OSE_lestar != null && running <= 1) || running == 0) {
            done = true;
            for (Source source : sources) {
                if (source.rank != 0 && source.rank != sources.size()) {
                    source.entry.setWeight(sources.size() * 2 - source.rank - opened - 1);
                }
                if (source != gyY2OSE_lestar) {
                    source.socket.cancel();
                }
            }
            host.save();
        }
    }
}
