/*
 * Renders a fill-in-the-blank exercise on comparative and superlative adjectives, its answers and
 * a closing note as one styled text, with a banner ad in its own container. onCreate inflates the
 * shared text layout, builds the banner and loads it through loadBanner, which sizes it with
 * getAdSize, then appends every lesson piece to a SpannableStringBuilder and sets the result on
 * the text view. mAdView is the state shared by onCreate, loadBanner and onDestroy, and onDestroy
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

public class CSExercises extends Activity{
    /**
     * Text view that receives the assembled lesson at the end of onCreate.
     */
    TextView tv;
    /**
     * This activity, set at construction, so it is non-null whenever onCreate reads it.
     */
    final Context context = this;

    /**
     * Created in onCreate, loaded by loadBanner and released in onDestroy.
     */
    private AdView mAdView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Both findViewById calls below depend on this layout having been inflated first.
        setContentView(R.layout.text);

        adContainerView = findViewById(R.id.ad_view_container);

        // The test always passes because context is this activity, so the banner exists for
        // onDestroy to destroy.
        if(context != null){
            mAdView = new AdView(this);

            // The ad unit id is set before the view is added and before any load is requested.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }

        tv=findViewById(R.id.textViewWithScroll);
        // Collects the pieces in order; each append shifts the new piece's spans to the offset
        // where it lands.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Heading in cyan and bold; its spans run from 0 to its own length and, being exclusive at
        // both ends, do not spread to the text appended after it.
        SpannableString str1 = new SpannableString("The positive, comparative and superlative degrees:-\n");
        str1.setSpan(new ForegroundColorSpan(Color.CYAN),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(str1);
        // Runs once, with i equal to 1.
        for(int i=1;i<2;i++){
            str1 = new SpannableString("\nAn adjective can exist in three forms - positive, comparative and superlative. The positive form is the base form of the adjective. The comparative form expresses a higher degree of some quality. The superlative form expresses the highest degree.\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // The instruction is the only yellow bold text before the answers.
            str1 = new SpannableString("\nFill in the blanks with the comparative or superlative form of the adjective given in the brackets.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Questions here are plain white, not bold; each ends with two newlines, leaving a
            // blank line before the next, and the base word to transform sits in brackets at the
            // end.
            str1 = new SpannableString("\n1. How is your mother today? Is she any _________ ? (Good)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("2. In India May is __________ than June. (Hot)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("3. Julie is __________ than her sister. (Pretty)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("4. Who is the ___________ girl in your class? (Beautiful)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("5. Which is the _________ of all metals. (Precious)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("6. Her husband is ten years __________ than her. (Old)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("7. All of us are bad singers, but I sing the __________ of all. (Bad)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("8. I think you require a __________ diet. (Nutritious)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("9. Which is the ___________ part of India? (Dry)\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // The tenth question ends with one newline only, because the Answers heading begins
            // with its own newline and supplies the blank line.
            str1 = new SpannableString("10. It was the ___________ moment of my life. (Proud)\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\nAnswers:\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Answers keep the two-newline spacing of the questions, and the tenth again ends with
            // a single newline before the Notes heading opens with one.
            str1 = new SpannableString("\n1. Is she any better?\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("2. In India May is hotter than June.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("3. Julie is prettier than her sister.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("4. Who is the most beautiful girl in your class?\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("5. Which is the most precious of all metals?\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("6. Her husband is ten years older than her.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("7. All of us are bad singers, but I sing the worst of all.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("8. I think you require a more nutritious diet.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("9. Which is the driest part of India?\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("10. It was the proudest moment of my life.\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\nNotes:\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Six trailing newlines leave empty lines at the end of the scrolling text.
            str1 = new SpannableString("\nThe comparative adjective is usually followed by the preposition than. The superlative adjective should be used with the article the.\n\n\n\n\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
        }
        // Passing the Spanned builder keeps every colour and bold span.
        tv.setText(builder);
        // Default colour only; it shows where no colour span covers the text.
        tv.setTextColor(Color.BLUE);
    }

    /**
     * Builds a default AdRequest, applies the adaptive size and then starts the load; size and ad
     * unit id must both be set before loadAd.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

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
        // Fills outMetrics with the display's pixel width and its density factor.
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Pixel width divided by density gives dp: 720 pixels at density 2.0 gives exactly 360,
        // while a fractional result is truncated by the cast.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Destroys the banner built in onCreate before the activity's own teardown runs.
     */
    @Override
    protected void onDestroy() {
        // The banner would otherwise outlive this screen.
        mAdView.destroy();
        super.onDestroy();
    }
}
