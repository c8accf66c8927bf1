package zennoRa;

import java.util.List;

public class StringList extends MelnoDor.Message<StringList.Data> {
    public StringList() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
        @WN6eJKo_lestar.WireName("")
        public List<String> values;

    }

}
