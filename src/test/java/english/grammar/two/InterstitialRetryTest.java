package english.grammar.two;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.ads.MaxInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialRetryTest {

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Lets the retries run until the listener has seen this many failures; returns their times. */
    private static void idleUntil(List<Long> failures, int count) {
        while (failures.size() < count) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Records the times at which the menu's MAX listener hears of a failed load. */
    private static List<Long> recordFailures(Activity menu) throws Exception {
        MaxInterstitialAd ad = (MaxInterstitialAd) field(menu, "interstitialAd");
        MaxAdListener app = (MaxAdListener) field(ad, "listener");
        List<Long> failures = new ArrayList<>();
        ad.setListener((MaxAdListener) Proxy.newProxyInstance(MaxAdListener.class.getClassLoader(),
                new Class<?>[] { MaxAdListener.class }, (proxy, method, args) -> {
                    if (method.getName().equals("onAdLoadFailed")) {
                        failures.add(SystemClock.uptimeMillis());
                    }
                    return method.invoke(app, args);
                }));
        return failures;
    }

    /** Every MAX load fails here: retries wait 2, 4, ... 64 s, and a loaded ad starts that over. */
    private static void assertBackoffStartsOverAfterALoad(Class<? extends Activity> menuClass) throws Exception {
        Activity menu = Robolectric.buildActivity(menuClass).setup().get();
        MaxAdListener app = (MaxAdListener) field(field(menu, "interstitialAd"), "listener");
        List<Long> failures = recordFailures(menu);

        // The first failure came during setup; the next seven are retries after 2, 4, ... 64, 64 s.
        idleUntil(failures, 7);
        app.onAdLoaded(null);
        // The retry already waiting fails after 64 s, and the one after it waits 2 s again.
        idleUntil(failures, 9);

        long[] waits = new long[failures.size() - 1];
        for (int i = 1; i < failures.size(); i++) {
            waits[i - 1] = (failures.get(i) - failures.get(i - 1)) / 1000;
        }
        assertArrayEquals(menuClass.getSimpleName(), new long[] { 4, 8, 16, 32, 64, 64, 64, 2 }, waits);
    }

    /** Leaving the menu drops its waiting retry, and its interstitial loads no more. */
    @Test
    public void leavingTheMenuStopsTheRetries() throws Exception {
        for (Class<? extends Activity> menuClass : List.of(Adjectives.class, Comparisons.class, Verbs.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(menuClass).setup();
            List<Long> failures = recordFailures(controller.get());
            idleUntil(failures, 2);
            controller.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(menuClass.getSimpleName(), Duration.ZERO,
                    shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(130));
            assertEquals(menuClass.getSimpleName(), 2, failures.size());
        }
    }

    @Test
    public void backoffStartsOverAfterALoad() throws Exception {
        assertBackoffStartsOverAfterALoad(Adjectives.class);
        assertBackoffStartsOverAfterALoad(Comparisons.class);
        assertBackoffStartsOverAfterALoad(Verbs.class);
    }
}
