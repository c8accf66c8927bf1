/*
 * Holds a field's name, type and numeric tag as a serializable bean and renders the three as
 * entries of a JSONObject.
 */
package torlaTro;

import java.io.Serializable;

import org.json.JSONObject;

public class TaggedValue implements Serializable {

	private String name;
	private String type;
	private int tag;
	
	/**
	 * With this constructor the strings start null and tag starts at 0 until the setters are
	 * called.
	 */
	public TaggedValue(){
		
	}
	public TaggedValue(String name, String type, int tag){
		this.name = name;
		this.type = type;
		this.tag = tag;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public int getTag() {
		return tag;
	}
	public void setTag(int tag) {
		this.tag = tag;
	}
	
	public JSONObject toJSONObject() {
		JSONObject obj = new JSONObject();
		// Any exception from put is printed and swallowed, so the caller still receives an object,
		// possibly with fewer entries.
		try {
			obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), name);
			obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), type);
			obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), tag);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}
}
