/*
 * Shows a fixed lesson on rewriting one idea across positive, comparative and superlative degrees,
 * as one styled, scrollable text plus a banner ad. onCreate creates and loads the banner through
 * loadBanner and getAdSize, then builds the text in a SpannableStringBuilder, appending chunks and
 * colouring each range from the previous end offset to the new length. Headings are cyan or yellow
 * and bold, body text white, and example groups are split by double newlines; onDestroy releases
 * the banner.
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

public class Transformation extends Activity {
    private AdView mAdView;
    /**
     * Refers to this activity, so the null check in onCreate always passes and the banner is
     * always created.
     */
    final Context context = this;
    TextView tv;
    private FrameLayout adContainerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);
        // The container is looked up after setContentView, since it comes from that layout.
        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            mAdView = new com.google.android.gms.ads.AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }    tv = findViewById(R.id.textViewWithScroll);
        String text0=("Transformation of degrees of comparison:-\n");
        String text1=("We can express the same idea using different degrees of comparison. Study the sentences given below.\n");
        String text2=("John is as tall as Mike.\n");
        // Ends with its own blank line and is appended together with text4, so both share one
        // white span.
        String text3=("Tall is an adjective in the positive degree. Here we are comparing the height of two people with a positive adjective. If John and Mike are of the same height, Mike is not taller than John.\n\n");
        String text4=("See how the same idea is expressed using both positive and comparative adjectives.\n");
        String text5=("John is as tall as Mike. = Mike is not taller than John.\n\n");
        String text6=("Few more examples are given below:\n");
        // Each group of three states one idea in positive, comparative and superlative form and is
        // coloured by a single span.
        String text7=("Very few countries in the world are as large as China. (Positive)\n");
        String text8=("China is larger than most other countries in the world. (Comparative)\n");
        String text9=("China is one of the largest countries in the world. (Superlative)\n");
        String text10=("No other man was as strong as Hercules. (Positive)\n");
        String text11=("Hercules was stronger than any other man. (Comparative)\n");
        String text12=("Hercules was the strongest man in the world. (Superlative)\n");
        String text13=("No other boy in the class is as intelligent as James. (Positive)\n");
        String text14=("James is more intelligent than any other boy in the class. (Comparative)\n");
        String text15=("James is the most intelligent boy in the class. (Superlative)\n");
        String text16=("Very few Indian saints were as popular as Vivekananda. (Positive)\n");
        String text17=("Vivekananda was more popular than most other Indian saints. (Comparative)\n");
        String text18=("Vivekananda was one of the most popular Indian saints. (Superlative)\n");
        // This pair has only positive and comparative forms; it shares a span with the note in
        // text21.
        String text19=("Maria is not as intelligent as Sonia. (Positive)\n");
        String text20=("Sonia is more intelligent than Maria. (Comparative)\n");
        String text21=("Note: When a comparison is made between two individuals we do not normally use the superlative.\n");
        String text22=("Alice is the prettier of the two sisters. (More natural than 'Alice is the prettiest of the two sisters.')\n\n\n\n\n\n");
        SpannableStringBuilder font = new SpannableStringBuilder(text0);
        // len is the heading's length including its newline, 42 here, so the cyan and bold spans
        // cover 0 to 42.
        int len = font.length();
        font.setSpan(new ForegroundColorSpan(Color.CYAN), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        font.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The body runs exactly once, so each append below happens a single time.
        for (int i = 1; i < 2 ; i++){
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps this newline out of the heading span, so it falls
            // into the next span, which starts at len.
            font.append("\n");
            font.append(text1);
            int len1 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text2);
            int len2 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.YELLOW), len1, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.setSpan(new StyleSpan(Typeface.BOLD), len1, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text3);
            font.append(text4);
            int len3 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len2, len3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text5);
            int len4 = font.length();
            // The equation line is highlighted yellow and bold like the example sentence above it.
            font.setSpan(new ForegroundColorSpan(Color.YELLOW), len3, len4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.setSpan(new StyleSpan(Typeface.BOLD), len3, len4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text6);
            int len5 = font.length();
            // The examples heading uses cyan bold, the same style as the main heading.
            font.setSpan(new ForegroundColorSpan(Color.CYAN), len4, len5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.setSpan(new StyleSpan(Typeface.BOLD), len4, len5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text7);
            font.append(text8);
            font.append(text9);
            int len6 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len5, len6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Two newlines leave a blank line between example groups; both fall inside the
            // following span, since it starts at the previous end offset.
            font.append("\n\n");
            font.append(text10);
            font.append(text11);
            font.append(text12);
            int len7 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len6, len7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n\n");
            font.append(text13);
            font.append(text14);
            font.append(text15);
            int len8 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len7, len8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n\n");
            font.append(text16);
            font.append(text17);
            font.append(text18);
            int len9 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len8, len9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n\n");
            font.append(text19);
            font.append(text20);
            font.append(text21);
            int len10 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len9, len10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n\n");
            font.append(text22);
            // len is reused as the final end offset, so the last span reaches the full length and
            // the spans cover the text without gaps.
            len = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len10, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(font);
        // Base colour of the view; the spans set on every character take precedence over it.
        tv.setTextColor(Color.BLUE);
    }
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        // The size is set just before loadAd, which uses it.
        mAdView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density give density-independent pixels, the cast dropping the
        // fraction; 1440 px at density 3.5 gives 411.43, so 411.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // The banner would otherwise outlive this screen.
        mAdView.destroy();
        // The banner is destroyed before the activity's own teardown runs.
        super.onDestroy();
    }
}
