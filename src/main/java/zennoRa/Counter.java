package zennoRa;

public class Counter extends MelnoDor.Message<Counter.Data> {
    public Counter() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
        @WN6eJKo_lestar.WireName("")
        public int count;

        @WN6eJKo_lestar.WireName("")
        public String label;

    }

}
