/*
 * Builds one long styled lesson on the kinds of verbs and shows it in a scrolling text view, with
 * an AdMob adaptive banner placed in a container from the layout. onCreate sets up the banner
 * first, then appends the lesson to a SpannableStringBuilder piece by piece, colouring each piece
 * right after it is appended by tracking where it began and where it ended. Section headings are
 * yellow and bold, body text is white, and the title and one lead-in line are cyan and bold.
 * loadBanner relies on onCreate having already created mAdView, given it a unit id and added it to
 * the container, and getAdSize supplies the banner width.
 */
package english.grammar.two;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class TypesV extends Activity{

    final Context context = this;
    /**
     * Looked up once in onCreate and given the finished styled text at the end of that method.
     */
    TextView tv;
    private FrameLayout adContainerView;
    /**
     * Created in onCreate; loadBanner and onDestroy both use it, so both rely on onCreate having
     * built it first.
     */
    private AdView mAdView;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain both ad_view_container and textViewWithScroll, because each is
        // looked up below.
        setContentView(R.layout.text);
        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null){
            // The banner gets its unit id and its place in the container before loadBanner runs,
            // because loadBanner reads mAdView and requests an ad straight away.
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }


        tv =findViewById(R.id.textViewWithScroll);

        // Create a new SpannableStringBuilder
        // object containing the text you want
        // formatted in some way and call its setSpan()
        // method using the various types of classes
        // derived from CharacterStyle and the range
        // you want to apply them to.
        SpannableStringBuilder str =
                new SpannableStringBuilder("The Types of Verbs\n");

        // Create a new SpannableStringBuilder
        // object containing the text you want
        // formatted in some way and call its setSpan()
        // method using the various types of classes
        // derived from CharacterStyle and the range
        // you want to apply them to.

        int mLen=str.length();
        // mLen marks the end of the last styled piece. The title "The Types of Verbs\n" is 19
        // characters long, so the cyan span and the bold span both cover 0 to 19.
        str.setSpan(new
                        ForegroundColorSpan(Color.CYAN),
                0,
                mLen,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same range can carry a colour span and a style span at once; both of them apply.
        str.setSpan(new
                        StyleSpan(Typeface.BOLD),
                0,
                mLen,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // start of the section currently being styled
        int start;

        // The body runs exactly once, because i starts at 1 and the loop stops before 2. All of
        // the appending and styling happens inside it.
        for (int i=1; i < 2; i++) {

            // The separating newline is appended before start is moved, so it ends up inside the
            // span of the text that follows it.
            str.append("\n");

            str.append("As we have covered, a verb can be categorized as a physical verb (e.g., to run), a mental verb (e.g., to think), or a state-of-being verb (e.g., to be). Here is a list of all verb types. However, a verb will often be further categorized as one of the following:\n");
            // Every piece follows the same steps: append the text, set start to the previous end,
            // set mLen to the new length, then apply spans over start to mLen. Worked example:
            // after the title, mLen is 19. The newline makes the length 20 and the paragraph is
            // appended after it. start then becomes 19 and mLen becomes the new length, so the
            // white span runs from 19 to the end of the paragraph.
            start=mLen;
            mLen=str.length();

            // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when later text is appended at
            // its end. If the end were inclusive, every later append would also take on this
            // colour.
            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("a) Action Verbs\n");
            // Each heading gets two spans over the same range, yellow and bold. These are set
            // before its body is appended, so they cover only the heading line.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.YELLOW),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("Action verbs express specific actions, and are used any time you want to show action or discuss someone doing something. An action verb expresses an activity that a person or thing can do. For example:\n\n");

            str.append("• Lee eats cake.(eats)\n");
            str.append("  (Eating is something Lee can do.)\n\n");

            str.append("• The bear chased the salmon in the shallow rapids.(chased)\n");
            str.append("  (Chasing is something the bear can do.)\n\n");

            // One white span covers the intro sentence and both examples. start is taken from the
            // heading's end, and mLen is read only after all the appends, so everything in between
            // is included.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("Compare those verbs with these:\n");
            // This lead-in is cyan and bold, unlike the yellow section headings, so it stands out
            // as a sub-heading inside the action-verb section.
            start=mLen;
            mLen=str.length();
            str.setSpan(new ForegroundColorSpan(Color.CYAN),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("• Lee likes cake.\n");
            str.append("  (Liking is not an activity. It's a state.)\n\n");

            str.append("• The bear is hungry.\n");
            str.append("  (Being is not an activity. It's a state.)\n");

            // The span covers the two contrasting examples, from the end of the cyan lead-in to
            // the current length.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("b) Transitive Verbs\n");
            // The transitive-verb section repeats the pattern used for section a: a newline, a
            // yellow bold heading, then a white body.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.YELLOW),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("Transitive verbs are action verbs that always express doable activities. " +
                    "These verbs always have direct objects, meaning someone or something receives the " +
                    "action of the verb. A transitive verb is one that acts on something (i.e., it has a direct object). For example:\n\n");


            str.append("• I saw the dog.(saw)\n");
            str.append("  (the dog - direct object)\n\n");

            str.append("• Lee ate the pie.(ate)\n");
            str.append("  (the pie - direct object)\n\n");

            str.append("• The postman will give Sarah the letter.(will give)\n");
            str.append("  (the letter - direct object)\n");

            // The white range starts at the heading's end, so it includes the newline after the
            // heading as well as the three examples.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("Note:\n");
            // Only the newline appended just before "Note:" separates it from the examples, and
            // that newline falls inside this yellow bold range.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.YELLOW),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // No newline is appended before this body, so its white span begins right where
            // "Note:\n" ends.
            str.append("The direct object of a transitive verb can be found by finding the verb and asking 'what?' " +
                    "For example, 'saw what?' (answer: the dog); 'ate what?' (answer: the pie); 'will give what?' " +
                    "(answer: the letter).\n");

            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");



            str.append("c) Intransitive Verbs\n");
            // Section c and all later sections repeat the same steps: a newline, a heading with
            // yellow and bold spans, then a body with a single white span.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.YELLOW),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("Intransitive verbs are action verbs that always express doable activities. " +
                    "No direct object follows an intransitive verb. " +
                    "An intransitive verb is one that does not act on something " +
                    "(i.e. there is no direct object). For example:\n\n");

            // These examples have no blank lines between them, unlike the earlier bullet lists, so
            // they appear as a tight list.
            str.append("• The rain fell.(fell)\n");

            str.append("• My throat hurts.(hurts)\n");

            str.append("• The cat sneezed.(sneezed)\n");

            // This single span covers the intransitive description and all three example lines.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");



            str.append("d) Auxiliary Verbs\n");
            start=mLen;
            mLen=str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("Auxiliary verbs are also known as helping verbs, and are used together with " +
                    "a main verb to show the verb's tense or to form a question or negative. " +
                    "An auxiliary verb (or helping verb) accompanies a main verb to help express tense, voice or mood. " +
                    "The most common auxiliary verbs are be, do, and have (in their various forms). " +
                    "Here are some examples of auxiliary verbs:\n\n");

            str.append("• Lee has eaten all the pies.(has)\n");
            str.append("  (Here, the auxiliary verb has helps to express tense.)\n\n");

            str.append("• The table has been prepared.(has been)\n");
            str.append("  (Here, the auxiliary verbs has been help to express voice (in this case, the passive voice).)\n\n");

            str.append("• If he were to arrive in the next 10 minutes, we would be on schedule.(were, would)\n");
            str.append("  (Here, the auxiliary verbs were and would help to express mood (in this case, the subjunctive mood).)\n");

            // The white span covers the auxiliary-verb description together with all three
            // examples and their notes.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");



            str.append("e) Stative Verbs\n");
            start=mLen;
            mLen=str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("Stative verbs can be recognized because they express a state rather than an action. " +
                    "They typically relate to thoughts, emotions, relationships, senses, states of being, and measurements.\n");

            // The stative section has no examples, so its white span covers just the one
            // description paragraph.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");



            str.append("f) Modal Verbs\n");
            start=mLen;
            mLen=str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("Modal verbs are auxiliary verbs that are used to express abilities, possibilities, " +
                    "permissions, and obligations. A modal verb is a type of auxiliary verb used to express ideas " +
                    "such as ability, possibility, permission, and obligation. The modal auxiliary verbs are can, " +
                    "could, may, might, must, ought to, shall, should, will, and would. For example:\n\n");

            str.append("• Lee can eat a lot of pies.(can)\n");
            str.append("  (Here, the modal verb can helps to express the idea of ability.)\n\n");

            str.append("• Lee might eat that pie before he gets home.(might)\n");
            str.append("  (Here, the modal verb might helps to express the idea of possibility.)\n\n");

            str.append("• Lee may eat as many pies as he likes.(may)\n");
            str.append("  (Here, the modal verb may helps to express the idea of permission.)\n\n");

            str.append("• Lee should give you some of that pie given you bought it.(should)\n");
            str.append("  (Here, the modal verb should helps to express the idea of obligation.)\n");

            // One span covers the modal-verb list and all four examples, each of which names the
            // idea it expresses.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

                        
            
            str.append("g) Phrasal Verbs\n");
            start=mLen;
            mLen=str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("Phrasal verbs are not single words; instead, they are combinations of words " +
                    "that are used together to take on a different meaning to that of the original verb. " +
                    "A phrasal verb is a verb made up of more than one word (usually two words). " +
                    "A phrasal verb has a main verb and another word (either a preposition or a particle). " +
                    "The phrasal verb usually has a meaning different to the main verb. For example:\n\n");

            str.append("• A burglar will often break a window to break in.(break in)\n");
            str.append("  (Here, the phrasal verb break in means to enter illegally, which is different to break.)\n\n");

            str.append("• If you drop the baton the team will drop back to last place.(drop back)\n");
            str.append("  (Here, the phrasal verb drop back means to fall behind, which is different to drop.)\n");

            // The span covers both phrasal-verb examples and the notes that explain them.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");


            
            str.append("h) Regular Verbs\n");
            start=mLen;
            mLen=str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("A regular verb is one that forms its simple past tense and its past participle by adding -ed " +
                    "or -d to the base form of the verb. (Note: There are spelling rules to consider too.) For example:\n\n");

            str.append("Regular Verb: love\n");
            str.append("Simple Past Tense: loved\n");
            str.append("Past Participle: has loved\n\n");

            str.append("Regular Verb: hate\n");
            str.append("Simple Past Tense: hated\n");
            str.append("Past Participle: has hated\n\n");

            str.append("Regular Verb: move\n");
            str.append("Simple Past Tense: moved\n");
            str.append("Past Participle: has moved\n");

            // The three regular-verb tables, each with its blank separator line, all fall under
            // this one white span.
            start=mLen;
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");



            str.append("i) Irregular Verbs\n");
            start=mLen;
            mLen=str.length();
            str.setSpan(new ForegroundColorSpan(Color.YELLOW),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.setSpan(new StyleSpan(Typeface.BOLD),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            str.append("\n");

            str.append("Irregular verbs are those that do not take on the regular spelling patterns of " +
                    "past simple and past participle verbs. An irregular verb is one that does not conform to this ruling. " +
                    "For example:\n\n");

            str.append("Irregular Verb: tell\n");
            str.append("Simple Past Tense: told\n");
            str.append("Past Participle: has told\n\n");

            str.append("Irregular Verb: bleed\n");
            str.append("Simple Past Tense: bled\n");
            // The extra newlines at the end add empty lines below the last example, and they fall
            // inside the final white span.
            str.append("Past Participle: has bled\n\n\n\n\n\n");

            start=mLen;
            // This is the last piece appended, so the final span ends at the full length of the
            // text.
            mLen=str.length();

            str.setSpan(new ForegroundColorSpan(Color.WHITE),
                    start,mLen,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Because the builder is a Spanned, the text view keeps every colour and bold span set
        // above.
        tv.setText(str);

        // Spans override this base colour wherever they apply, and the ranges above run back to
        // back from 0 to the end of the text.
        tv.setTextColor(Color.RED);

    }
    /**
     * Builds a plain request and sets the banner size before calling loadAd. The size has to be
     * fixed before the request is made.
     */
    private void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize =getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);

    }
    /**
     * Works out the screen width in density-independent pixels and asks AdMob for an anchored
     * adaptive banner of that width in the current orientation.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // Dividing pixels by density gives dp, and the cast truncates. For example, 1080 pixels at
        // density 2.75 gives 392.7, which becomes 392.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }

    @Override
    protected void onDestroy() {
        // The banner would otherwise outlive this screen.
        mAdView.destroy();
        super.onDestroy();
    }
}
