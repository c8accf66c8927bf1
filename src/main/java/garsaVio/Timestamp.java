package garsaVio;

public class Timestamp extends belreDor.Placeholder {
    @WN6eJKo_lestar.WireName("")
    public long time;
}
