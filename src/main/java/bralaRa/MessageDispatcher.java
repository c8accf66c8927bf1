/*
 * Lazily created singleton that takes a message, picks the response or notify path by its type,
 * and for responses pulls a head object and a message type out of the body and packs them into a
 * new JSON string. init, onChanged and handleNotify have empty bodies. handleMessage is private
 * and nothing in this class calls it.
 */
package bralaRa;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 收到HttpResponse, Notify消息后的处理
 */

public class MessageDispatcher implements torviLio.Listener {

    private static MessageDispatcher instance;

    /**
     * Creates the instance on the first call, with no locking.
     */
    public static MessageDispatcher getInstance() {
        if (instance == null) {
            instance = new MessageDispatcher();
        }
        return instance;
    }

    private MessageDispatcher() {
    }

    public void init() {
    }

    @Override
    public void onChanged(torviLio.EventType what, Object data) {
    }

    private void handleMessage(MelnoDor.BasicMessage msg) {
        String type = msg.type;
        // The response type is tested first, so a type that equals both strings goes to
        // handleResponse.
        if (type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            handleResponse(msg.K470WYn_lestar);
        } else if (type.equals(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
            handleNotify(msg.K470WYn_lestar);
        }
    }

    private void handleResponse(String jsonInfo) {
        JSONObject responseJson;
        try {
            responseJson = new JSONObject(jsonInfo);
            // If this key is present, the method returns before any body parsing.
            if (responseJson.has(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""))) {
                return;
            }

            // getJSONObject and getString throw JSONException when the key is missing or has the
            // wrong type, which ends in the catch below.
            JSONObject responseBodyJson = responseJson.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            JSONObject headJson = responseBodyJson.getJSONObject(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));
            String messageType = responseBodyJson.getString(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""));

            // Leaves without building anything when the message type is null or the empty string.
            if (headJson == null || TextUtils.isEmpty(messageType)) {
                return;
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), headJson);
            jsonObject.put(VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, ""), messageType);
            String message = jsonObject.toString();
            if (TextUtils.isEmpty(message)) {
                return;
            }

        } catch (Exception e) {
            // Every parse or put failure is only printed and then ignored, and nothing reaches the
            // caller.
            e.printStackTrace();
        }

    }

    private void handleNotify(String jsonInfo) {

    }

}
