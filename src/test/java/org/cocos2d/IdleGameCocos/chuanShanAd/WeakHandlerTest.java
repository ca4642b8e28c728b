/*
 * Checks that WeakHandler hands messages to its IHandler on the main looper in send order, and
 * drops messages once its weak reference is cleared.
 */
package org.cocos2d.IdleGameCocos.chuanShanAd;

import static android.os.Looper.getMainLooper;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeakHandlerTest {
    @Test
    public void handsMessagesToItsHandlerInOrderAndDropsThemOnceItIsGone() throws Exception {
        List<String> got = new ArrayList<>();
        WeakHandler.IHandler target = msg -> got.add(msg.what + ":" + msg.obj);
        // The one-argument handler delivers on the main looper too, as the single idle below
        // shows.
        WeakHandler handler = new WeakHandler(target);
        handler.obtainMessage(1, "a").sendToTarget();
        handler.obtainMessage(2, "b").sendToTarget();
        WeakHandler orphan = new WeakHandler(getMainLooper(), target);
        // mRef is private, and a collection cannot be forced, so it is cleared by reflection to
        // act as if the target were gone.
        Field ref = WeakHandler.class.getDeclaredField("mRef");
        ref.setAccessible(true);
        ((WeakReference<?>) ref.get(orphan)).clear();
        // Sent after the clear, so "3:c" must not appear.
        orphan.obtainMessage(3, "c").sendToTarget();
        shadowOf(getMainLooper()).idle();
        assertEquals(asList("1:a", "2:b"), got);
    }
}
