package com.appsflyer;

import android.text.TextUtils;

/**
 * The base URLs of the game servers, from the setting "servers"
 */
public class GameServers {
    /**
     * Splits on commas and drops the spaces around them; unset gives an empty array.
     */
    public static String[] baseUrls = TextUtils.isEmpty(AppSettings.setting("servers"))
            ? new String[0] : AppSettings.setting("servers").split("\\s*,\\s*");
}
