package zennoRa;

public class Identity extends MelnoDor.Message<Identity.Data> {
    public Identity() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
        @WN6eJKo_lestar.WireName("")
        public int revision = 0;

        @WN6eJKo_lestar.WireName("")
        public String type;

        @WN6eJKo_lestar.WireName("")
        public String name;

        @WN6eJKo_lestar.WireName("")
        public int code;

        @WN6eJKo_lestar.WireName("")
        public int id;

    }

}
