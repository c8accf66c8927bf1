/*
 * Builds a JSONObject with a name entry and, when value is non-null, the given JSONObject nested
 * under a second key.
 */
package FenviVex;

import org.json.JSONObject;

public class NamedJsonObjectItem extends JsonItem
{

    JSONObject value = null;

    String name = null;

    public NamedJsonObjectItem(String name, JSONObject value)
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
            {}, ""), name);

            // With a null value the result holds only the name entry.
            if (value != null)
            {
                obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""),
                        value);
            }

            return obj;

        } catch (Exception e)
        {
            // Catches any Exception, prints it, and falls through to return the same object, with
            // whatever entries were already put.
            e.printStackTrace();
        }

        return obj;
    }

}
