package alveZo;

public class Theme extends belreDor.DorveRen_2<Theme.Ext> {
    public class Ext {
    }
}
