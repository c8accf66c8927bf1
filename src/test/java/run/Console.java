/*
 * Runs as a single JUnit test launched from main, so Robolectric sets up the Android environment
 * before any input is read. session starts three local servers and points the app at one chosen by
 * the security.cloud property. It then builds the activity and calls each input line through call
 * and values, letting time pass after each one. pass runs the main looper and prints only what is
 * new since its last run, using counts kept per list in printed. It also prints started intents,
 * vibrator state and Adjust output.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.appsflyer.plugin.cocos.v310.AppActivity;
import com.cocos.lib.CocosJavascriptJavaBridge;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVibrator;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import layaair.game.browser.ExportJavaFunction;
import standin.CloudServer;
import standin.EventServer;
import standin.TestServer;

/**
 * The run: the app under Robolectric with the stand-in servers on 127.0.0.1. It reads the game's bridge
 * calls from standard input, one a line, as {@code Class.method(arguments as JSON values)}, calls them as
 * the engine's reflection bridge does and prints the return value (=), each script or value sent back to
 * the game (js, callback), what the servers receive (server, events) and what shows only on the device or
 * at an outside service (activity, vibrator, clipboard, umeng, adjust). {@code wait <seconds>} lets time
 * pass; {@code ${events}} in a line is the event-upload server's address.
 */
@RunWith(RobolectricTestRunner.class)
public class Console {
    /**
     * One user reply served by both servers, shaped like the replies in the two stack tests: uid,
     * channel and item for the cloud stack; id, name, link, settings and marker for the other;
     * each with a versioned value table.
     */
    private static final String USER = "{\"uid\":\"u-1\",\"id\":1,\"name\":\"conv-1\",\"channel\":\"US\",\"link\":{\"href\":\"US\"},"
            + "\"item\":{\"enabled\":true},\"settings\":{\"enabled\":true},"
            + "\"WPsyhjS_lestar\":{\"version\":\"1\",\"Kfco1qm_lestar\":{\"music\":true,\"level\":3}},"
            + "\"marker\":{\"version\":\"1\",\"Kfco1qm_lestar\":{\"music\":true,\"level\":3}}}";
    /**
     * Keyed by list identity, not equality, because two lists with equal contents, for example
     * both empty, must keep separate counts of what was printed.
     */
    private final Map<List<?>, Integer> printed = new IdentityHashMap<>();
    /**
     * Replaced in session by the servers' own received lists, so pass prints what arrives there.
     */
    private List<String> cloudReceived = new ArrayList<>();
    private List<String> testReceived = new ArrayList<>();
    /**
     * Filled by the clipboard listener on each change of the primary clip, so several copies
     * between two prints all show.
     */
    private final List<CharSequence> clips = new CopyOnWriteArrayList<>();
    private ActivityController<AppActivity> activity;
    /**
     * The last Adjust config printed; a different instance counts as a new start and is printed
     * again.
     */
    private AdjustConfig adjustStart;
    /**
     * How many Adjust events have been printed so far.
     */
    private int adjustEvents;

    public static void main(String[] args) {
        // JUnitCore runs the class under its Robolectric runner; the exit status is 1 if any test
        // failed and 0 otherwise.
        Result result = new JUnitCore().run(Console.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void session() throws Exception {
        EventServer events = new EventServer().start();
        CloudServer cloud = new CloudServer(USER).start();
        TestServer test = new TestServer(USER, 30).start();
        cloudReceived = cloud.received;
        testReceived = test.received;
        // Any value except exactly "false", including an unset property, selects the cloud stack.
        boolean cloudStack = !"false".equals(System.getProperty("security.cloud"));
        // Set before the activity is built, as the stack tests set it before starting the game.
        System.setProperty("security.servers", cloudStack ? cloud.url() : test.url());
        System.out.println("started: " + (cloudStack ? "Cloud" : "Test") + " stack, events at " + events.url());
        activity = Robolectric.buildActivity(AppActivity.class).setup();
        ClipboardManager clipboard = activity.get().getSystemService(ClipboardManager.class);
        clipboard.addPrimaryClipChangedListener(() -> clips.add(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // Half a second for start-up before input is read, printing whatever start-up produced.
        pass(Duration.ofMillis(500), events.received);

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            // The event server's address is substituted first, so a line can pass it on; blank
            // lines and # comments are skipped.
            line = line.trim().replace("${events}", events.url());
            if (line.isEmpty() || line.startsWith("#")) continue;
            try {
                if (line.startsWith("wait ")) {
                    // Seconds may be fractional: "wait 1.5" passes 1500 ms.
                    pass(Duration.ofMillis((long) (Double.parseDouble(line.substring(5)) * 1000)), events.received);
                    continue;
                }
                Object value = call(line);
                if (value != null) System.out.println("= " + value);
            } catch (Exception e) {
                System.out.println("! " + (e.getCause() != null ? e.getCause() : e));
            }
            // 300 ms after each call lets asynchronous work finish and print before the next line
            // runs.
            pass(Duration.ofMillis(300), events.received);
        }
        // At the end of input the activity goes through pause, stop and destroy before the servers
        // are stopped.
        activity.pause().stop().destroy();
        events.stop();
        cloud.stop();
        test.stop();
    }

    // Calls the public static method of that name whose parameters take the values given, as the engine's
    // bridge calls a method by its signature: a JSON string for a String, a JSON object for a Map.
    private static Object call(String line) throws Exception {
        // The class name is everything before the last dot ahead of the parenthesis: "a.b.C.m(1)"
        // gives class a.b.C and method m.
        int open = line.indexOf('(');
        int dot = line.lastIndexOf('.', open);
        if (open < 0 || dot < 0 || !line.endsWith(")")) throw new IllegalArgumentException("not Class.method(...): " + line);
        // Brackets around the argument text make one JSON array: (1, "x") parses as [1,"x"], and
        // empty parentheses give no arguments.
        JSONArray args = new JSONArray("[" + line.substring(open + 1, line.length() - 1) + "]");
        // Methods are tried in the order getMethods returns them, skipping any whose name or
        // argument count differs or whose parameters reject a value; the receiver is null, so only
        // a static method can run.
        for (Method method : Class.forName(line.substring(0, dot)).getMethods()) {
            if (!method.getName().equals(line.substring(dot + 1, open)) || method.getParameterCount() != args.length()) continue;
            Object[] values = values(method, args);
            if (values != null) return method.invoke(null, values);
        }
        throw new NoSuchMethodException(line);
    }

    // The values as the method's parameter types, or null where one doesn't fit its parameter.
    private static Object[] values(Method method, JSONArray args) throws Exception {
        Class<?>[] types = method.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            if (arg instanceof Number && types[i].isPrimitive() && types[i] != boolean.class) {
                Number number = (Number) arg;
                // intValue truncates, so 2.7 passed for an int parameter becomes 2.
                values[i] = types[i] == int.class ? (Object) number.intValue() : types[i] == long.class ? (Object) number.longValue()
                        : types[i] == float.class ? (Object) number.floatValue() : (Object) number.doubleValue();
            } else if (types[i].isInstance(arg) || arg instanceof Boolean && types[i] == boolean.class) {
                values[i] = arg;
            } else if (arg == JSONObject.NULL && !types[i].isPrimitive()) {
                values[i] = null;
            } else if (arg instanceof JSONObject && types[i] == Map.class) {
                Type type = method.getGenericParameterTypes()[i];
                boolean strings = type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[1] == String.class;
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> keys = ((JSONObject) arg).keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, strings ? String.valueOf(((JSONObject) arg).get(key)) : ((JSONObject) arg).get(key));
                }
                values[i] = map;
            } else {
                // One value that fits no rule rejects the whole method, and call moves on to the
                // next candidate.
                return null;
            }
        }
        return values;
    }

    // Runs the main looper for the given time while the network threads work, then prints what came out.
    private void pass(Duration time, List<String> eventsReceived) throws InterruptedException {
        // Steps of at most 100 ms with a 20 ms real sleep between them, so threads outside the
        // looper get time to answer: 250 ms runs as 100, 100, then 50.
        for (long left = time.toMillis(); left > 0; left -= 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
            Thread.sleep(20);
        }
        // A final idle runs whatever is already due without moving the clock on.
        shadowOf(Looper.getMainLooper()).idle();
        print("js", CocosJavascriptJavaBridge.scripts);
        print("js", Cocos2dxJavascriptJavaBridge.scripts);
        print("callback", ExportJavaFunction.callbacks);
        print("server", cloudReceived);
        print("server", testReceived);
        print("events", eventsReceived);
        print("clipboard", clips);
        print("umeng", MobclickAgent.events);
        // Each started intent is taken off the shadow once; a wrapping chooser is printed together
        // with the intent inside it.
        for (Intent intent; (intent = shadowOf(activity.get()).getNextStartedActivity()) != null; ) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            System.out.println("activity: " + intent.toUri(0) + (inner != null ? " with " + inner.toUri(0) : ""));
        }
        ShadowVibrator vibrator = shadowOf(activity.get().getSystemService(Vibrator.class));
        // Only a cancel or a recorded pattern is printed, and the shadow is then reset so the same
        // state isn't printed again.
        if (vibrator.isCancelled() || vibrator.getPattern() != null && vibrator.getPattern().length > 0) {
            System.out.println("vibrator: " + (vibrator.isCancelled() ? "cancelled" : "timings "
                    + Arrays.toString(vibrator.getPattern()) + " ms, repeat " + vibrator.getRepeat()));
            ShadowVibrator.reset();
        }
        // Compared by identity, so a new config object prints even when its token is the same.
        if (Adjust.config != null && Adjust.config != adjustStart) {
            adjustStart = Adjust.config;
            System.out.println("adjust: start " + adjustStart.appToken + " " + adjustStart.environment);
        }
        // adjustEvents carries over between calls, so each event prints once; revenue and order id
        // show only when set.
        for (; adjustEvents < Adjust.events.size(); adjustEvents++) {
            AdjustEvent event = Adjust.events.get(adjustEvents);
            System.out.println("adjust: event " + event.eventToken + (event.revenue != null ? " revenue " + event.revenue + " "
                    + event.currency : "") + (event.orderId != null ? " order " + event.orderId : ""));
        }
    }

    private void print(String kind, List<?> items) {
        // Starts from the count printed for this list last time, so only new items show; if the
        // list has shrunk, nothing prints and the count drops to its size.
        for (int i = printed.getOrDefault(items, 0); i < items.size(); i++) {
            Object item = items.get(i);
            System.out.println(kind + ": " + (item instanceof Object[] ? Arrays.toString((Object[]) item) : item));
        }
        printed.put(items, items.size());
    }
}
