package com.appsflyer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings (settings.properties, each overridable by the system property "security.<name>")
 * and the switches read from them
 */
public class AppSettings {
    private static final Properties settings = new Properties();

    static {
        // A missing resource leaves the settings empty, but a read error fails class loading.
        try (InputStream in = AppSettings.class.getResourceAsStream("/settings.properties")) {
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String setting(String name) {
        // The system property wins over the file. Both fall back to an empty string, and the
        // result is trimmed.
        return System.getProperty("security." + name, settings.getProperty(name, "")).trim();
    }

    /**
     * Whether the Cloud game-server stack runs, else the Test stack
     */
    public static boolean isCloud() {
        // Anything but "true", in any case, is false, and that includes an unset value.
        return Boolean.parseBoolean(setting("cloud"));
    }

    /**
     * Whether the second-tier ad networks are used
     */
    public static boolean useSecondTierAds() {
        return Boolean.parseBoolean(setting("secondTierAds"));
    }
}
