package lorroLia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import TorlaFen.SocketConnector;
import zennoRa.Counter;
import zennoRa.IntegerList;
import zennoRa.ItemsResponse;
import zennoRa.Price;
import zennoRa.StringList;

/**
 * Hands the game's ad and order tracking to the Test game server
 */
public class DorveRen_2 {
    private static final DorveRen_2 INSTANCE = new DorveRen_2();

    public static DorveRen_2 WJSWXmO_lestar() {
        return INSTANCE;
    }

    /**
     * Asks for the p_max config of these ad formats
     */
    public void DalteTec(List<Integer> formats) {
        IntegerList message = new IntegerList();
        message.data.values = formats;
        SocketConnector.getInstance().sendPacket(message);
    }

    /**
     * A p_max step with its values
     */
    public void VGhgT8f_lestar(int stepId, Map<String, String> args) {
        Price message = new Price();
        message.data.amount = stepId;
        message.data.extra = args;
        SocketConnector.getInstance().sendPacket(message);
    }

    /**
     * An ad zone and its mix
     */
    public void VGhgT8f_lestar(int stepId, String arg) {
        Counter message = new Counter();
        message.data.count = stepId;
        message.data.label = arg;
        SocketConnector.getInstance().sendPacket(message);
    }

    /**
     * Asks for the user's orders
     */
    public void HkPg6FP_lestar() {
        ItemsResponse message = new ItemsResponse();
        message.data.items = new ArrayList<>();
        SocketConnector.getInstance().sendPacket(message);
    }

    /**
     * The game's order history
     */
    public void n9all7r_lestar(String history) {
        SocketConnector.getInstance().sendPacket(strings(history));
    }

    /**
     * An order's new state, from the game
     */
    public void ci3XDtv_lestar(String state) {
        SocketConnector.getInstance().sendPacket(strings(state));
    }

    private static StringList strings(String value) {
        StringList message = new StringList();
        message.data.values = new ArrayList<>();
        message.data.values.add(value);
        return message;
    }
}
