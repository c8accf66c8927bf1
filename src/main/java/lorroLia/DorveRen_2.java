package lorroLia;

import MelnoDor.Message;
import TorlaFen.SocketConnector;

/**
 * Hands the game's ad and order tracking to the Test game server
 */
public class DorveRen_2 extends bralaRa.oblaVan_2 {
    private static final DorveRen_2 INSTANCE = new DorveRen_2();

    public static DorveRen_2 WJSWXmO_lestar() {
        return INSTANCE;
    }

    @Override
    protected void send(Message message) {
        SocketConnector.getInstance().sendPacket(message);
    }
}
