/*
 * Turns a key string and an int into a two-entry JSONObject; a null key is left out, because
 * org.json removes an entry whose value is null.
 */
package FenviVex;

import org.json.JSONException;
import org.json.JSONObject;

public class IntItem extends JsonItem
{

    String key;
    int number;

    public IntItem(String key, int number)
    {
        this.key = key;
        this.number = number;
    }

    @Override
    public JSONObject toJSONObject()
    {
        JSONObject obj = new JSONObject();

        try
        {
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), key);
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), number);
        } catch (JSONException e)
        {
            // An int put does not fail, so only the string entry can end up missing here.
            e.printStackTrace();
        }

        return obj;
    }

}
