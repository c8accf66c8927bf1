package belreDor;

import WN6eJKo_lestar.DorveRen_2;

public class Result<T> {
    @DorveRen_2("")
    public T data;
    @DorveRen_2("")
    public long time;
    @DorveRen_2("")
    public String message;
}
