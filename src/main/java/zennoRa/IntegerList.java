package zennoRa;

import java.util.List;

public class IntegerList extends MelnoDor.Message<IntegerList.Data> {
    public IntegerList() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
        @WN6eJKo_lestar.WireName("")
        public List<Integer> values;

    }

}
