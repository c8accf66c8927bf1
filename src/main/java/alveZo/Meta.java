package alveZo;

public class Meta extends belreDor.DorveRen_2<Meta.Extra> {
    public class Extra {
    }
}
