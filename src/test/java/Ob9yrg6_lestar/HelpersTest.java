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

import RenriRix.VGhgT8f_lestar_2;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void prefsReadEachTypeBackAndAnotherTypeAsTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        DorveRen_2.VGhgT8f_lestar(context, "name", "north");
        DorveRen_2.VGhgT8f_lestar(context, "count", 3);
        DorveRen_2.VGhgT8f_lestar(context, "since", 1L << 40);
        assertTrue(DorveRen_2.VGhgT8f_lestar(context, "on", true));
        assertEquals("north", DorveRen_2.DalteTec(context, "name", ""));
        assertEquals(3, DorveRen_2.DalteTec(context, "count", 0));
        assertEquals(1L << 40, DorveRen_2.DalteTec(context, "since", 0L));
        assertTrue(DorveRen_2.VGhgT8f_lestar(context, "on", Boolean.FALSE));
        assertEquals(7, DorveRen_2.DalteTec(context, "name", 7));
        assertEquals("x", DorveRen_2.DalteTec(context, "count", "x"));
        assertFalse(DorveRen_2.VGhgT8f_lestar(context, "missing", Boolean.FALSE));

        // this host has no Android key store: an encrypted string is not kept, and plain text doesn't decrypt
        DorveRen_2.VGhgT8f_lestar(context, "secret", "s3", true);
        assertEquals("", DorveRen_2.DalteTec(context, "secret", ""));
        assertEquals("", DorveRen_2.DalteTec(context, "name", true));
        assertEquals("north", DorveRen_2.DalteTec(context, "name", false));
    }

    @Test
    public void jsonTextGzipAndPercentRules() {
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "1");
        expected.put("b", "x");
        assertEquals(expected, DorveRen_2.fkcQkqq_lestar("{\"a\":1,\"b\":\"x\"}"));
        assertNull(DorveRen_2.fkcQkqq_lestar("[1]"));
        assertNull(DorveRen_2.fkcQkqq_lestar(""));
        assertEquals("text that isn't gzip gives nothing", "", DorveRen_2.cukUqYj_lestar("plain"));
        assertTrue(DorveRen_2.VGhgT8f_lestar(100f));
        assertFalse(DorveRen_2.VGhgT8f_lestar(0f));
        assertTrue(DalteTec_2.ki7MJCW_lestar("12345"));
        assertFalse(DalteTec_2.ki7MJCW_lestar("12a"));
        assertFalse(DalteTec_2.ki7MJCW_lestar(""));
    }

    @Test
    public void numbersToAndFromBigEndianBytes() {
        assertArrayEquals(new byte[]{0, 0, 1, 2}, VGhgT8f_lestar_2.RenriRix(258));
        assertEquals(-5, VGhgT8f_lestar_2.evroVia(VGhgT8f_lestar_2.RenriRix(-5)));
        assertEquals(Long.MIN_VALUE + 9, VGhgT8f_lestar_2.JalviNor(VGhgT8f_lestar_2.solleNo(Long.MIN_VALUE + 9)));
        assertEquals(8, VGhgT8f_lestar_2.solleNo(1).length);
    }
}
