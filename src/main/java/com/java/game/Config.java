package com.java.game;

import com.appsflyer.Ixsavik_2;

public class Config {
    /**
     * The key handed to the game, from the setting "cKey"
     */
    public static final String C_KEY = Ixsavik_2.setting("cKey");
}
