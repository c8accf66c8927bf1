package com.appsflyer;

import android.text.TextUtils;

/**
 * The base URLs of the game servers, from the setting "servers"
 */
public class fenmeBex_2 {
    public static String[] WQCyT5L_lestar = TextUtils.isEmpty(Ixsavik_2.setting("servers"))
            ? new String[0] : Ixsavik_2.setting("servers").split("\\s*,\\s*");
}
