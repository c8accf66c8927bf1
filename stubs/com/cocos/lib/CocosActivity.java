// Stand-in for the Cocos Creator 3.x engine activity (libcocos): a plain Activity, no renderer.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
