/*
 * Checks the main screen's drawer and its share, rate and exit items under Robolectric. Drawer
 * moves are animated, so settle runs after each open or close and before the drawer's state is
 * read. The exit dialog is taken as the latest dialog Robolectric saw, and its back button must
 * dismiss it.
 */
package english.grammar.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Lets the drawer's slide finish: Robolectric draws no frames, so each frame's scroll step is run here. */
    private static void settle(DrawerLayout drawer) {
        // Sixty frames of 16 ms give the slide 960 ms of simulated time, and a longer drawer
        // animation would need more frames.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void launchShowsTitleAndOpenDrawer() {
        MainActivity main = Screens.launchMain();
        TextView title = main.findViewById(R.id.toolbar_title);
        assertEquals("English Grammar-II", title.getText().toString());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer starts open at launch, so the first button click closes it and the second
        // opens it again.
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.findViewById(R.id.drawer_button).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        main.findViewById(R.id.drawer_button).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        NavigationView nav = main.findViewById(R.id.nav_view);
        // The Communicate group title must carry exactly one TextAppearanceSpan, so it is read as
        // a Spanned rather than as plain text.
        Spanned communicate = (Spanned) nav.getMenu().findItem(R.id.communicate).getTitle();
        assertEquals("Communicate", communicate.toString());
        assertEquals(1, communicate.getSpans(0, communicate.length(), TextAppearanceSpan.class).length);
    }

    @Test
    public void shareOpensAChooserForTheAppLink() {
        Intent chooser = Screens.selectDrawerItem(Screens.launchMain(), R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent inside EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("English Grammar-II - Android App", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the ending of the text is checked, so any wording before the link may change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=english.grammar.two"));
    }

    @Test
    public void rateOpensTheMarketPage() {
        Intent rate = Screens.selectDrawerItem(Screens.launchMain(), R.id.nav_send);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("market://details?id=english.grammar.two"), rate.getData());
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
    }

    @Test
    public void rateFallsBackToTheWebPageWhenNoStoreTakesIt() {
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=english.grammar.two");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.View";
        // A browser is registered for the web URL only, so the market URI still resolves to
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        // With checkActivities on, starting an intent that nothing resolves fails, so the market
        // intent is refused and the screen must fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        Intent rate = Screens.selectDrawerItem(Screens.launchMain(), R.id.nav_send);
        assertEquals(web, rate.getData());
    }

    @Test
    public void exitItemAsksAndBackButtonDismisses() {
        // The exit item starts no activity, so the returned intent is ignored and the dialog is
        // read instead.
        Screens.selectDrawerItem(Screens.launchMain(), R.id.nav_exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btn_dialog_exit));
        dialog.findViewById(R.id.btn_dialog_back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backClosesAnOpenDrawerAndAsksOnceItIsClosed() {
        MainActivity main = Screens.launchMain();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // With the drawer open at launch, the first back press must close it and show no dialog.
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertNull(ShadowDialog.getLatestDialog());

        // Only once the drawer is closed does back ask whether to exit.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_dialog_back).performClick();
        assertFalse(dialog.isShowing());
    }
}
