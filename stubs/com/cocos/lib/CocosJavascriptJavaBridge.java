// Stand-in for the Cocos Creator 3.x JS bridge: records each script that Java evaluates in the game.
package com.cocos.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CocosJavascriptJavaBridge {
    public static final List<String> scripts = new CopyOnWriteArrayList<>();

    public static void evalString(String script) {
        scripts.add(script);
    }
}
