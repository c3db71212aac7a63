/*
 * Checks the category and topic menus by tapping each row and following the intent it starts.
 * assertRowsOpen pairs each row position with the lesson class it must open and the first line of
 * that lesson's text, so each table's order must match its menu's. Other tests check a row's image
 * and name, the Home button's return to the main screen, and the labels in the superlative lesson.
 */
package english.grammar.two;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /** Launches the menu, taps each row in turn, and checks the screen and heading it opens. */
    private static void assertRowsOpen(Class<? extends Activity> menuClass, Object[][] rows) {
        // One menu instance serves every tap; tapRow takes each started intent off the queue, so
        // the next tap reads its own.
        Activity menu = Robolectric.buildActivity(menuClass).setup().get();
        for (int position = 0; position < rows.length; position++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> lesson = (Class<? extends Activity>) rows[position][0];
            // start asserts that the intent names the expected class before launching it, so a row
            // that opens the wrong lesson fails here.
            Activity screen = Screens.start(Screens.tapRow(menu, position), lesson);
            // The lesson's simple name labels a failure, so the row with the wrong heading is easy
            // to find.
            assertEquals(lesson.getSimpleName(), rows[position][1], Screens.heading(screen));
        }
    }

    @Test
    public void categoriesOpenTheFourTopicMenusAndHomeReturns() {
        firstmenu categories = Screens.start(
                Screens.selectDrawerItem(Screens.launchMain(), R.id.nav_categories), firstmenu.class);
        // These arrays mirror firstmenu's MENUS and names by position.
        Class<?>[] menus = { Adjectives.class, Articles.class, Comparisons.class, Verbs.class };
        String[] names = { "Adjectives", "Articles", "Degrees of Comparison", "Verbs" };
        ListView list = categories.findViewById(R.id.listV_main);
        for (int position = 0; position < menus.length; position++) {
            View row = list.getAdapter().getView(position, null, list);
            assertEquals(names[position], ((TextView) row.findViewById(R.id.name)).getText().toString());
            // Only the started class is checked here; each menu's own rows are covered by the
            // tests below.
            Screens.start(Screens.tapRow(categories, position), menus[position].asSubclass(Activity.class));
        }

        View home = categories.findViewById(R.id.btn_home);
        home.performClick();
        // Home must start MainActivity with CLEAR_TOP, which brings the existing main screen
        // forward instead of stacking a new one.
        Intent back = shadowOf(categories).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void rowsShowTheImageOfTheirNumber() {
        Activity articles = Robolectric.buildActivity(Articles.class).setup().get();
        ListView list = articles.findViewById(R.id.listV_main);
        ListAdapter adapter = list.getAdapter();
        int[] images = { R.drawable.image1, R.drawable.image2, R.drawable.image3, R.drawable.image4,
                R.drawable.image5 };
        // Articles has five rows numbered 1 to 5, so the rows show image1 to image5 in order.
        assertEquals(images.length, adapter.getCount());
        for (int position = 0; position < images.length; position++) {
            ImageView image = adapter.getView(position, null, list).findViewById(R.id.photo);
            // getCreatedFromResId gives the drawable resource the image was loaded from.
            assertEquals(images[position], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        TextView name = adapter.getView(3, null, list).findViewById(R.id.name);
        assertEquals("When Do You Use An and A?", name.getText().toString());
    }

    @Test
    public void adjectivesRowsOpenTheirLessons() {
        assertRowsOpen(Adjectives.class, new Object[][] {
                { What.class, "What is adjectives?" },
                { Types.class, "The Different Types of Adjectives:-" },
                { AdExamples.class, "Some of examples of adjectives:-" },
                { AdExercises.class, "Adjective Exercises:-" } });
    }

    @Test
    public void articlesRowsOpenTheirLessons() {
        assertRowsOpen(Articles.class, new Object[][] {
                { Definition.class, "What is an Article?" },
                { Definite.class, "Definite Article:-" },
                { Indefinite.class, "Indefinite Articles (a, an):-" },
                { When.class, "When Do You Use An and A?" },
                { Practice.class, "Choose the correct article in each sentence." } });
    }

    @Test
    public void comparisonsRowsOpenTheirLessons() {
        assertRowsOpen(Comparisons.class, new Object[][] {
                { Introduction.class, "Introduction for Degrees of Comparison:-" },
                { Positive.class, "Positive Degree:-" },
                { Comparative.class, "Comparative Degree:-" },
                { Superlative.class, "Use of Superlative in Degrees of Comparison:-" },
                { Applicable.class, "Applicable of Degrees of Comparison:" },
                { CExercises.class, "Exercise for Degrees of Comparison:-" },
                { CSExercises.class, "The positive, comparative and superlative degrees:-" },
                { Change.class, "Change the Degrees of Comparison:-" },
                { Transformation.class, "Transformation of degrees of comparison:-" } });
    }

    /** In each superlative example the sentence "No other ... as ... as" is the positive one. */
    @Test
    public void superlativeLabelsEachNoOtherSentencePositive() {
        Activity lesson = Robolectric.buildActivity(Superlative.class).setup().get();
        TextView text = lesson.findViewById(R.id.textViewWithScroll);
        // The pattern takes a sentence starting "No other" up to its first full stop, then the
        // word in the parentheses right after it; for "No other hill is as high as this.
        // (Positive)", group 1 is Positive.
        Matcher labels = Pattern.compile("No other [^.]*\\. \\((\\w+)\\)").matcher(text.getText());
        int count = 0;
        for (; labels.find(); count++) {
            // The whole matched sentence is the failure message, so a wrong label shows which
            // sentence carries it.
            assertEquals(labels.group(), "Positive", labels.group(1));
        }
        // Exactly four such sentences must be found, so a label the pattern misses also fails the
        // test.
        assertEquals(4, count);
    }

    @Test
    public void verbsRowsOpenTheirLessons() {
        assertRowsOpen(Verbs.class, new Object[][] {
                { With.class, "What is a verb? (with Examples)" },
                { Note.class, "Note:" },
                { TypesV.class, "The Types of Verbs" },
                { More.class, "Some more details about types of verbs:-" } });
    }
}
