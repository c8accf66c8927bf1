/*
 * Wraps bodies in frames made of one type byte and a three-byte big-endian length, and supplies
 * the UTF-8 conversion that MessageCodec uses for text fields. buildFrame and parseFrame mirror
 * each other for bodies shorter than 2^24 bytes, and Frame carries the parsed type and body.
 */
package telbeTra;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class PacketCodec {
	public static final int TYPE_HANDSHAKE = 0x01;
	public static final int TYPE_HANDSHAKE_ACK = 0x02;
	public static final int TYPE_HEARTBEAT = 0x03;
	public static final int TYPE_4 = 0x04;
	public static final int TYPE_DATA = 0x04;
	public static final int TYPE_KICK = 0x05;
	
	//编码encode
	public static byte[] encodeUtf8(String content) {
		// Three bytes per char is the worst case: a BMP char needs at most three, and a four-byte
		// sequence comes from two chars; the array is trimmed to index at the end.
		byte[] resultBytes = new byte[content.length() * 3];
		int index = 0;
		for (int i = 0; i < content.length(); i++) {
			// At a high surrogate codePointAt returns the combined code point, which is why the
			// low surrogate is skipped below; e.g. U+00E9 encodes as 0xC3 0xA9.
			int intValue = content.codePointAt(i);
			int[] v = null;
			if((intValue) <= 0x7F){
				v = new int[]{intValue};
			}else if(intValue <= 0x7FF){
				v = new int[]{(intValue >> 6) | (0xC0), ((intValue)&(0x3F)) | 0x80};
			}else if(intValue <= 0xFFFF){
				v = new int[]{(intValue >> 12) | (0xE0), (((intValue) & (0xfc0)) >> 6) | 0x80, (intValue&0x3f) | 0x80};
			}else{
				v = new int[]{(intValue >> 18) | 0xF0, ((intValue >> 12) & 0x3F) | 0x80, ((intValue >> 6) & 0x3F) | 0x80, (intValue & 0x3F) | 0x80};
				i++; // the low surrogate is in this code point
			}
			for(int j = 0; j < v.length; j++){
				resultBytes[index++] = (byte) v[j];
			}
		}
		return Arrays.copyOfRange(resultBytes, 0, index);
	}
	
		// 使用LinkedList: 先统一讲指所有字节识读为utf8码再统一转码为jdk中的utf字符串
		// 用数组一次性加入所有字符
	public static String decodeUtf8(byte[] resultBytes) {
		// The lead byte's range picks the sequence length and each continuation byte adds its low
		// six bits; a sequence cut off at the end of the array throws
		// ArrayIndexOutOfBoundsException.
		int len = resultBytes.length;
		List<Integer> tp = new LinkedList<Integer>();
		int start = 0;
		while (start < len) {
			int head = resultBytes[start] & 0xFF;
			if (head < 128) { // byte is 1 byte
				tp.add(head);
				start++;
			} else if (head < 224) { // byte is 2 bytes
				tp.add(((head & 63) << 6) + 
						(resultBytes[start+1] & 255 & 63));
				start += 2;
			} else if (head < 240) { // byte is 3 bytes
				tp.add(((head & 15) << 12) + 
						((resultBytes[start+1] & 255 & 63) << 6) + 
						((resultBytes[start+2] & 255 & 63)));
				start += 3;
			} else { // byte is 4 bytes
				tp.add(((head & 7) << 18) + 
						((resultBytes[start+1] & 63) << 12) + 
						((resultBytes[start+2] & 63) << 6) + 
						(resultBytes[start+3] & 63));
				start += 4;
			}
		}
		int[] ints = new int[tp.size()];
		for(int i = 0; i < tp.size(); i++) {
			ints[i] = tp.get(i);
		}
		return new String(ints, 0, tp.size());
	}
	
	//添加类型与长度头
	public static byte[] buildFrame(int type, byte[] body) {
		// A null body gives a frame of just the four header bytes.
		int bodyLength = body != null ? body.length : 0;
		byte[] result = new byte[4 + bodyLength];
		result[0] = (byte) type;
		// Only the low 24 bits of the length are stored; e.g. 300 is written as 0x00 0x01 0x2C.
		result[1] = (byte)(bodyLength >> 16);
		result[2] = (byte)(bodyLength >> 8);
		result[3] = (byte)bodyLength;
		if(body != null) {
			for(int i = 0; i < body.length; i++) {
				result[4 + i] = body[i];
			}
		}
		return result;
	}
	
	public static Frame parseFrame(byte[] frameBytes) {
		frameBytes = Arrays.copyOf(frameBytes, frameBytes.length);
		// The type is read as a signed byte, so values above 127 come back negative.
		int type = frameBytes[0];
		// Shifting left then unsigned right by eight keeps 24 bits and a non-negative length;
		// bytes past 4 + length are ignored, and a shorter array throws
		// ArrayIndexOutOfBoundsException.
		int bodyLength = (((((frameBytes[1] & 255) << 16) | 
				((frameBytes[2] & 255) << 8 )| 
				((frameBytes[3] & 255) << 0 )) << 8) >>> 8);
		byte[] bodyBytes = bodyLength>0? new byte[bodyLength] : new byte[0];
		for (int i = 0; i < bodyBytes.length; i++) {
			bodyBytes[i] = frameBytes[4+i];
		}
		return new Frame(type, bodyBytes);
	}
	
	/**
	 * Keeps a reference to the array it is given rather than copying it.
	 */
	public static class Frame {
		int type;
		byte[] body;
		
		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public byte[] getBody() {
			return body;
		}

		public void setBody(byte[] body) {
			this.body = body;
		}

		public Frame(int type, byte[] body) {
			this.type = type;
			this.body = body;
		}
	}
	
	private static void placeholder(byte[] frameBytes) {
	}
}
