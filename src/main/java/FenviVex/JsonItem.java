package FenviVex;

import org.json.JSONObject;

public abstract class JsonItem
{

    /**
     * Convert this JsonItem to a JSONObject.
     * 
     * @return JSONObject
     */
    public abstract JSONObject toJSONObject();
}
