package alveZo;

public class Profile extends belreDor.DorveRen_2<Profile.Ext> {
    public class Ext {
    }
}
