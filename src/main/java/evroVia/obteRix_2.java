package evroVia;

public class obteRix_2 {

    /**
     * A subscription of the user: product id, order id and when it ends (s)
     */
    public static class DalteTec_2 {
        public String id;
        public String KgqYbiH_lestar;
        public long Iad8kuh_lestar;
    }
}
