/*
 * Android Handler that reaches its message target only through a weak reference, so queued
 * messages do not keep that target alive. Messages go to IHandler.handleMsg while the target is
 * still reachable and are dropped once it has been collected.
 */
package org.cocos2d.IdleGameCocos.chuanShanAd;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 防止HandlerLeak
 */

public class WeakHandler extends Handler {
    public interface IHandler {

        public void handleMsg(Message msg);
    }

    private final WeakReference<IHandler> mRef;

    public WeakHandler(Looper looper, IHandler handler) {
        super(looper);
        mRef = new WeakReference<WeakHandler.IHandler>(handler);
    }

    public WeakHandler(IHandler handler) {
        mRef = new WeakReference<WeakHandler.IHandler>(handler);
    }
    //处理消息
    @Override
    public void handleMessage(Message msg) {
        IHandler handler = mRef.get();
        if (handler != null && msg != null) {

            handler.handleMsg(msg);
        }
    }
}
