/*
 * Checks both wire layers by round-tripping data through them. PacketCodec wraps a body in a frame
 * with a leading type byte and a three-byte length, and converts text to and from UTF-8.
 * MessageCodec writes an id, a message type, a route flag and a route or numeric route code in
 * front of a body, and decoding gives the same fields back. Routes and types that cannot be
 * encoded fail with CapException.
 */
package telbeTra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import velteVel.CapException;

@RunWith(RobolectricTestRunner.class)
public class MessageCodecTest {

    @Test
    public void framesCarryTypeAndAThreeByteLength() {
        // 70000 is more than the 65535 that two bytes can hold, so the frame needs its third
        // length byte.
        byte[] body = new byte[70000];
        Arrays.fill(body, (byte) 7);
        byte[] frame = PacketCodec.buildFrame(PacketCodec.TYPE_DATA, body);
        // 70000 is 0x011170, so the three length bytes after the leading byte are 1, 0x11 and
        // 0x70, highest byte first.
        assertArrayEquals(new byte[]{4, 1, 0x11, 0x70}, Arrays.copyOf(frame, 4));
        PacketCodec.Frame parsed = PacketCodec.parseFrame(frame);
        assertEquals(PacketCodec.TYPE_DATA, parsed.getType());
        assertArrayEquals(body, parsed.getBody());
        // A null body still builds a frame, and parsing it gives an empty body rather than null.
        assertEquals(0, PacketCodec.parseFrame(PacketCodec.buildFrame(PacketCodec.TYPE_HEARTBEAT, null)).getBody().length);
    }

    @Test
    public void utf8OfEveryPlaneRoundTrips() {
        // In UTF-8, é takes two bytes and 世 takes three; the surrogate pair is one code point
        // outside the basic plane, taking four bytes, so the encoder must join the two halves
        // rather than encode each.
        for (String text : new String[]{"héllo 世界", "gg \uD83D\uDE00!"}) {
            byte[] encoded = PacketCodec.encodeUtf8(text);
            // The JDK's own UTF-8 encoder is the reference for the expected bytes.
            assertArrayEquals(text.getBytes(StandardCharsets.UTF_8), encoded);
            assertEquals(text, PacketCodec.decodeUtf8(encoded));
        }
    }

    @Test
    public void requestsResponsesAndPushesDecodeToWhatWasEncoded() throws CapException {
        byte[] body = "{\"a\":1}".getBytes(StandardCharsets.UTF_8);
        byte[] request = MessageCodec.encode(300, MessageCodec.TYPE_REQUEST, 0, "user.handler.iapOrder", body);
        // The id goes seven bits per byte, low group first: 300 is 0b100101100, so its low seven
        // bits 0x2c plus the continuation bit make 0xac, and 300 >> 7 = 2 makes the last byte
        // 0x02, after a leading byte of 0.
        assertArrayEquals(new byte[]{0, (byte) 0xac, 0x02}, Arrays.copyOf(request, 3));
        MessageCodec.Message decoded = MessageCodec.decode(request);
        assertEquals(300, decoded.getId());
        assertEquals(MessageCodec.TYPE_REQUEST, decoded.getType());
        assertEquals("user.handler.iapOrder", decoded.getText());
        assertArrayEquals(body, decoded.getBody());

        // A response is encoded with a null route and decodes with null text, while its id and
        // body survive.
        MessageCodec.Message response = MessageCodec.decode(MessageCodec.encode(5, MessageCodec.TYPE_RESPONSE, 0, null, body));
        assertEquals(5, response.getId());
        assertEquals(null, response.getText());
        assertArrayEquals(body, response.getBody());

        // A push carries id 0 but keeps its route text.
        MessageCodec.Message push = MessageCodec.decode(MessageCodec.encode(0, MessageCodec.TYPE_PUSH, 0, "onOrder", body));
        assertEquals(0, push.getId());
        assertEquals("onOrder", push.getText());
    }

    @Test
    public void compressedRouteCodesKeepTwoBytes() throws CapException {
        // The codes cover values below 256 and the two-byte maximum, 65535, so a small code must
        // still decode intact from its two-byte form.
        for (int code : new int[]{5, 200, 300, 65535}) {
            byte[] encoded = MessageCodec.encode(1, MessageCodec.TYPE_REQUEST, 1, String.valueOf(code), new byte[0]);
            MessageCodec.Message decoded = MessageCodec.decode(encoded);
            assertEquals(1, decoded.getFlag());
            assertEquals(String.valueOf(code), decoded.getText());
        }
    }

    @Test
    public void badRoutesAndTypesAreRefused() {
        // 65536 needs more than two bytes, and "route" is not a number, so with flag 1 both are
        // refused.
        assertThrows(CapException.class, () -> MessageCodec.encode(1, MessageCodec.TYPE_REQUEST, 1, "65536", null));
        assertThrows(CapException.class, () -> MessageCodec.encode(1, MessageCodec.TYPE_REQUEST, 1, "route", null));
        // 256 characters is one more than a one-byte length can count.
        char[] longRoute = new char[256];
        Arrays.fill(longRoute, 'r');
        assertThrows(CapException.class, () -> MessageCodec.encode(1, MessageCodec.TYPE_REQUEST, 0, new String(longRoute), null));
        // CODE_5 is refused as a message type.
        assertThrows(CapException.class, () -> MessageCodec.encode(1, MessageCodec.CODE_5, 0, "a", null));
    }
}
