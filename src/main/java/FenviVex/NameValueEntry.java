/*
 * Turns a name and value string pair into a two-entry JSONObject under keys from
 * VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec; a null name or value is left out, because org.json
 * removes an entry put with null.
 */
package FenviVex;

import org.json.JSONException;
import org.json.JSONObject;

public class NameValueEntry extends JsonItem
{
    String name;
    String value;

    public NameValueEntry(String name, String value)
    {
        this.name = name;
        this.value = value;
    }

    @Override
    public JSONObject toJSONObject()
    {
        JSONObject obj = new JSONObject();

        try
        {
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), this.name);
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), this.value);
        } catch (JSONException e)
        {
            // The error is only printed, and the object is returned as far as it was filled.
            e.printStackTrace();
        }

        return obj;
    }

}
