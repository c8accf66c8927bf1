package evroVia;

public class alreLio_2 {

    public static class DalteTec_2 {
    }
}
