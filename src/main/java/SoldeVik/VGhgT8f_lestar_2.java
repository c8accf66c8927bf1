package SoldeVik;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jalsazo.alreLio_2;
import okhttp3.WebSocketListener;

/**
 * A race of WeightStore's sources, heaviest first: each is opened as a WebSocket, the first to open wins
 */
abstract class VGhgT8f_lestar_2 {
    final WeightStore host;
    final List<Source> sources = new ArrayList<>();
    Source gyY2OSE_lestar;

    static class Source {
        String url;
        alreLio_2 socket;
        WeightStore.WeightEntry entry;
        int weight;
        int rank;
        int order;
    }

    VGhgT8f_lestar_2(WeightStore host) {
        this.host = host;
    }

    abstract String getName();

    abstract void open(WebSocketListener listener);

    void Ig0Jm0b_lestar() {
        for (String url : host.sourceNames) {
            Source source = new Source();
            source.url = url;
            source.weight = host.totalWeight(url);
            source.entry = host.addEntry(url);
            sources.add(source);
        }
        Collections.sort(sources, (a, b) -> Integer.compare(b.weight, a.weight));
        open(listener());
    }

    abstract WebSocketListener listener();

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
            if (source.socket == null || source.socket.pNHuL36_lestar() == alreLio_2.VGhgT8f_lestar_2.XOduJWU_lestar) {
                return;
            }
        }
        host.onFailed(this);
    }
}
