/*
 * Decodes a byte array into a JSON string by walking it against a schema held as a JSONObject.
 * decode wraps the bytes in a ByteBuffer and resets offset, then decodeObject reads one header
 * byte per field, looks the field up in the schema, and dispatches on its kind to readValue for
 * single values or decodeArray for repeated ones. readValue reads scalars and length-prefixed
 * strings, or recurses into decodeObject for embedded objects whose end offset is the current
 * offset plus a length byte. The buffer position and offset are shared mutable state advanced
 * together, so one instance must not decode two inputs at the same time.
 */
package torlaTro;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 字节流解码类
 * 
 */
public class BinaryJsonReader {
	/** 总内容缓冲区. */
	private ByteBuffer buffer;
	/** 偏移. */
	private int offset;

	/** 配置的模式. */
	private JSONObject schema;

	public BinaryJsonReader() {

	}

	/**
	 * The schema can also be supplied later through setSchema; without one, decode validates its
	 * input and then returns null.
	 */
	public BinaryJsonReader(JSONObject schema) {
		this.schema = schema;
	}

	/**
	 * 
	 * @return JSONObject
	 */
	public JSONObject getSchema() {
		return schema;
	}

	/**
	 * 
	 * @param schema JSONObject
	 */
	public void setSchema(JSONObject schema) {
		this.schema = schema;
	}

	/**
	 * 根据模式解码内容，返回JSON字符串类型结果.
	 * 
	 * @param schemaName schema的名字
	 * @param content 字节数组.
	 * @return JSON字符串类型结果，未配置模式时返回null
	 * @throws velteVel.CapException
	 * @throws JSONException
	 */
	public String decode(String schemaName, byte[] content)
		throws velteVel.CapException, JSONException {
		
		// A blank schema name or null content is rejected before buffer and offset are touched, so
		// they keep their values from the previous call.
		if (RenriRix.StringUtils.isBlank(schemaName) ||
				 content == null) {
			throw new velteVel.CapException(
					VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + schemaName);
		}

		// Resets the read state for this call; every read below advances the buffer position and
		// offset in step.
		this.buffer = ByteBuffer.wrap(content);
		this.offset = 0;

		if (schema != null) {
			JSONObject schemaObject = schema.getJSONObject(schemaName);
			JSONObject body = new JSONObject();
			// The top-level object ends at the end of the content, so its field loop runs until
			// offset reaches content.length; a schemaName missing from the schema makes
			// getJSONObject throw JSONException.
			decodeObject(body, schemaObject, content.length);
			return body.toString();
		} else {
			return null;
		}
	}

	/**
	 * 解码Object.
	 * 
	 * @param body 保存解码后的结果
	 * @param context schema的内容
	 * @param length 读取的结束偏移
	 * @return JSONObject
	 * @throws JSONException
	 */
	private JSONObject decodeObject(JSONObject body, JSONObject context,
			int length) throws JSONException {
		// 逐个读取字段，直到偏移到达结束位置
		while (offset < length) {
			// Each field begins with one header byte; the loop only checks length between fields,
			// so a field is always read to its end before the check.
			JSONObject fieldHeader = readFieldHeader();
			JSONObject schemaConfig = context
					.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			// The header tag, as a string, keys schemaConfig to give the field name, and that name
			// in turn keys the field's own config in context.
			String fieldTag = "" + fieldHeader.getInt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			fieldHeader.getInt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			String fieldName = schemaConfig.getString(fieldTag);
			JSONObject fieldConfig = context.getJSONObject(fieldName);
			String fieldType = fieldConfig.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			String fieldRef = fieldConfig.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

			// valueOf throws IllegalArgumentException for a type string that names no Occurrence
			// constant.
			switch (Occurrence.valueOf(fieldType)) {
			// These kinds store one value under the field name, so a later field with the same tag
			// replaces the earlier value.
			case ArFUK55_lestar:
			case xiizki4_lestar:
				Object member = readValue(fieldRef, context);
				body.put(fieldName, member);
				break;
			// The array is created when the field first appears and appended to afterwards, so
			// repeated fields with the same tag collect in one JSONArray.
			case NMGfREl_lestar:
				if (body.isNull(fieldName)) {
					body.put(fieldName, new JSONArray());
				}
				decodeArray(body.getJSONArray(fieldName), fieldRef, context);
				break;
			default:
				break;
			}
		}

		return body;
	}

	/**
	 * 判断是否是空值.
	 * 
	 * @return boolean
	 * @throws JSONException
	 */
	@SuppressWarnings("unused")
	private boolean checkNull() throws JSONException {
		JSONObject schemaObject = schema.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
		JSONObject header = readHeaderPeek();
		return schemaObject.isNull("" + header.getInt(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "")));
	}

	/**
	 * 以字段为单位读取头部.
	 * 
	 * @return JSONObject
	 * @throws JSONException
	 */
	private JSONObject readFieldHeader() throws JSONException {
		// Masking with 0xff gives 0..255 before the bit operations; for example byte 0x2A (42)
		// yields low three bits 2 and 42 >> 3 = 5.
		int byteval = readByte() & 0xff;
		JSONObject obj = new JSONObject();
		obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), byteval & 0x07); // 类型
		obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), byteval >> 3); // 标识
		return obj;
	}

	@SuppressWarnings("unused")
	private JSONObject readHeaderAdvancing() throws JSONException {
		byte[] dHeader4 = read4Bytes(false);
		int head = ByteConverter.bytesToInt(dHeader4);
		JSONObject obj = new JSONObject();
		obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), head & 0x07); // 类型
		obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), head >> 3); // 标识
		return obj;
	}

	/**
	 * 读取头部（不移动偏移）.
	 * 
	 * @return JSONObject
	 * @throws JSONException
	 */
	private JSONObject readHeaderPeek() throws JSONException {
		byte[] dHeader4 = peek4Bytes();
		int head = ByteConverter.bytesToInt(dHeader4);
		JSONObject obj = new JSONObject();
		obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), head & 0x07); // 类型
		obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), head >> 3); // 标识
		return obj;
	}

	/**
	 * 解码值.
	 * 
	 * @param typeName 类型名
	 * @param schema Schema
	 * @return Object
	 * @throws JSONException
	 */
	private Object readValue(String typeName, JSONObject schema)
			throws JSONException {
		// The lookup name is typeName with a fixed prefix; any name that matches none of the
		// listed cases goes to the embedded-object branch.
		switch (ValueType.fromName(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "") + typeName)) {
		case UiotsH9_lestar:
			// Single-byte values are returned unsigned, as an int from 0 to 255.
			return readByte() & 0xff;
		case xXPJaqP_lestar:
		case OvY3KVL_lestar:
			return readByte() & 0xff;
		case eyjxiZ5_lestar:
			// The absolute get does not move the buffer, so the position is set to the advanced
			// offset to keep relative reads aligned.
			float fValue = buffer.getFloat(offset);
			offset += 4;
			((Buffer) buffer).position(offset);
			return fValue;
		case i9LbJY4_lestar:
			double dValue = buffer.getDouble(offset);
			offset += 8;
			((Buffer) buffer).position(offset);
			return dValue;
		case IfqXpIH_lestar:
			// A single length byte precedes the string, capping it at 255 bytes; for example
			// length 3 followed by three bytes decodes those three as UTF-8.
			int size = readByte() & 0xff;
			byte[] tmp = new byte[size];
			// The relative get advances the buffer position by size, and offset is advanced by the
			// same amount to keep the two in step.
			buffer.get(tmp, 0, size);
			offset += size;
			return new String(tmp, Charsets.UTF_8);
		default:
			JSONObject embed = null;
			if (schema.isNull(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
				embed = new JSONObject();
			} else {
				embed = schema.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
			}

			// The embedded body length is one byte, so the nested decodeObject stops at offset +
			// length, e.g. offset 10 and length 6 read to offset 16; a type with no entry yields
			// null without consuming any bytes.
			if (!embed.isNull(typeName)) {
				JSONObject fieldConfig = embed.getJSONObject(typeName);
				int length = readByte() & 0xff;
				JSONObject body = new JSONObject();
				decodeObject(body, fieldConfig, offset + length);
				return body;
			} else {
				return null;
			}
		}
	}

	/**
	 * 解码数组.
	 * 
	 * @param array 保存最终的值
	 * @param type 类型
	 * @param schema Schema
	 * @throws JSONException
	 */
	private void decodeArray(JSONArray array, String type, JSONObject schema)
			throws JSONException {
		// For most kinds an array is a count byte followed by that many values; for the two
		// excluded kinds each occurrence adds a single value, and decodeObject gathers repeated
		// occurrences into the same array.
		ValueType kind = ValueType.fromName(type);
		if (kind != ValueType.IfqXpIH_lestar && kind != ValueType.ZPfIXWn_lestar) {
			int size = readByte() & 0xff;
			for (int i = 0; i < size; i++) {
				array.put(readValue(type, schema));
			}
		} else {
			array.put(readValue(type, schema));
		}
	}

	/**
	 * 读取单个字节流.

	 * @return byte
	 */
	private byte readByte() {
		// Relative read at the buffer position, throwing BufferUnderflowException past the end;
		// offset is incremented so absolute reads at offset stay aligned.
		byte tmp = buffer.get();
		offset++;
		return tmp;
	}

	/**
	 * 读取4个字节流.
	 * 
	 * @param isPeek 为true时不移动偏移
	 * @return byte[]
	 */
	private byte[] read4Bytes(boolean isPeek) {
		// Copies the big-endian int at offset into a fresh 4-byte array without moving the buffer;
		// only a non-peek call then advances offset and position by 4.
		ByteBuffer tmp = ByteBuffer.allocate(4);
		int pos = offset;
		tmp.putInt(buffer.getInt(pos));
		if (!isPeek) {
			offset = pos + 4;
			((Buffer) buffer).position(offset);
		}
		((Buffer) tmp).flip();
		return tmp.array();
	}

	/**
	 * 临时读取4个字节流.
	 * 
	 * @return byte[]
	 */
	private byte[] peek4Bytes() {
		return read4Bytes(true);
	}
}
