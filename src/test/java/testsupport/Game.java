package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.appsflyer.plugin.cocos.v310.AppActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import torteVio.GameSdkBridge;

/**
 * Plays the host and the game in tests: starts the activity as Android does, says the game is ready,
 * and waits for what other threads do while the main looper runs, its clock going on.
 */
public class Game {

    /**
     * Each step here must finish before the test begins.
     */
    public static ActivityController<AppActivity> start() {
        ActivityController<AppActivity> activity = Robolectric.buildActivity(AppActivity.class).setup();
        GameSdkBridge.init("");
        // Lets the answers that stubs post to the main looper run before the test goes on.
        idle(Duration.ofMillis(20));
        return activity;
    }

    public static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is real time, while each turn moves the looper clock 100 ms and then sleeps
        // so other threads can progress.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs whatever became due on the looper by the time the condition held.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
