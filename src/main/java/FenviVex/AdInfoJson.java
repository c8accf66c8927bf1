/*
 * Holds ad details, namely source, type, id, name, label, amount, network and up to five extra
 * strings, and turns them into a flat JSONObject with one entry per field under keys from
 * VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec. The three constructors fill 6, 10 or all 12 fields,
 * and any field a constructor skips stays null.
 */
package FenviVex;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfoJson extends JsonItem
{

    String source;

    String type;

    String id;

    String name;

    String label;

    double amount;

    String extra1;

    String extra2;

    String network;

    String extra3;

    String extra4;

    String extra5;

    /**
     * Leaves extra4 and extra5 null.
     */
    public AdInfoJson(String source, String type, String id, String name,
            String label,
            double amount, String extra1, String extra2, String network,
            String extra3)
    {
        this.source = source;
        this.type = type;
        this.id = id;
        this.name = name;
        this.label = label;
        this.amount = amount;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.network = network;
        this.extra3 = extra3;

    }

    /**
     * Leaves network and all five extras null, so they are absent from toJSONObject output.
     */
    public AdInfoJson(String source, String type, String id, String name,
            String label,
            double amount)
    {
        this.source = source;
        this.type = type;
        this.id = id;
        this.name = name;
        this.label = label;
        this.amount = amount;

    }

    public AdInfoJson(String source, String type, String id, String name,
            String label,
            double amount, String extra1, String extra2, String network,
            String extra3,
            String extra4, String extra5)
    {
        this.source = source;
        this.type = type;
        this.id = id;
        this.name = name;
        this.label = label;
        this.amount = amount;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.network = network;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.extra5 = extra5;

    }

    /**
     * With org.json, putting a null value removes the key instead of storing null, so unset fields
     * simply do not appear. Entries are written in field order, and a failing put stops the rest.
     * For example, a NaN amount throws JSONException at the sixth put, leaving only the first five
     * entries in the returned object.
     */
    @Override
    public JSONObject toJSONObject()
    {
        JSONObject obj = new JSONObject();

        try
        {
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), source);

            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), type);

            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), id);

            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), name);

            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), label);

            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), amount);

            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), extra1);

            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), extra2);
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), network);
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), extra3);
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), extra4);
            obj.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]
            {}, ""), extra5);

        } catch (JSONException e)
        {
            // The error is only printed; the caller still gets the partly filled object.
            e.printStackTrace();
        }

        return obj;
    }

}
