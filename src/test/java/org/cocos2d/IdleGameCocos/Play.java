/*
 * Lets the game's script calls be tried by hand against the stubs. Each call's name is printed
 * before it is made, so the output it causes follows it.
 */
package org.cocos2d.IdleGameCocos;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.cocos2d.IdleGameCocos.chuanShanAd.RewardVideoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: builds AppActivity and makes the static calls named in -Dcalls, as the game's script would.
 * "name:arg" passes one argument; calls joined by "+" are made before the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    @Test
    public void play() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(getMainLooper()).idle();
        // An unset property yields one empty call that matches no method. For "showAd+showAd
        // StartGooglePay:gold_100", there are two groups, and the looper idles after each one.
        for (String together : System.getProperty("calls", "").trim().split("\\s+")) {
            for (String call : together.split("\\+")) {
                String[] nameAndArg = call.split(":", 2);
                System.out.println("\n> " + call);
                for (Class<?> owner : new Class<?>[] {AppActivity.class, RewardVideoActivity.class}) {
                    for (Method method : owner.getMethods()) {
                        if (method.getName().equals(nameAndArg[0])) {
                            // Splitting at the first colon only, "StartGooglePay:a:b" passes
                            // "a:b". A name with no colon passes no argument, so the argument
                            // count must fit the method. Every method with that name is invoked,
                            // in both classes.
                            method.invoke(null, (Object[]) Arrays.copyOfRange(nameAndArg, 1, nameAndArg.length));
                        }
                    }
                }
            }
            // Calls in one group all run before any of the callbacks they post, e.g.
            // "showAd+showAd" shows twice before a reload.
            shadowOf(getMainLooper()).idle();
        }
    }
}
