package garsaVio;

public class Payload extends belreDor.Placeholder {
    @WN6eJKo_lestar.DorveRen_2("")
    public int code;
    @WN6eJKo_lestar.DorveRen_2("")
    public String message;
    @WN6eJKo_lestar.DorveRen_2("")
    public Object data;
}
