/*
 * Shows a lesson on the types of English adjectives as one long styled text in a scrolling
 * TextView, with an adaptive banner ad above or beside it in its own container. onCreate inflates
 * the layout, creates the AdView, puts it in the container and has loadBanner request an ad sized
 * by getAdSize from the current screen width. It then builds the lesson in a
 * SpannableStringBuilder, using the running offsets len and start to colour each appended section.
 * The mAdView field is shared by onCreate, loadBanner and onDestroy, which releases it when the
 * screen closes.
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

public class Types extends Activity {
    /**
     * Holds the activity itself, so it is set before onCreate runs and is never null.
     */
    final Context context = this;
    /**
     * The scrolling text view from the layout; it receives the finished styled text at the end of
     * onCreate.
     */
    TextView tv;
    /**
     * Created in onCreate and used again by loadBanner and onDestroy, so onCreate must have run
     * before either is called.
     */
    private AdView mAdView;
    /**
     * Layout container that the banner is added to by code, since the AdView itself is not
     * declared in the layout.
     */
    private FrameLayout adContainerView;

    /**
     * Builds the whole screen at once: ad first, then the text, which is set on the view only
     * after every section and span has been added.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which look up views in this inflated layout and
        // would find nothing without it.
        setContentView(R.layout.text);
        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            // The banner is created, given its unit id, attached to the container and only then
            // loaded, so it is already in the view tree when the ad arrives.
            mAdView = new AdView(this);
            // The unit id comes from a string resource and is set before loadBanner calls loadAd,
            // as the ads library needs it in place before loading.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }
        // Each section is led by this line break, which falls inside that section's span.
        String newLine = "\n";
        tv = findViewById(R.id.textViewWithScroll);

        // The heading is the first text, so its spans can start at index 0.
        SpannableStringBuilder ssb = new SpannableStringBuilder(
                "The Different Types of Adjectives:-\n");
        // len always marks the end of the last styled section. Each later span runs from the old
        // len to the new length, so it covers exactly the text appended in between, including the
        // leading blank line. The heading here is 36 chars, so the first body span starts at
        // 36.
        int len = ssb.length();
        // Each span covers only the section appended since the previous one.
        int start;

        // Cyan covers the heading only, from 0 to 36; later text is not covered because the span
        // is exclusive at its end.
        ssb.setSpan(new ForegroundColorSpan(Color.CYAN), 0, len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A second span over the same range, so the heading is both cyan and bold; colour and
        // style spans stack without replacing each other.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, len,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The body runs once, for i equal to 1, and builds every section of the lesson in order.
        for (int i = 1; i < 2; i++) {
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended at the end of an earlier span does not
            // grow it, so each new section needs its own span.
            ssb.append(newLine);
            ssb.append("Remember that adjectives can modify as well as describe other words, and you will find it much easier to identify different types of adjectives when you see them. Adjectives are describing words. However, there are many other words that are classified as adjectives, some of which do not fall easily under this description.\n");
            // The new span starts where the last one ended. For the first section start is 36, and
            // len becomes 36 plus one for the line break plus the paragraph length.
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // Section headings follow one pattern: a yellow, bold span over the line break and the
            // numbered title. Here that is 1 plus 16 characters.
            ssb.append("1) The Articles\n");
            start = len;
            len = ssb.length();
            // start is again the old len, so this span covers only the line break and the title
            // just appended.
            ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Bold is added over the same range as the yellow, so headings differ from body text
            // in both colour and weight.
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // The body is appended in several pieces and gets one white span only after the last
            // piece, so all pieces share that span.
            ssb.append("There are only three articles, and all of them are adjectives: a, an, and the. Because they are used to discuss non-specific things and people, a and an are called indefinite articles. The words a, an, and the are known as articles. They are classified as adjectives. A and an are called the indefinite articles because they are used to indicate non-specific people or things. The is called the definite article because it does indicate a specific person or thing. For example:\n\n");
            ssb.append("\u2022 A cup (i.e., any cup)\n");
            ssb.append("\u2022 I'd like a(a)\n");
            ssb.append("\u2022 Let's go on an(an)\n\n");
            ssb.append("Neither one of these sentences names a specific banana or a certain adventure. Without more clarification, any banana or adventure will do.\n\n");
            ssb.append("The word the is called the definite article. It's the only definite article, and it is used to indicate very specific people or things:\n\n");
            ssb.append("\u2022 The cup (i.e., a specific cup)\n\n");
            ssb.append("\u2022 Please give me a banana. I'd like the one with the green stem.(the)\n\n");
            ssb.append("\u2022 Let's go on an adventure. The Grand Canyon mule ride sounds perfect!(The)\n");
            // len still marks the end of the heading span, so the white span starts right after
            // the title's line break.
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // Same heading pattern as section 1: line break and title, then yellow and bold spans
            // over exactly that text.
            ssb.append("2) Possessive Adjectives\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            ssb.append("As the name indicates, possessive adjectives are used to indicate possession. Obviously, this kind of adjectives shows ownership or possession. Aside from that, possessive adjectives always come before the noun. Possessive adjectives also function as possessive pronouns. They are:\n\n");
            // These list lines start with a space before the bullet, which indents them slightly
            // compared with the example bullets below.
            ssb.append(" \u2022 My\n");
            ssb.append(" \u2022 Your\n");
            ssb.append(" \u2022 His\n");
            ssb.append(" \u2022 Her\n");
            ssb.append(" \u2022 Its\n");
            ssb.append(" \u2022 Our\n");
            ssb.append(" \u2022 Their\n\n");

            ssb.append("\u2022 I can not answer my seatwork because I do not have a calculator.(my)\n");
            ssb.append("\u2022 Trisha sold his dog.(his)\n");
            // One white span covers the intro, the list of possessives and both examples.
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // Third heading; its start offset is the end of the previous white body span.
            ssb.append("3) Demonstrative Adjectives\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // The body text and its example bullets are appended before the span is set, so the
            // span covers all of them together.
            ssb.append("Like the article the, demonstrative adjectives are used to indicate or demonstrate specific people, animals, or things. These, those, this and that are demonstrative adjectives. Demonstrative adjectives are used to demonstrate or indicate specific things. This, that, these and those are all demonstrative adjectives. Demonstrative adjectives point out pronouns and nouns, and always come before the words they are referring to.\n\n");
            ssb.append("\u2022 These books belong on that(These, that)\n\n");
            ssb.append("\u2022 This movie is my favorite.(This)\n");
            ssb.append("\u2022 Please put those cookies on the blue plate.(those)\n\n");
            ssb.append("\u2022 If I hear that parrot again, I will call the RSPCA.\n");
            // Explanation lines are indented by two spaces so they read as notes on the bullet
            // above.
            ssb.append("  (That is a demonstrative adjective. It refers to a specific parrot.)\n");
            ssb.append("\u2022 Medals will only be given to those runners who complete the marathon in less than 8 hours.\n");
            ssb.append("  (Those is a demonstrative adjective. It refers to specific people.)\n\n");
            ssb.append("\u2022 I used to buy this kind of shirts.(this)\n");
            ssb.append("\u2022 When the old man tripped over that wire, he dropped a whole bag of groceries.(that)\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // Fourth heading, styled yellow and bold like the others.
            ssb.append("4) Coordinate Adjectives\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // A body made of two paragraphs separated by a blank line, both covered by the one
            // white span set below.
            ssb.append("Coordinate adjectives are separated with commas or the word and, and appear one after another to modify the same noun. The adjectives in the phrase bright, sunny day and long and dark night are coordinate adjectives. In phrases with more than two coordinate adjectives, the word and always appears before the last one, for example: The sign had big, bold, and bright letters.\n\n");
            ssb.append("Be careful, because some adjectives that appear in a series are not coordinate. In the phrase green delivery truck, the words green and delivery are not separated by a comma because green modifies the phrase delivery truck. To eliminate confusion when determining whether a pair or group of adjectives is coordinate, just insert the word and between them. If and works, then the adjectives are coordinate and need to be separated with a comma.\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // The longest title so far; its span length still follows from len, so no count is
            // written by hand.
            ssb.append("5) Numbers Adjectives(Adjectives of Number or Adjectives of Quantity)\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // Body text with bullet examples, some followed by indented notes, all appended before
            // the white span is set.
            ssb.append("When they are used in sentences, numbers are almost always adjectives. You can tell that a number is an adjective when it answers the question 'How many?' As the name suggests, this kind of adjective answers the question, 'How many?' or 'How much?' Numbers are classified as adjectives too.\n\n");
            ssb.append("\u2022 Four dolphins stayed with the boat until dawn.\n");
            ssb.append("  (The adjective four modifies the noun dolphins.)\n\n");
            ssb.append("\u2022 All we could muster was 9 cans of beans.\n");
            ssb.append("  (The adjective 9 modifies the noun cans.)\n\n");
            ssb.append("\u2022 The stagecoach was pulled by a team of six.(six)\n");
            ssb.append("\u2022 He ate 23 hotdogs during the contest, and was sick afterwards.(23)\n\n");
            ssb.append("\u2022 Twenty-one students failed the exam.(Twenty-one)\n");
            ssb.append("\u2022 The plants need more water.(more)\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // Sixth heading, same pattern as the earlier ones.
            ssb.append("6) Interrogative Adjectives\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // This body ends after one paragraph so that the "Examples:" line after it can be
            // styled apart from it.
            ssb.append("There are three interrogative adjectives: which, what, and whose. Like all other types of adjectives, interrogative adjectives modify nouns. As you probably know, all three of these words are used to ask questions. Interrogative adjectives ask questions and are always followed by a noun.\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // Styled with the same yellow and bold as a numbered heading, though it carries no
            // number.
            ssb.append("Examples:\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // The examples below get their own white span, separate from the paragraph above the
            // "Examples:" line.
            ssb.append("\u2022 What movie are you watching?(What)\n\n");
            ssb.append("\u2022 Which plants should be placed over here?(Which)\n\n");
            ssb.append("\u2022 Which option sounds best to you?(which)\n\n");
            ssb.append("\u2022 What time should we go?(what)\n\n");
            ssb.append("\u2022 Whose socks are those?(whose)\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // Seventh heading, same pattern as the earlier ones.
            ssb.append("7) Indefinite Adjectives\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // Body paragraph followed by example bullets and indented notes, all inside the next
            // white span.
            ssb.append("Like the articles a and an, indefinite adjectives are used to discuss non-specific things. You might recognize them, since they are formed from indefinite pronouns. Unlike demonstrative adjectives, which indicate specific items, indefinite adjectives do not point out specific things. They are formed from indefinite pronouns. The most common indefinite adjectives are no, any, many, few and several.\n\n");
            ssb.append("\u2022 Do we have any peanut butter?(any)\n\n");
            ssb.append("\u2022 Grandfather has been retired for many.(many)\n\n");
            ssb.append("\u2022 There are no bananas in the fruit bowl.(no)\n\n");
            ssb.append("\u2022 I usually read the first few pages of a book before I buy it.(few)\n\n");
            ssb.append("\u2022 We looked at several cars before deciding on the best one for our family.(several)\n\n");
            ssb.append("\u2022 The chief has heard many people make the same promise.\n");
            ssb.append("  (The indefinite adjective many modifies the noun people.)\n\n");
            ssb.append("\u2022 According to a council spokesman, there are no wallabies left in Derbyshire. However, over the past few months, many walkers have reported seeing several adults with young.\n");
            ssb.append("  (The indefinite adjectives in this example are no, few, many and several.)\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // Last heading; the white span that follows it ends the text.
            ssb.append("8) Attributive Adjectives\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.BOLD), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.append(newLine);
            // An intro line, then one bullet per kind of attributive adjective, each ending with
            // its example words in brackets.
            ssb.append("Attributive adjectives talk about specific traits, qualities, or features - in other words, they are used to discuss attributes. There are different kinds of attributive adjectives:\n\n");
            ssb.append("\u2022 Observation adjectives such as real, perfect, best, interesting, beautiful or cheapest can indicate value or talk about subjective measures.(real, perfect, best, interesting, beautiful, cheapest)\n\n");
            ssb.append("\u2022 Size and shape adjectives talk about measurable, objective qualities including specific physical properties. Some examples include small, large, square, round, poor, wealthy, slow and (small, large, square, round, poor, wealthy, slow)\n\n");
            ssb.append("\u2022 Age adjectives denote specific ages in numbers, as well as general ages. Examples are old, young, new, five-year-old, and (old, young, new, five-year-old)\n\n");
            ssb.append("\u2022 Color adjectives are exactly what they sound like - they are adjectives that indicate color. Examples include pink, yellow, blue, and(pink, yellow, blue)\n\n");
            ssb.append("\u2022 Origin adjectives indicate the source of the noun, whether it's a person, place, animal or thing. Examples include American, Canadian, Mexican, French.(American, Canadian, Mexican, French)\n\n");
            ssb.append("\u2022 Material adjectives denote what something is made of. Some examples include cotton, gold, wool, and(cotton, gold, wool)\n\n");
            // The run of line breaks at the end adds blank lines after the last bullet; they fall
            // inside the final white span.
            ssb.append("\u2022 Qualifier adjectives are often regarded as part of a noun. They make nouns more specific, examples include log cabin, luxury car, and pillow cover.(log, luxury, pillow)\n\n\n\n\n\n");
            start = len;
            len = ssb.length();
            ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, len,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The builder is passed with its spans, so the view shows the colours and bold set above,
        // not plain text.
        tv.setText(ssb);
        // This is the default colour for text with no ForegroundColorSpan; the spans take
        // precedence over it in the ranges they cover.
        tv.setTextColor(Color.WHITE);
    }

    /**
     * Builds a request with default settings, sets the size and loads. It runs only after mAdView
     * has been created and given its unit id.
     */
    private void loadBanner() {
        AdRequest adRequest =
                new AdRequest.Builder()
                        .build();

        // The size is worked out each time from the current screen width and orientation.
        AdSize adSize = getAdSize();
        // The size has to be set before loadAd, since the ads library needs it to request a
        // matching banner.
        mAdView.setAdSize(adSize);

        mAdView.loadAd(adRequest);
    }

    /**
     * Turns the screen width into density-independent pixels and asks the ads library for an
     * anchored adaptive banner of that width.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics with the size and density of the default display.
        display.getMetrics(outMetrics);

        // density is the ratio of pixels to density-independent pixels, such as 3.0 on a screen
        // with three pixels per dp.
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // The pixel width is divided by density and truncated toward zero. With 1080 px at 3.0
        // that gives 360; with 1080 px at 2.625, 411.43 becomes 411.
        int adWidth = (int) (adWidthPixels / density);

        // Returns a banner size for that width in the orientation the device is in now.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // The banner would otherwise outlive this screen.
        mAdView.destroy();
        // The banner is destroyed first, then the activity's own teardown runs.
        super.onDestroy();
    }
}
