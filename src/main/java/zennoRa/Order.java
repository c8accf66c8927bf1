package zennoRa;

public class Order extends MelnoDor.Message<Order.Data> {
    public Order() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
        @WN6eJKo_lestar.WireName("")
        public String token;

        @WN6eJKo_lestar.WireName("")
        public String signature;

        @WN6eJKo_lestar.WireName("")
        public String orderId;

        @WN6eJKo_lestar.WireName("")
        public String packageName;

    }

}
