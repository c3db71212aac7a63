/*
 * Presents a rewriting exercise on degrees of comparison: ten sentences, then an answer key giving
 * two rewrites of each sentence, each tagged with the degree it uses, with a banner ad in its own
 * container. onCreate inflates the shared text layout, creates the banner and starts it through
 * loadBanner and getAdSize, then builds the lesson as one SpannableStringBuilder and sets it on
 * the text view. The AdView in mAdView is shared by onCreate, loadBanner and onDestroy; onDestroy
 * destroys it.
 */
package english.grammar.two;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Change extends Activity{
    /**
     * Scrolling text view that receives the finished builder.
     */
    TextView tv;
    /**
     * Refers to this activity, so the null test in onCreate always passes.
     */
    final Context context = this;

    /**
     * Banner view built in code; it must be assigned before loadBanner or onDestroy runs, which
     * onCreate guarantees.
     */
    private AdView mAdView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Inflated first, because both findViewById calls return views from this layout.
        setContentView(R.layout.text);

        // A missing id here would leave the container null and make addView throw.
        adContainerView = findViewById(R.id.ad_view_container);

        // Always true because context is this activity, so a banner is created on every onCreate.
        if(context != null) {
            mAdView = new AdView(this);

            // Set before the view is added or loaded; the ads library needs the ad unit id in
            // place before loadAd.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }

        tv=findViewById(R.id.textViewWithScroll);
        // Each append copies a piece onto the end, moving its spans to the offset where it lands.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The title is 35 characters with its newline, so its cyan and bold spans cover 0 to 35
        // and the instruction that follows starts at offset 35.
        SpannableString str1 = new SpannableString("Change the Degrees of Comparison:-\n");
        str1.setSpan(new ForegroundColorSpan(Color.CYAN),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(str1);
        // Single pass: i is 1, then fails i < 2.
        for(int i=1;i<2;i++){
            // Plain white; the title is the only bold text above the answers.
            str1 = new SpannableString("\nChange the degree of comparison without changing the meaning.\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Sentences are numbered with a closing parenthesis and, through the double newline,
            // separated by blank lines; all are plain white.
            str1 = new SpannableString("\n1) Malacca is the oldest town in Malaysia.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("2) Peter is cleverer than any other boy in the class.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("3) Jupiter is the biggest of all planets.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("4) Very few boys are as industrious as John.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("5) India is the largest democracy in the world.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("6) Shakespeare was greater than any other playwright.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("7) Asoka was one of the greatest Indian kings.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("8) Greenland is the largest island in the world.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("9) Lead is heavier than any other metal.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Sentence 10 ends with a single newline and the heading begins with two, so two blank
            // lines separate the sentences from the key.
            str1 = new SpannableString("10) Very few animals are as useful as the cow.\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // The answer heading is cyan and bold, matching the title.
            str1 = new SpannableString("\n\nAnswers:\n");
            str1.setSpan(new ForegroundColorSpan(Color.CYAN),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Each answer is a pair of pieces: the first line ends with one newline, and the
            // second is indented by two spaces and ends with two newlines to separate it from the
            // next pair.
            str1 = new SpannableString("\n1) No other town in Malaysia is as old as Malacca. (Positive)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Across the ten pairs, the two tagged degrees are always the two not used by the
            // original sentence; for sentence 1, the superlative oldest becomes a positive and a
            // comparative.
            str1 = new SpannableString("  Malacca is older than any other town in Malaysia. (Comparative)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("2) No other boy in the class is as clever as Peter. (Positive)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("  Peter is the cleverest boy in the class. (Superlative)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("3) Jupiter is bigger than any other planet. (Comparative)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("  No other planet is as big as Jupiter. (Positive)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("4) John is more industrious than most other boys. (Comparative)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("  John is one of the most industrious boys. (Superlative)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("5) India is larger than any other democracy in the world. (Comparative)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("  No other democracy in the world is as large as India. (Positive)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("6) No other playwright is as great as Shakespeare. (Positive)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("  Shakespeare is the greatest of all playwrights. (Superlative)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("7) Very few Indian kings were as great as Asoka. (Positive)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("  Asoka was greater than most other Indian kings. (Comparative)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("8) No other island in the world is as large as Greenland. (Positive)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("  Greenland is larger than any other island in the world. (Comparative)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("9) No other metal is as heavy as lead. (Positive)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("  Lead is the heaviest of all metals. (Superlative)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("10) The cow is more useful than most other animals. (Comparative)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // The last line adds six newlines, leaving empty space below the key at the bottom of
            // the scroll.
            str1 = new SpannableString("  The cow is one of the most useful animals. (Superlative)\n\n\n\n\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
        }
        // The Spanned text keeps its spans when set.
        tv.setText(builder);
        // Default colour, visible only where no colour span applies.
        tv.setTextColor(Color.BLUE);
    }

    /**
     * Builds a default request, sets the size from getAdSize and starts the load; it assumes
     * onCreate has created mAdView and set its ad unit id.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Computed and applied before loadAd, since a banner must have its size before it loads.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        mAdView.setAdSize(adSize);
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics with the display's width in pixels and its density.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts to dp and truncates: 1440 pixels at density 3.5 gives 411.43, which becomes
        // 411.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The banner is destroyed before the superclass teardown, and mAdView is always set by then
     * because onCreate's banner block always runs.
     */
    @Override
    protected void onDestroy() {
        // The banner would otherwise outlive this screen.
        mAdView.destroy();
        super.onDestroy();
    }
}
