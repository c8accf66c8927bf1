package garsaVio;

public class Payload extends belreDor.VGhgT8f_lestar_2 {
    @WN6eJKo_lestar.DorveRen_2("")
    public int code;
    @WN6eJKo_lestar.DorveRen_2("")
    public String message;
    @WN6eJKo_lestar.DorveRen_2("")
    public Object data;
}
