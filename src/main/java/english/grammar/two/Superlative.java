/*
 * Shows a fixed lesson on the superlative degree with worked examples as one styled, scrollable
 * text, plus a banner ad. onCreate creates and loads the banner through loadBanner and getAdSize,
 * then builds the text chunk by chunk in a SpannableStringBuilder, colouring each range from the
 * previous end offset to the new length. Headings get yellow bold spans and the body white ones;
 * onDestroy releases the banner.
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

public class Superlative extends Activity {
    private AdView mAdView;
    /**
     * Refers to this activity, so the null check in onCreate always passes and a banner is created
     * on every launch.
     */
    final Context context = this;
    TextView tv;
    private FrameLayout adContainerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);
        // The container and the text view come from the layout just set, so these lookups must
        // follow setContentView.
        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            mAdView = new com.google.android.gms.ads.AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            // loadBanner needs mAdView already created and its unit id set, which the lines above
            // do.
            loadBanner();
        }    tv = findViewById(R.id.textViewWithScroll);
        String text0=("Use of Superlative in Degrees of Comparison:-\n");
        String text1=("When we compare more than two persons or things with one another, We use all the three Positive, Comparative and Superlative degrees.\n");
        String text2=("Examples:\n");
        String text3=("\u2022 This is the biggest house in this street. (Superlative) This house is bigger than any other house in this street. (Comparative) No other house in this street is as big as this one. (Positive) The term 'biggest' is the superlative version of the term 'big'. All the three sentences mean the same meaning.\n");
        String text4=("\u2022 This flower is the most beautiful one in this garden. (Superlative) This flower is more beautiful than any other flower in this garden. (Comparative) No other flower in this garden is as beautiful as this one. (Positive) The term 'most beautiful' is the superlative version of the term 'beautiful'. All the three sentences mean the same meaning.\n");
        String text5=("\u2022 He is the most intelligent in this class. (Superlative) He is more intelligent than other boys in the class. (Comparative) No other boy is as intelligent as this boy. (Positive) The term 'most intelligent' is superlative version of the term 'intelligent'. Both these sentences convey the same meaning.\n");
        // The trailing newlines add empty lines after the last example at the end of the scrolled
        // text.
        String text6=("\u2022 He is the tallest student in this class. (Superlative) He is taller than other students in this class. (Comparative) No other student is as tall as this student. (Positive) The term 'tallest' is superlative version of the term 'tall'.\n\n\n\n\n\n");
        SpannableStringBuilder font = new SpannableStringBuilder(text0);
        // len is the heading's length including its newline; the heading's yellow and bold spans
        // end there, and the first white span starts there.
        int len = font.length();
        font.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        font.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The body runs exactly once, so each append below happens a single time.
        for (int i = 1; i < 2 ; i++){
            font.append("\n");
            font.append(text1);
            int len1 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text2);
            int len2 = font.length();
            // The Examples label is styled yellow and bold like the main heading.
            font.setSpan(new ForegroundColorSpan(Color.YELLOW), len1, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.setSpan(new StyleSpan(Typeface.BOLD), len1, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text3);
            int len3 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len2, len3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text4);
            int len4 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len3, len4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text5);
            int len5 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len4, len5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text6);
            // len is reused as the final end offset, so the last white span reaches the end and no
            // character is left without a span.
            len = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len5, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(font);
        // Base colour of the view; the foreground spans already cover every character and take
        // precedence over it.
        tv.setTextColor(Color.RED);
    }
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = getAdSize();
        // The size is set before loadAd, which uses it.
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Pixels divided by density give the width in density-independent pixels; 720 px at
        // density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    protected void onDestroy() {
        // The banner would otherwise outlive this screen.
        mAdView.destroy();
        // Called after the banner is destroyed, so the activity's own teardown runs last.
        super.onDestroy();
    }
}
