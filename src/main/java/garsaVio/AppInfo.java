package garsaVio;

public class AppInfo extends belreDor.Placeholder {
    @WN6eJKo_lestar.DorveRen_2("")
    public String appName;
    
    @WN6eJKo_lestar.DorveRen_2("")
    public Details details;

    public static class Details {
        @WN6eJKo_lestar.DorveRen_2("")
        public String versionName;
        
        @WN6eJKo_lestar.DorveRen_2("")
        public String versionCode;
        
        @WN6eJKo_lestar.DorveRen_2("")
        public String packageName;
    }
}
