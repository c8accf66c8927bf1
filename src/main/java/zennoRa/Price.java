package zennoRa;

public class Price extends MelnoDor.Message<Price.Data> {
    public Price() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
        @WN6eJKo_lestar.WireName("")
        public int amount;

        @WN6eJKo_lestar.WireName("")
        public float rate;

        @WN6eJKo_lestar.WireName("")
        public int scale;

        @WN6eJKo_lestar.WireName("")
        public String currency;

        @WN6eJKo_lestar.WireName("")
        public String label;

        @WN6eJKo_lestar.WireName("")
        public String unit;

        @WN6eJKo_lestar.WireName("")
        public String type;

        @WN6eJKo_lestar.WireName("")
        public Object extra;

    }

}
