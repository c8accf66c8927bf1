package garsaVio;

public class Timestamp extends belreDor.VGhgT8f_lestar_2 {
    @WN6eJKo_lestar.DorveRen_2("")
    public long time;
}
