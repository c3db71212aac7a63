/*
 * Opens the help, facts and terms screens from the main drawer and checks what they show. The help
 * test counts the expandable list's flat rows: nine while every step is collapsed, then ten once a
 * step opens, with its description right under it.
 */
package english.grammar.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    @Test
    public void helpListsNineStepsInOrderAndExpandsToTheirDescription() {
        ExpandableListActivity help = Screens.start(
                Screens.selectDrawerItem(Screens.launchMain(), R.id.nav_help), ExpandableListActivity.class);
        ExpandableListView list = help.findViewById(R.id.expandableListView);
        ListAdapter rows = list.getAdapter();
        assertEquals(9, rows.getCount());
        for (int step = 1; step <= 9; step++) {
            TextView row = (TextView) rows.getView(step - 1, null, list);
            assertEquals("Step " + step + ":", row.getText().toString());
        }

        // Expanding group 2, "Step 3", puts its child at flat position 3 and moves "Step 4" from
        // position 3 to position 4.
        list.expandGroup(2);
        // The count rises by exactly one, so Step 3 holds a single description.
        assertEquals(10, rows.getCount());
        TextView description = (TextView) rows.getView(3, null, list);
        assertTrue(description.getText().toString().startsWith("On clicking of [English Grammar Part-II] option"));
        assertEquals("Step 4:", ((TextView) rows.getView(4, null, list)).getText().toString());
    }

    @Test
    public void factsShowsItsHeading() {
        // Screens.start also asserts that the drawer item started the facts screen and not another
        // one.
        facts screen = Screens.start(Screens.selectDrawerItem(Screens.launchMain(), R.id.nav_facts), facts.class);
        assertEquals("English Language Facts", Screens.heading(screen));
    }

    @Test
    public void termsShowsItsHeading() {
        terms screen = Screens.start(Screens.selectDrawerItem(Screens.launchMain(), R.id.nav_terms), terms.class);
        assertEquals("Terms & Conditions", Screens.heading(screen));
    }
}
