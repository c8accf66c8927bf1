package SelleVo;

import org.json.JSONObject;

public interface PacketListener {
    void onPacket(tN8Vr3U_lestar.DalteTec_2 conn, JSONObject data);
}
