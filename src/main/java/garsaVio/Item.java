package garsaVio;

public class Item extends belreDor.Placeholder {
    @WN6eJKo_lestar.DorveRen_2("")
    public long id;
}
