package garsaVio;

public class Note extends belreDor.Placeholder {
    @WN6eJKo_lestar.DorveRen_2("")
    public String content;
}
