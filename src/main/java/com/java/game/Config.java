package com.java.game;

import com.appsflyer.AppSettings;

/**
 * C_KEY is read once when the class loads, so later changes to the setting are not seen.
 */
public class Config {
    /**
     * The key handed to the game, from the setting "cKey"
     */
    public static final String C_KEY = AppSettings.setting("cKey");
}
