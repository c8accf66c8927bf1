package zennoRa;

import java.util.List;

public class ItemsResponse extends MelnoDor.Message<ItemsResponse.Data> {
    public ItemsResponse() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
        @WN6eJKo_lestar.WireName("")
        public List<Item> items;

    }

    public static class Item {
        @WN6eJKo_lestar.WireName("")
        public String name;

        @WN6eJKo_lestar.WireName("")
        public int id;

        @WN6eJKo_lestar.WireName("")
        public String type;

    }

}
