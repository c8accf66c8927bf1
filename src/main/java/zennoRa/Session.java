package zennoRa;

import java.util.List;
import java.util.Map;

public class Session extends MelnoDor.Message<Session.Data> {
    public static String defaultValue = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

    public Session() {
        this.type = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");
        this.data = new Data();
    }

    public static class Data {
        @WN6eJKo_lestar.WireName("")
        public String region;

        @WN6eJKo_lestar.WireName("")
        public int retries;

        @WN6eJKo_lestar.WireName("")
        public boolean flag;

        @WN6eJKo_lestar.WireName("")
        public List<String> scopes;

        @WN6eJKo_lestar.WireName("")
        public List<String> tags;

        @WN6eJKo_lestar.WireName("")
        public Account account;

        @WN6eJKo_lestar.WireName("")
        public boolean enabled;

        @WN6eJKo_lestar.WireName("")
        public boolean debug;

        @WN6eJKo_lestar.WireName("")
        public String brand;

        @WN6eJKo_lestar.WireName("")
        public int density;

        @WN6eJKo_lestar.WireName("")
        public String ver = VGhgT8f_lestar.VGhgT8f_lestar_2.DalteTec(new byte[]{}, "");

        @WN6eJKo_lestar.WireName("")
        public DeviceInfo deviceInfo = new DeviceInfo();

        @WN6eJKo_lestar.WireName("")
        public Details details = new Details();

    }

    public static class Details {
        @WN6eJKo_lestar.WireName("")
        public String host;

        @WN6eJKo_lestar.WireName("")
        public String scheme;

        @WN6eJKo_lestar.WireName("")
        public int port;

        @WN6eJKo_lestar.WireName("")
        public String path;

        @WN6eJKo_lestar.WireName("")
        public String token;

        @WN6eJKo_lestar.WireName("")
        public Map<String, String> headers;

        @WN6eJKo_lestar.WireName("")
        public String body;

    }

    public static class DeviceInfo {
        @WN6eJKo_lestar.WireName("")
        public String osVersion;

        @WN6eJKo_lestar.WireName("")
        public String carrier;

        @WN6eJKo_lestar.WireName("")
        public String model;

        @WN6eJKo_lestar.WireName("")
        public String osName;

        @WN6eJKo_lestar.WireName("")
        public int versionCode;

        @WN6eJKo_lestar.WireName("")
        public String timezone;

        @WN6eJKo_lestar.WireName("")
        public String deviceId;

        @WN6eJKo_lestar.WireName("")
        public String ver;

        @WN6eJKo_lestar.WireName("")
        public int density;

        @WN6eJKo_lestar.WireName("")
        public String locale;

        @WN6eJKo_lestar.WireName("")
        public String network;

        @WN6eJKo_lestar.WireName("")
        public int width;

        @WN6eJKo_lestar.WireName("")
        public int height;

        @WN6eJKo_lestar.WireName("")
        public String brand;

    }

    public static class Account {
        @WN6eJKo_lestar.WireName("")
        public String token;

        @WN6eJKo_lestar.WireName("")
        public boolean enabled;

    }

}
