/*
 * Opens every source at once and takes the first socket to open as the winner, which goes straight
 * to the host. Each open, close or failure calls finish, which settles the race once. It waits
 * until at most one socket is still in state XOduJWU_lestar after a winner, or none at all. Then
 * it turns opening ranks into weights, cancels every loser and saves.
 */
package SoldeVik;

import androidx.annotation.Nullable;

import jalsazo.SwappableWebSocket;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Opens all sources at once; the weights learn the order in which they opened
 */
class ParallelRace extends SourceRace {
    /**
     * How many sources have opened so far; each opening takes the next rank.
     */
    private int opened;
    /**
     * Set once the race is settled, so finish does its settlement only once.
     */
    private boolean done;

    ParallelRace(WeightStore host) {
        super(host);
    }

    @Override
    String getName() {
        return VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    }

    @Override
    void open(WebSocketListener listener) {
        // All sockets share one listener, which tells them apart through sourceOf.
        for (Source source : sources) {
            source.socket = new SwappableWebSocket(source.url, listener);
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
                // Ranks follow arrival: the first source to open gets 1, the next 2.
                source.rank = ++opened;
                // Only the first opening becomes the winner and is handed to the host; later ones
                // only get a rank.
                if (winner == null) {
                    winner = source;
                    host.onLoaded(ParallelRace.this, source.socket, response);
                }
                finish();
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                // A close or failure may settle the race, and the host is told of a failure once
                // no socket is still XOduJWU_lestar.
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
            if (source.socket.getState() == SwappableWebSocket.State.XOduJWU_lestar) {
                running++;
            }
        }
        // Settles when there is a winner and at most one socket is still in that state, or when
        // none are.
        if ((winner != null && running <= 1) || running == 0) {
            done = true;
            for (Source source : sources) {
                // Ranked sources get weights; unopened ones (rank 0) and one ranked equal to the
                // source count keep theirs. With 3 sources and 2 opened, rank 1 gets 6-1-2-1 = 2
                // and rank 2 gets 1.
                if (source.rank != 0 && source.rank != sources.size()) {
                    source.entry.setWeight(sources.size() * 2 - source.rank - opened - 1);
                }
                // Every socket except the winner's is cancelled; the winner's stays open for the
                // host.
                if (source != winner) {
                    source.socket.cancel();
                }
            }
            host.save();
        }
    }
}
