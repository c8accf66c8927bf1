package SelleVo;

import org.json.JSONObject;

public interface PacketListener {
    void onPacket(tN8Vr3U_lestar.PacketEngine conn, JSONObject data);
}
