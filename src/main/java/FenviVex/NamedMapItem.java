/*
 * Builds a JSONObject with a name entry and, when the map is non-null, a nested JSONObject holding
 * each map entry under its own key.
 */
package FenviVex;

import java.util.Map;

import org.json.JSONObject;

public class NamedMapItem extends JsonItem
{

    Map<String, Object> values = null;

    String name = null;

    public NamedMapItem(String name, Map<String, Object> values)
    {
        this.name = name;

        this.values = values;

    }

    @Override
    public JSONObject toJSONObject()
    {
        JSONObject obj = new JSONObject();
        try
        {
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), this.name);

            if (values != null)
            {
                // An empty map still yields an empty nested object under the second key.
                JSONObject valueObj = new JSONObject();

                // Each entry has its own try, so one failing entry, such as a NaN Double value, is
                // printed and skipped while the others are kept. A null value removes that key.
                for (Map.Entry<String, Object> entry : values.entrySet())
                {
                    try
                    {
                        valueObj.put(entry.getKey(), entry.getValue());

                    } catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }

                }

                obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
                {}, ""),
                        valueObj);
            }

            return obj;

        } catch (Exception e)
        {
            // Reached only if a top-level put fails; the object is returned with the entries put
            // so far.
            e.printStackTrace();
        }

        return obj;
    }

}
