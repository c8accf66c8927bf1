package zennoRa;

public class Purchase extends MelnoDor.Message<Purchase.Data> {
    public Purchase() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
        @WN6eJKo_lestar.WireName("")
        public String receipt;

        @WN6eJKo_lestar.WireName("")
        public String productId;

        @WN6eJKo_lestar.WireName("")
        public String packageName;

    }

}
