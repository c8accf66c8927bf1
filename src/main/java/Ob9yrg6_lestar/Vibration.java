/*
 * Drives the system Vibrator. Each call looks up the service again and does nothing on devices
 * without a vibrator. A one-shot has its amplitude kept in range, and a waveform is parsed from
 * comma-separated text. cancel stops whatever is running.
 */
package Ob9yrg6_lestar;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

/**
 * Vibration: one shot, a waveform, cancel
 */
public class Vibration {
    private static final String TAG = "Vibration";

    private static Vibrator vibrator(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A device that has no vibrator is treated like a missing service and returns null, so
        // every caller then does nothing.
        return vibrator != null && vibrator.hasVibrator() ? vibrator : null;
    }

    public static void vibrate(Context context, int milliseconds, int amplitude) {
        Vibrator vibrator = vibrator(context);
        // A zero or negative duration is ignored rather than passed on.
        if (vibrator == null || milliseconds <= 0) {
            return;
        }
        // Amplitudes outside 1..255, e.g. 0 or 300, fall back to the default amplitude.
        if (amplitude < 1 || amplitude > 255) {
            amplitude = VibrationEffect.DEFAULT_AMPLITUDE;
        }
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude));
    }

    /**
     * @param pattern durations in ms, separated by commas: off, on, off, on...
     * @param repeat index in the pattern to repeat from, -1 for once
     */
    public static void vibratePattern(Context context, String pattern, int repeat) {
        Vibrator vibrator = vibrator(context);
        if (vibrator == null || pattern == null) {
            return;
        }
        // "0, 200, 100, 200" becomes {0,200,100,200}: wait 0 ms, vibrate 200 ms, pause 100 ms,
        // vibrate 200 ms.
        String[] parts = pattern.split(",");
        long[] timings = new long[parts.length];
        // Any part that fails to parse drops the whole pattern, including the empty middle part of
        // "100,,200" or an empty string.
        try {
            for (int i = 0; i < parts.length; i++) {
                timings[i] = Long.parseLong(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "bad pattern: " + pattern);
            return;
        }
        // An index past the end becomes -1, a single play: repeat 5 with four timings plays once.
        if (repeat >= timings.length) {
            repeat = -1;
        }
        vibrator.vibrate(VibrationEffect.createWaveform(timings, repeat));
    }

    public static void cancel(Context context) {
        Vibrator vibrator = vibrator(context);
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
