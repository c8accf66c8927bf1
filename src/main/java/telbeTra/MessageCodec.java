/*
 * Builds and parses message bodies made of a one-byte header, an optional base-128 varint id, an
 * optional text field, and raw content bytes running to the end. The header holds the operation
 * code shifted left by one, with the short flag in bit 0. encode first sizes the buffer by the
 * same field rules the write helpers follow, then calls writeHeader, writeVarint, writeString and
 * appendBytes in that order, each returning the next write position. decode reads the fields back
 * in the same order into a Message. Text is either a two-byte big-endian number when the flag is
 * set, or a length byte followed by UTF-8 bytes from PacketCodec.
 */
package telbeTra;

import java.util.Arrays;

import org.json.JSONObject;

public class MessageCodec {
	
	public static final int TYPE_REQUEST = 0x00;
	public static final int TYPE_NOTIFY = 0x01;
	public static final int CODE_1B = 0x01;
	public static final int CODE_1C = 0x01;
	public static final int CODE_1D = 0x01;
	public static final int TYPE_RESPONSE = 0x02;
	public static final int CODE_2B = 0x02;
	public static final int TYPE_PUSH = 0x03;
	public static final int CODE_5 = 0x05;
	public static final int CODE_7 = 0x07;
	
	/**
	 * 65535, the largest value the two-byte numeric text field can carry.
	 */
	public static final int MAX_UNSIGNED_SHORT = (1 << 16) - 1;
	
	public static final String TEXT_CONST = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
	
	/**
	 * Only request and response codes carry the varint id, and decode applies the same test, so
	 * both sides agree on the layout.
	 */
	public static boolean hasIdField(int opCode) {
		return (opCode == TYPE_REQUEST) || (opCode == TYPE_RESPONSE);
	}
	
	/**
	 * Response messages carry no text field; request, notify and push do.
	 */
	public static boolean hasTextField(int opCode) {
		return (opCode == TYPE_REQUEST) 
				|| (opCode == TYPE_NOTIFY) 
				|| (opCode == TYPE_PUSH);
	}

	/**
	 * Two passes: the first computes the exact buffer size, the second writes into it, so the size
	 * rules here must match what the write helpers emit or writes run past the array or leave
	 * trailing zero bytes.
	 */
	public static byte[] encode(int msgId, int opCode, int short16, String text, byte[] content) 
			throws velteVel.CapException {
		byte[] encText = null;
		int bufLength = 1;
		if (hasIdField(opCode)) {
			bufLength += varintLength(msgId);
		}
		if (hasTextField(opCode)) {
			// With the short flag set, the text must parse as a decimal int; it is held as four
			// bytes so writeString can range-check it and emit the low two, e.g. "300" becomes
			// 0x01 0x2C.
			if (short16 != 0) {
				bufLength += 2;
				encText = new byte[4];
				try {
					java.nio.ByteBuffer.wrap(encText).putInt(Integer.parseInt(text));
				} catch (NumberFormatException e) {
					throw new velteVel.CapException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), e);
				}
			} else {
				// One length byte, then the UTF-8 bytes; null text yields only a zero length byte.
				bufLength += 1;
				if (text != null) {
					encText = PacketCodec.encodeUtf8(text);
					// The byte length must fit the single unsigned length byte written by
					// writeString.
					if (encText.length > 255) {
						throw new velteVel.CapException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
					}
					bufLength += encText.length;
				}
			}
		}
		if (content != null) {
			bufLength += content.length;
		}
		byte[] bodyBuf = new byte[bufLength];
		int p = 0;
		p = writeHeader(opCode, short16, bodyBuf, p);
		if (hasIdField(opCode)) {
			p = writeVarint(msgId, bodyBuf, p);
		}
		if (hasTextField(opCode)) {
			p = writeString(short16, encText, bodyBuf, p);
		}
		if (content != null) {
			p = appendBytes(content, bodyBuf, p);
		}
		return bodyBuf;
	}

	/**
	 * Any code outside 0 to 3 is rejected before writing; e.g. push (3) with the short flag gives
	 * (3 << 1) | 1 = 7.
	 */
	public static int writeHeader(int opCode, int short16, byte[] bBuf, int p) 
			throws velteVel.CapException {
		switch (opCode) {
		case TYPE_REQUEST:
		case TYPE_NOTIFY:
		case TYPE_RESPONSE:
		case TYPE_PUSH:
			bBuf[p++] = (byte) ((opCode << 1) | (short16 != 0 ? 1 : 0));
			break;
		default:
			throw new velteVel.CapException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + opCode);
		}
		return p;
	}

	// 变长整数编码, 每字节低7位存值, 最高位表示后面还有字节
	public static int writeVarint(int msgId, byte[] bBuf, int p) {
		// Least significant group first: 300 gives 300 % 128 = 44 with next = 2, so 44 + 128 = 172
		// (0xAC) is written, then 2 (0x02).
		int l = msgId, next;
		while (true) {
			int currentVal = l%128;
			next = (int) Math.floor(l/128);
			if (next != 0) {
				currentVal += 128;
			}
			bBuf[p++] = (byte) currentVal;
			if (next == 0) {
				break;
			}
			l = next;
		}
		return p;
	}

	/**
	 * With the flag set, encText must be exactly four bytes, and values outside 0 to 65535 are
	 * rejected rather than truncated.
	 */
	public static int writeString(int short16, byte[] encText, byte[] bBuf, int p) 
			throws velteVel.CapException {
		if (short16 != 0) {
			if (encText.length != 4) {
				throw new velteVel.CapException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			}
			
			int encInt = java.nio.ByteBuffer.wrap(encText).getInt();
			if (encInt < 0 || encInt > MAX_UNSIGNED_SHORT) {
				throw new velteVel.CapException(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			}
			bBuf[p++] = (byte) (encInt >> 8);
			bBuf[p++] = (byte) encInt;
		} else {
			if (encText != null) {
				// The length is stored in one byte; encode has already limited it to 255.
				bBuf[p++] = (byte) encText.length;
				
				copyBytes(bBuf, p, encText, 0, encText.length);
				p += encText.length;
			} else {
				bBuf[p++] = 0;
			}
		}
		return p;
	}

	public static int appendBytes(byte[] contentBuf, byte[] bBuf, int p) {
		copyBytes(bBuf, p, contentBuf, 0, contentBuf.length);
		p += contentBuf.length;
		return p;
	}
	
	public static void copyBytes(byte[] target, int tPos, 
			byte[] source, int sPos, int length) {
		for(int i = 0; i < length; i++) {
			target[tPos+i] = source[sPos+i];
		}
	}
	
	public static void copyInts(int[] target, int tPos, 
			int[] source, int sPos, int length) {
		for(int i = 0; i < length; i++) {
			target[tPos+i] = source[sPos+i];
		}
	}

	/**
	 * Counts 7-bit groups and returns at least 1, so zero still takes one byte as in writeVarint;
	 * e.g. 300 >> 7 = 2, then 2 >> 7 = 0, giving 2.
	 */
	public static int varintLength(int id) {
		int len = 0;
		while (true) {
			len++;
			if ((id >>= 7) <= 0)
				break;
		}
		return len;
	}
	
	/**
	 * Result of decode: type holds the operation code and flag the short bit; decode never fills
	 * json, only setJson does.
	 */
	public static class Message {
		int id;
		int type;
		int flag;
		String text;
		byte[] body;
		JSONObject json;
		
		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public int getFlag() {
			return flag;
		}

		public void setFlag(int flag) {
			this.flag = flag;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public byte[] getBody() {
			return body;
		}

		public void setBody(byte[] body) {
			this.body = body;
		}

		public JSONObject getJson() {
			return json;
		}

		public void setJson(JSONObject json) {
			this.json = json;
		}

		/**
		 * The content argument is stored as the text field.
		 */
		public Message(int id, int type, int flag, String content, byte[] body) {
			super();
			this.id = id;
			this.type = type;
			this.flag = flag;
			this.text = content;
			this.body = body;
		}
		
		public String toString() {
			return VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+id
				+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+type
				+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+flag
				+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+text
				+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")+Arrays.toString(body)
				+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")
				+((json != null) ? json.toString() : "")
				+VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
		}
		
		public String flagAndText() {
			return VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + flag
					+ VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + text;
		}
		public String toCompactString() {
			return VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + flag
					+ VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")
					+ text + VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")
					+ ((json != null) ? json.toString() : "");
		}
	}
	
	
	/**
	 * Works on a copy, leaving the caller's array untouched; an empty or truncated buffer throws
	 * ArrayIndexOutOfBoundsException while fields are read.
	 */
	public static Message decode(byte[] buf) {
		buf = Arrays.copyOf(buf, buf.length);
		int bufLength = buf.length;
		
		int p = 0;
		int header = buf[p++] & 0xFF;
		int short16 = (header & 1);
		// Bits 1 to 3 give the code 0 to 7; codes 4 to 7 have neither id nor text, so everything
		// after the header becomes body.
		int opCode = (header & 255) >> 1 & 7;
		int id = 0;
		if (hasIdField(opCode)) {
			int multi = 0;
			while (true) {
				int currentVal = buf[p++] & 255;
				// Each group's low seven bits are scaled by 128 to the power of its position; e.g.
				// 0xAC 0x02 gives 44 + 2 * 128 = 300.
				id += ((currentVal & 127) * Math.pow(2, multi*7));
				if (!(currentVal >= 128)) {
					break;
				}
				multi++;
			}
		}
		String text = null;
		if (hasTextField(opCode)) {
			String s = "";
			if (short16 != 0) {
				// The numeric text comes back as a decimal string, e.g. 0x01 0x2C gives "300".
				s += (((buf[p++] & 255) << 8) | (buf[p++]&255));
			} else {
				int len = buf[p++] & 0xFF;
				if (len > 0) {
					byte[] textBuf = new byte[len];
					copyBytes(textBuf, 0, buf, p, len);
					s = PacketCodec.decodeUtf8(textBuf);
				}
				// A zero length gives the empty string, not null.
				p += len;
			}
			text = s;
		}
		// All bytes after the parsed fields form the body, which may be empty.
		byte[] body = new byte[bufLength-p];
		copyBytes(body, 0, buf, p, bufLength-p);
		return new Message(id, opCode, short16, text, body);
	}
}
