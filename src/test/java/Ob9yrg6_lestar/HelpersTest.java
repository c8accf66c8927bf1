/*
 * Exercises helper routines through their results alone. It covers typed preference storage and
 * the defaults it falls back to, the encrypted-string path, JSON-to-map parsing and gzip text. It
 * also covers percent chances, numeric-id checks, and converting numbers to big-endian bytes and
 * back.
 */
package Ob9yrg6_lestar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import RenriRix.ByteUtils;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void prefsReadEachTypeBackAndAnotherTypeAsTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        SpHelper.putString(context, "name", "north");
        SpHelper.putInt(context, "count", 3);
        SpHelper.putLong(context, "since", 1L << 40);
        assertTrue(SpHelper.putBoolean(context, "on", true));
        assertEquals("north", SpHelper.getString(context, "name", ""));
        assertEquals(3, SpHelper.getInt(context, "count", 0));
        assertEquals(1L << 40, SpHelper.getLong(context, "since", 0L));
        assertTrue(SpHelper.getBoolean(context, "on", Boolean.FALSE));
        // A getter of another type than the one stored yields the default given rather than
        // failing: "name" holds a String, so getInt returns the 7 passed in, and getString on the
        // int key returns "x".
        assertEquals(7, SpHelper.getInt(context, "name", 7));
        assertEquals("x", SpHelper.getString(context, "count", "x"));
        assertFalse(SpHelper.getBoolean(context, "missing", Boolean.FALSE));

        // this host has no Android key store: an encrypted string is not kept, and plain text doesn't decrypt
        SpHelper.putString(context, "secret", "s3", true);
        assertEquals("", SpHelper.getString(context, "secret", ""));
        assertEquals("", SpHelper.getString(context, "name", true));
        assertEquals("north", SpHelper.getString(context, "name", false));
    }

    @Test
    public void jsonTextGzipAndPercentRules() {
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "1");
        expected.put("b", "x");
        // JSON numbers come back as their text, so 1 maps to "1". A JSON array, or input that
        // isn't a JSON object at all, gives null rather than an empty map.
        assertEquals(expected, SpHelper.jsonToMap("{\"a\":1,\"b\":\"x\"}"));
        assertNull(SpHelper.jsonToMap("[1]"));
        assertNull(SpHelper.jsonToMap(""));
        assertEquals("text that isn't gzip gives nothing", "", SpHelper.unzip("plain"));
        // The two ends of the percent range don't depend on the random draw: 100 is expected to
        // hit and 0 to miss.
        assertTrue(SpHelper.chance(100f));
        assertFalse(SpHelper.chance(0f));
        // An id counts as numeric when it has at least one character and every character is a
        // digit, so "12a" and empty input both fail.
        assertTrue(NetworkUtils.isNumericId("12345"));
        assertFalse(NetworkUtils.isNumericId("12a"));
        assertFalse(NetworkUtils.isNumericId(""));
    }

    @Test
    public void numbersToAndFromBigEndianBytes() {
        // The bytes are big-endian: 258 is 0x0102, so the two high bytes are zero and the last two
        // are 1 and 2.
        assertArrayEquals(new byte[]{0, 0, 1, 2}, ByteUtils.intToBytes(258));
        // Round trips keep the sign and the full width: -5 in four bytes, and a long just above
        // its minimum in eight.
        assertEquals(-5, ByteUtils.bytesToInt(ByteUtils.intToBytes(-5)));
        assertEquals(Long.MIN_VALUE + 9, ByteUtils.bytesToLong(ByteUtils.longToBytes(Long.MIN_VALUE + 9)));
        assertEquals(8, ByteUtils.longToBytes(1).length);
    }
}
