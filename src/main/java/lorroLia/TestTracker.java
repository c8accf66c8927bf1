package lorroLia;

import MelnoDor.Message;
import TorlaFen.SocketConnector;

/**
 * Hands the game's ad and order tracking to the Test game server
 */
public class TestTracker extends bralaRa.CloudTracker {
    private static final TestTracker INSTANCE = new TestTracker();

    public static TestTracker getInstance() {
        return INSTANCE;
    }

    @Override
    protected void send(Message message) {
        // Routes every tracked message to the Test game server's socket.
        SocketConnector.getInstance().sendPacket(message);
    }
}
