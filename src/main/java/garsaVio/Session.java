/*
 * Describes a session as plain annotated public fields: identity and key strings, expiry, an
 * enabled flag, an attempt count, device details and two nested records. Endpoint groups
 * connection settings. Credentials repeats username, secret and session id and adds a token. No
 * method here reads or writes these fields, so callers set and read them directly.
 */
package garsaVio;

import java.util.List;

public class Session extends belreDor.Placeholder {

    @WN6eJKo_lestar.WireName("")
    public Endpoint endpoint;
    @WN6eJKo_lestar.WireName("")
    public String username;
    @WN6eJKo_lestar.WireName("")
    public String accessKey;
    @WN6eJKo_lestar.WireName("")
    public String secret;
    @WN6eJKo_lestar.WireName("")
    public String sessionId;
    @WN6eJKo_lestar.WireName("")
    public String locale;
    @WN6eJKo_lestar.WireName("")
    public Credentials credentials;
    /**
     * The primitive fields expiresAt, enabled and attempts default to zero or false when never
     * assigned, so a zero expiry cannot be told apart from an unset one.
     */
    @WN6eJKo_lestar.WireName("")
    public long expiresAt;
    @WN6eJKo_lestar.WireName("")
    public boolean enabled;
    @WN6eJKo_lestar.WireName("")
    public int attempts;
    @WN6eJKo_lestar.WireName("")
    public String deviceId;
    @WN6eJKo_lestar.WireName("")
    public String sdkVersion;
    /**
     * Only channel and referrer have initializers. They take their starting value from the same
     * helper call that builds the constants elsewhere, while every other reference field starts
     * null.
     */
    @WN6eJKo_lestar.WireName("")
    public String channel = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
    @WN6eJKo_lestar.WireName("")
    public String referrer = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    /**
     * Endpoint keeps a single host and port alongside a hosts list. Nothing here links the two, so
     * a consumer must decide which one applies.
     */
    public static class Endpoint {
        @WN6eJKo_lestar.WireName("")
        public int retryCount;
        @WN6eJKo_lestar.WireName("")
        public String host;
        @WN6eJKo_lestar.WireName("")
        public String path;
        @WN6eJKo_lestar.WireName("")
        public int port;
        @WN6eJKo_lestar.WireName("")
        public String scheme;
        @WN6eJKo_lestar.WireName("")
        public int timeout;
        @WN6eJKo_lestar.WireName("")
        public String network;
        @WN6eJKo_lestar.WireName("")
        public String region;
        @WN6eJKo_lestar.WireName("")
        public List<String> hosts;
        @WN6eJKo_lestar.WireName("")
        public String token;
        @WN6eJKo_lestar.WireName("")
        public String key;
    }

    public static class Credentials {
        @WN6eJKo_lestar.WireName("")
        public String username;
        @WN6eJKo_lestar.WireName("")
        public String secret;
        @WN6eJKo_lestar.WireName("")
        public String sessionId;
        @WN6eJKo_lestar.WireName("")
        public String token;
    }
}
