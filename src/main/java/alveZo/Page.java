package alveZo;

public class Page extends belreDor.DorveRen_2<Page.Ext> {
    public class Ext {
    }
}
