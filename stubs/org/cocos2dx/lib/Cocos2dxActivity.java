// Stand-in for the Cocos2d-x engine's Activity (the engine is not rebuilt): no GL thread here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {
    /** Runs the task on the main thread's queue, where the engine would run it on its GL thread. */
    public void runOnGLThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
