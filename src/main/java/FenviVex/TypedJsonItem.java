/*
 * Turns a type string and a value string into a two-entry JSONObject; a null field is left out,
 * because org.json removes an entry put with null.
 */
package FenviVex;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedJsonItem extends JsonItem
{

    String type;
    String value;

    public TypedJsonItem(String t, String v)
    {
        type = t;
        value = v;
    }

    @Override
    public JSONObject toJSONObject()
    {
        JSONObject obj = new JSONObject();

        try
        {
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), type);
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), value);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return obj;
    }

}
