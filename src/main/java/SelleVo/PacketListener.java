package SelleVo;

import org.json.JSONObject;

public interface PacketListener {
    void onPacket(quasaLia_2 conn, JSONObject data);
}
