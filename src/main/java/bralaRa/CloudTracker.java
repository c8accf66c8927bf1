package bralaRa;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import evsaVio.WebSocketManager;
import zennoRa.Counter;
import zennoRa.IntegerList;
import zennoRa.ItemsResponse;
import zennoRa.Price;
import zennoRa.StringList;

/**
 * Hands the game's ad and order tracking to the Cloud game server
 */
public class CloudTracker {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final CloudTracker INSTANCE = new CloudTracker();

    public static CloudTracker getInstance() {
        return INSTANCE;
    }

    /**
     * Asks for the p_max config of these ad formats
     */
    public void requestPMaxConfig(List<Integer> formats) {
        IntegerList message = new IntegerList();
        message.data.values = formats;
        send(message);
    }

    /**
     * A p_max step with its values
     */
    public void sendPMaxStep(int stepId, Map<String, String> args) {
        Price message = new Price();
        // stepId travels in the amount field and args in extra.
        message.data.amount = stepId;
        message.data.extra = args;
        send(message);
    }

    /**
     * An ad zone and its mix
     */
    public void sendAdZone(int stepId, String arg) {
        Counter message = new Counter();
        message.data.count = stepId;
        message.data.label = arg;
        send(message);
    }

    /**
     * Asks for the user's orders
     */
    public void requestOrders() {
        ItemsResponse message = new ItemsResponse();
        // Sent with an empty list.
        message.data.items = new ArrayList<>();
        send(message);
    }

    /**
     * The game's order history
     */
    public void sendOrderHistory(String history) {
        // Order history and order state use the same message: a list holding one string.
        send(strings(history));
    }

    /**
     * An order's new state, from the game
     */
    public void sendOrderState(String state) {
        send(strings(state));
    }

    /**
     * The send result is ignored, so a failed send is not retried here.
     */
    protected void send(MelnoDor.Message message) {
        WebSocketManager.getInstance().sendMessage(message);
    }

    private static StringList strings(String value) {
        StringList message = new StringList();
        message.data.values = new ArrayList<>();
        message.data.values.add(value);
        return message;
    }
}
