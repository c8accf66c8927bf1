package garsaVio;

public class Timestamp extends belreDor.Placeholder {
    @WN6eJKo_lestar.DorveRen_2("")
    public long time;
}
