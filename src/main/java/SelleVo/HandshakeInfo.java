package SelleVo;

import org.json.JSONException;
import org.json.JSONObject;

public class HandshakeInfo {
    public static final int STATUS_OK = 200;
    public static final int STATUS_SERVER_ERROR = 500;
    public static final int STATUS_NOT_IMPLEMENTED = 501;

    public static String clientKey = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static String typeKey = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static String clientType = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static String versionKey = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static String userKey = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static String clientVersion = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");


    public static final String HEARTBEAT_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String DICT_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String PROTOS_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String VERSION_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String SERVER_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String CLIENT_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    public static final String CODE_KEY = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");


    // Handshake payload: client type/version plus an empty user object.
    public static JSONObject buildHandshake() throws JSONException {
        JSONObject object = new JSONObject();
        JSONObject clientInfo = new JSONObject();
        clientInfo.put(typeKey, clientType);
        clientInfo.put(versionKey, clientVersion);
        JSONObject userInfo = new JSONObject();
        object.put(clientKey, clientInfo);
        object.put(userKey, userInfo);
        return object;
    }
}
