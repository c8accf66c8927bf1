/*
 * Turns the two string fields into a JSON object string, using keys that each come from a call to
 * DalteTec.
 */
package JalviNor;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMessage {
    public String second;
    public String first;

    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // A JSONException from put is swallowed, so toJson still returns whatever entries were
            // added before it.
            json.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), first);
            json.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), second);
        } catch (JSONException e) {

        }
        return json.toString();
    }
}
