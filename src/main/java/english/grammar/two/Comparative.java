/*
 * Explains the comparative degree with four examples, each pairing a comparative sentence with an
 * equivalent positive one, as styled text in a scrolling view with a banner ad in its own
 * container. onCreate inflates the shared text layout, creates and loads the banner through
 * loadBanner and getAdSize, then appends the lesson to a SpannableStringBuilder and sets it on the
 * text view; onDestroy destroys the banner kept in mAdView.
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

public class Comparative extends Activity{
    TextView tv;
    final Context context = this;

    private AdView mAdView;
    private FrameLayout adContainerView;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text);

        adContainerView = findViewById(R.id.ad_view_container);

        // context is this activity, so this runs on every onCreate and onDestroy can rely on
        // mAdView being set.
        if(context != null) {
            mAdView = new AdView(this);

            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }

        tv=findViewById(R.id.textViewWithScroll);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Heading in yellow and bold; it is 21 characters with its newline, so the next piece
        // starts at offset 21.
        SpannableString str1 = new SpannableString("Comparative Degree:-\n");
        str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(str1);
        // Runs once, for i equal to 1.
        for(int i=1;i<2;i++){
            str1 = new SpannableString("\nThe second one in the Degrees of Comparison is... comparative degree. When we compare two persons or two things with each other, We use both the Positive degree and Comparative degree.\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\nExamples:\n");
            str1.setSpan(new ForegroundColorSpan(Color.YELLOW),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str1.setSpan(new StyleSpan(Typeface.BOLD),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\n\u2022 This house is bigger than that one. (Comparative degree) This house is not as big as that one. (Positive degree)The term 'bigger' is comparative version of the term 'big'.Both these sentences convey the same meaning.\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\n\u2022 This flower is more beautiful than that. (Comparative) This flower is not as beautiful as that. (Positive) The term 'more beautiful' is comparative version of the term 'beautiful'. Both these sentences convey the same meaning.\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            str1 = new SpannableString("\n\u2022 He is more intelligent than this boy. (Comparative) He is not as intelligent as this boy. (Positive) The term 'more intelligent' is comparative version of the term 'intelligent'. Both these sentences convey the same meaning.\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
            // The last example ends with six newlines, leaving empty lines at the bottom of the
            // scroll.
            str1 = new SpannableString("\n\u2022 He is taller than Mr. Hulas. (Comparative) He is not as tall as Mr. Hulas. (Positive) The term 'taller' is comparative version of the term 'tall'. Both these sentences convey the same meaning.\n\n\n\n\n\n");
            str1.setSpan(new ForegroundColorSpan(Color.WHITE),0,str1.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(str1);
        }
        tv.setText(builder);
        // Red is only the default colour, showing where no colour span covers the text.
        tv.setTextColor(Color.RED);
    }

    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Applied before loadAd, since the banner's size must be set before it loads.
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
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Width in dp, truncated by the cast: 1080 pixels at density 3.0 gives exactly 360.
        int adWidth = (int) (adWidthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Destroys the banner from onCreate before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        // The banner would otherwise outlive this screen.
        mAdView.destroy();
        super.onDestroy();
    }
}
