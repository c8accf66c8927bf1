package evroVia;

public class Subscriptions {

    /**
     * A subscription of the user: product id, order id and when it ends (s)
     */
    public static class Subscription {
        public String id;
        public String KgqYbiH_lestar;
        /**
         * A long, so times in seconds far past the int range still fit.
         */
        public long Iad8kuh_lestar;
    }
}
