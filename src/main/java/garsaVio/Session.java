package garsaVio;

import java.util.List;

public class Session extends belreDor.Placeholder {

    @WN6eJKo_lestar.DorveRen_2("")
    public Endpoint endpoint;
    @WN6eJKo_lestar.DorveRen_2("")
    public String username;
    @WN6eJKo_lestar.DorveRen_2("")
    public String accessKey;
    @WN6eJKo_lestar.DorveRen_2("")
    public String secret;
    @WN6eJKo_lestar.DorveRen_2("")
    public String sessionId;
    @WN6eJKo_lestar.DorveRen_2("")
    public String locale;
    @WN6eJKo_lestar.DorveRen_2("")
    public Credentials credentials;
    @WN6eJKo_lestar.DorveRen_2("")
    public long expiresAt;
    @WN6eJKo_lestar.DorveRen_2("")
    public boolean enabled;
    @WN6eJKo_lestar.DorveRen_2("")
    public int attempts;
    @WN6eJKo_lestar.DorveRen_2("")
    public String deviceId;
    @WN6eJKo_lestar.DorveRen_2("")
    public String sdkVersion;
    @WN6eJKo_lestar.DorveRen_2("")
    public String channel = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    @WN6eJKo_lestar.DorveRen_2("")
    public String referrer = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public static class Endpoint {
        @WN6eJKo_lestar.DorveRen_2("")
        public int retryCount;
        @WN6eJKo_lestar.DorveRen_2("")
        public String host;
        @WN6eJKo_lestar.DorveRen_2("")
        public String path;
        @WN6eJKo_lestar.DorveRen_2("")
        public int port;
        @WN6eJKo_lestar.DorveRen_2("")
        public String scheme;
        @WN6eJKo_lestar.DorveRen_2("")
        public int timeout;
        @WN6eJKo_lestar.DorveRen_2("")
        public String network;
        @WN6eJKo_lestar.DorveRen_2("")
        public String region;
        @WN6eJKo_lestar.DorveRen_2("")
        public List<String> hosts;
        @WN6eJKo_lestar.DorveRen_2("")
        public String token;
        @WN6eJKo_lestar.DorveRen_2("")
        public String key;
    }

    public static class Credentials {
        @WN6eJKo_lestar.DorveRen_2("")
        public String username;
        @WN6eJKo_lestar.DorveRen_2("")
        public String secret;
        @WN6eJKo_lestar.DorveRen_2("")
        public String sessionId;
        @WN6eJKo_lestar.DorveRen_2("")
        public String token;
    }
}
