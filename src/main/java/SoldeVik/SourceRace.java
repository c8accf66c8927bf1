/*
 * Holds the race state shared by both race kinds. start turns each host source name into a Source
 * with its stored weight and a new weight entry, sorts the heaviest first and hands a listener to
 * the subclass's open. Subclasses report the winning socket and save weights through the host.
 * failIfAllDone reports failure once every source has a socket and none is still XOduJWU_lestar.
 */
package SoldeVik;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalsazo.SwappableWebSocket;
import okhttp3.WebSocketListener;

/**
 * A race of WeightStore's sources, heaviest first: each is opened as a WebSocket, the first to open wins
 */
abstract class SourceRace {
    final WeightStore host;
    final List<Source> sources = new ArrayList<>();
    /**
     * The first source to open; null until one does.
     */
    Source winner;

    /**
     * weight is the stored total that sets the order; rank is the opening position in
     * ParallelRace; order is the start position in StaggeredRace.
     */
    static class Source {
        String url;
        SwappableWebSocket socket;
        WeightStore.WeightEntry entry;
        int weight;
        int rank;
        int order;
    }

    SourceRace(WeightStore host) {
        this.host = host;
    }

    abstract String getName();

    abstract void open(WebSocketListener listener);

    void start() {
        for (String url : host.sourceNames) {
            Source source = new Source();
            source.url = url;
            source.weight = host.totalWeight(url);
            source.entry = host.addEntry(url);
            sources.add(source);
        }
        // Descending weight puts the heaviest first; ties keep the host's order because
        // Collections.sort is stable.
        Collections.sort(sources, (a, b) -> Integer.compare(b.weight, a.weight));
        // Call start once: sources is never cleared, so a second call would add each source again.
        open(listener());
    }

    abstract WebSocketListener listener();

    /**
     * Matches by reference; returns null when no source holds the given socket.
     */
    Source sourceOf(okhttp3.WebSocket socket) {
        for (Source source : sources) {
            if (source.socket == socket) {
                return source;
            }
        }
        return null;
    }

    void failIfAllDone() {
        for (Source source : sources) {
            // A source with no socket yet, or one still XOduJWU_lestar, means the race may go on,
            // so failure waits.
            if (source.socket == null || source.socket.getState() == SwappableWebSocket.State.XOduJWU_lestar) {
                return;
            }
        }
        host.onFailed(this);
    }
}
