package com.appsflyer;

import com.google.gson.Gson;

public class dravaTo_2 {
    private static final Gson GSON = new Gson();

    public static Gson obteRix() {
        return GSON;
    }
}
