package english.grammar.two;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;

/** Drives the app's screens as a user would: drawer items, list rows, started activities. */
final class Screens {
    private Screens() {
    }

    static MainActivity launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a drawer item and returns the intent it started, or null. */
    static Intent selectDrawerItem(MainActivity main, int id) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(id, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Asserts that the intent names the given screen, and starts it as the system would. */
    static <T extends Activity> T start(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a row of the screen's listV_main and returns the intent it started. */
    static Intent tapRow(Activity menu, int position) {
        ListView list = menu.findViewById(R.id.listV_main);
        list.performItemClick(null, position, position);
        return shadowOf(menu).getNextStartedActivity();
    }

    /** The first line of a lesson screen's text. */
    static String heading(Activity lesson) {
        TextView text = lesson.findViewById(R.id.textViewWithScroll);
        return text.getText().toString().trim().split("\n")[0];
    }
}
