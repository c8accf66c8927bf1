package evroVia;

/**
 * The server's answer to a heartbeat: an error, else the server time (s)
 */
public class talvaVio_2 extends MelnoDor.Message<talvaVio_2.VGhgT8f_lestar_2> {
    public String hwE7H1L_lestar;

    public static class VGhgT8f_lestar_2 {
        public int time;
    }
}
