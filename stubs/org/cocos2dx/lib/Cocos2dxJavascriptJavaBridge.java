// Stand-in for the Cocos2d-x engine's bridge into JavaScript (the engine is not rebuilt):
// prints each script and keeps the scripts sent so far.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
    public static final List<String> scripts = new ArrayList<>();

    public static void evalString(String script) {
        System.out.println("\nscript: " + script);
        scripts.add(script);
    }
}
