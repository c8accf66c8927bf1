package garsaVio;

public class Item extends belreDor.VGhgT8f_lestar_2 {
    @WN6eJKo_lestar.DorveRen_2("")
    public long id;
}
