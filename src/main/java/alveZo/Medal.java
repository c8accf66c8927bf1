package alveZo;

public class Medal extends belreDor.DorveRen_2<Medal.Stat> {
    public class Stat {
        @WN6eJKo_lestar.DorveRen_2("")
        public long value;
    }
}
