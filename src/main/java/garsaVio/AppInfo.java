/*
 * Groups an application name with a nested Details record holding version name, version code and
 * package name, all three kept as strings.
 */
package garsaVio;

public class AppInfo extends belreDor.Placeholder {
    @WN6eJKo_lestar.WireName("")
    public String appName;
    
    @WN6eJKo_lestar.WireName("")
    public Details details;

    public static class Details {
        @WN6eJKo_lestar.WireName("")
        public String versionName;
        
        @WN6eJKo_lestar.WireName("")
        public String versionCode;
        
        @WN6eJKo_lestar.WireName("")
        public String packageName;
    }
}
