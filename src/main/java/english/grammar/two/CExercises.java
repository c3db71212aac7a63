/*
 * Shows a multiple-choice exercise on degrees of comparison, with its answer key, as one block of
 * styled text in a scrolling view, and places a banner ad in a separate container. onCreate
 * inflates the shared text layout, creates the banner and passes control to loadBanner, which asks
 * getAdSize for a width in density-independent pixels before starting the request. Only after that
 * does onCreate assemble the lesson piece by piece in a SpannableStringBuilder and set it on the
 * text view. The AdView kept in mAdView is the only state used by more than one method, and
 * onDestroy releases it before the activity's own teardown.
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

public class CExercises extends Activity{
    /**
     * Scrolling text view from the shared layout; it receives the finished builder once, at the
     * end of onCreate.
     */
    TextView tv;
    /**
     * Holds this activity itself, assigned when the object is constructed, so it is already
     * non-null by the time onCreate tests it.
     */
    final Context context = this;

    /**
     * Banner built in onCreate, configured and loaded by loadBanner and destroyed by onDestroy; it
     * is null until onCreate reaches the ad block.
     */
    private AdView mAdView;
    private FrameLayout adContainerView;

    /**
     * Order matters here: the layout must be inflated before either findViewById call, the ad unit
     * id must be set before loadBanner, and the text view is filled last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);

        // If the layout lacked this id, findViewById would return null and the addView call below
        // would throw.
        adContainerView = findViewById(R.id.ad_view_container);

        // context is this activity, so the branch runs on every onCreate; onDestroy relies on
        // mAdView having been assigned here.
        if(context != null){
            mAdView = new AdView(this);

            // The ad unit id comes from the same string resource the other lesson activities use,
            // and it must be in place before loadAd.
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            // Added to the container before loadBanner, so the view is already in the hierarchy
            // when the request completes.
            adContainerView.addView(mAdView);
            // Returns once the request has been started, so the text below is built while the ad
            // is still loading.
            loadBanner();
        }

        tv=findViewById(R.id.textViewWithScroll);
        // Each append copies a piece's characters and spans to the end of the buffer, shifting the
        // span offsets by the length already there.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The title is 37 characters including its newline, so its cyan and bold spans cover
        // offsets 0 to 37 and the next piece starts at 37.
        SpannableString str1 = new SpannableString("Exercise for Degrees of Comparison:-\n");
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text inserted at its ends, so
        // the piece appended at offset 37 does not turn cyan.
        str1.setSpan(new ForegroundColorSpan(Color.CYAN),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(str1);
        // With i starting at 1 and the test i < 2, the body runs exactly once; i is not read
        // inside it.
        for(int i=1;i<2;i++){
            // Every piece follows one pattern: a new SpannableString, spans over its full length,
            // then append. Reassigning str1 leaves earlier text in the builder unchanged, since
            // append copied it.
            str1 = new SpannableString("\nAn English adjective has three forms - positive, comparative and superlative. Complete the following sentences using the appropriate form of the adjective.\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Questions are yellow and bold; the leading newline leaves a blank line after the
            // preceding text, and the trailing one ends the question line.
            str1 = new SpannableString("\n1. She is _______ than her sister.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Only the first option opens with a newline, giving a blank line under the question;
            // options b and c follow on consecutive lines in white without bold.
            str1 = new SpannableString("\na) pretty\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("b) prettier\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("c) prettiest\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Each question is four appends: question, a, b and c. Adding or removing one means
            // keeping those four together and renumbering later questions and their answers by
            // hand, since the numbers are part of the text.
            str1 = new SpannableString("\n2. Martha is a _______ girl.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\na) nice\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("b) nicer\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("c) nicest\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\n3. Supriya is the ________ girl in the class.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\na) intelligent\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("b) more intelligent\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("c) most intelligent\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\n4. Martin speaks English __________.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\na) well\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("b) better\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("c) best\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Questions 5, 6 and 7 repeat the options big, bigger and biggest, but each block
            // builds its own pieces and span objects, so editing one leaves the others as they
            // are.
            str1 = new SpannableString("\n5. Russia is the ________ country in the world.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\na) big\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("b) bigger\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("c) biggest\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\n6. China is a ________ country.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\na) big\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("b) bigger\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("c) biggest\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\n7. China is ________ than India.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\na) big\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("b) bigger\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("c) biggest\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\n8. This is the ________ book I have ever read.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\na) interesting\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("b) more interesting\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("c) most interesting\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\n9. I am ________ than you.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\na) smart\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("b) smarter\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("c) smartest\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\n10. Take the ________ of the two routes.\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\na) short\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("b) shorter\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("c) shortest\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // The answer heading reuses the question style; its leading newline leaves a blank
            // line after option c of question 10.
            str1 = new SpannableString("\nAnswers:\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // Answers are white full sentences, not option letters. Each ends with two newlines so
            // a blank line separates consecutive answers, and the first also opens with one to
            // leave a gap under the heading.
            str1 = new SpannableString("\n1. She is prettier than her sister.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("2. Martha is a nice girl.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("3. Supriya is the most intelligent girl in the class.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("4. Martin speaks English well.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("5. Russia is the biggest country in the world.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("6. China is a big country.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("7. China is bigger than India.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("8. This is the most interesting book I have ever read.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("9. I am smarter than you.\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // The last answer ends with six newlines instead of two, adding empty lines after it
            // at the bottom of the scrolling text.
            str1 = new SpannableString("10. Take the shorter of the two routes.\n\n\n\n\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
        }
        // Passing a Spanned to setText keeps its colour and bold spans in the displayed text.
        tv.setText(builder);
        // setTextColor sets only the default colour, which shows where no ForegroundColorSpan
        // covers the text; the per-piece colours above take precedence.
        tv.setTextColor(Color.BLUE);
    }

    /**
     * Needs mAdView to exist and to carry its ad unit id, so it is called only from onCreate after
     * both are set. The request is built with defaults and no extra options.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ads library expects a banner's size and ad unit id to be set before loadAd is
        // called, which is why the size is computed and applied first.
        AdSize adSize = getAdSize();
        // Set the adaptive ad size on the ad view.
        mAdView.setAdSize(adSize);
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
    }

    // Determine the screen width (less decorations) to use for the ad width.
    private AdSize getAdSize() {
        // getMetrics fills outMetrics with the display's size in physical pixels and the density
        // factor relating pixels to dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Pixels per dp; for example 2.625 on a display reporting 420 dpi, since 420 / 160 =
        // 2.625.
        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // The adaptive size call takes a width in dp: 1080 pixels at density 2.625 gives 411.43,
        // and the int cast truncates that to 411 rather than rounding.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Relies on mAdView having been created in onCreate, which always happens because the context
     * test there always passes.
     */
    @Override
    protected void onDestroy() {
        // The banner would otherwise outlive this screen.
        mAdView.destroy();
        super.onDestroy();
    }
}
