// Stand-in for the LayaAir runtime's ExportJavaFunction: records each value that Java hands back to JS.
package layaair.game.browser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExportJavaFunction {
    public static final List<Object[]> callbacks = new CopyOnWriteArrayList<>();

    public static void CallBackToJS(Object callback, String method, Object value) {
        callbacks.add(new Object[]{callback, method, value});
    }
}
