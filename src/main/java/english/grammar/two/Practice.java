/*
 * Shows a fixed article exercise, its answer key and ten more quiz items as one styled, scrollable
 * text, with a banner ad. onCreate inflates the text layout, creates the banner, adds it to the ad
 * container and calls loadBanner, which asks getAdSize for a width-fitted size before requesting
 * an ad. The text is then built in one SpannableStringBuilder: each chunk is appended, then
 * coloured by a span from the previous end offset to the new length, so each offset must be read
 * right after its append. onDestroy releases the banner created in onCreate.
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

/**
 * One screen of the grammar app; its only state is the views found in onCreate and the banner it
 * creates there.
 */
public class Practice extends Activity {
    /**
     * Banner created in onCreate; loadBanner and onDestroy both use it, so they rely on onCreate
     * having set it first.
     */
    private AdView mAdView;
    /**
     * Refers to this activity itself, so it is never null at the check in onCreate and the banner
     * branch runs on every launch.
     */
    final Context context = this;
    /**
     * Scrolling text view that receives the finished styled text.
     */
    TextView tv;
    /**
     * Holder in the layout into which the banner view is added at runtime.
     */
    private FrameLayout adContainerView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both views looked up below come from this layout, so it must be set before the
        // findViewById calls or they return null.
        setContentView(R.layout.text);
        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null) {
            // Created in code, so its unit id and size can be set before the first ad request.
            mAdView = new com.google.android.gms.ads.AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            // The banner is attached to the container first; loadBanner then sets its size and
            // requests an ad.
            adContainerView.addView(mAdView);
            loadBanner();
        }    tv = findViewById(R.id.textViewWithScroll);
        // Every string ends with its own newline; the builder adds one more before most chunks,
        // which leaves a blank line between them.
        String text0=("Choose the correct article in each sentence.\n");
        String text1=("1)Did you bring _________ (a, an, the) umbrella?\n");
        String text2=("2)Are you looking for ________ (a, an, the) shampoo?\n");
        String text3=("3)I checked ________ (a, an, the) mailbox again.\n");
        String text4=("4)Can I have _________ (a, an, the) spoon please?\n");
        String text5=("5)I was born into _________ (a, an, the) poor family.\n");
        String text6=("6)She will come back in __________ (a, an, the) hour.\n");
        String text7=("7)Have you been to __________ (a, an, the) Space Needle Tower in Seattle?\n");
        String text8=("8)I would love to talk to one of _________ (a, an, the) managers.\n");
        String text9=("9)What ________ (a, an, the) amazing view!\n");
        String text10=("10)The helicopter landed on ________ (a, an, the) roof of a building.\n");
        // Heading for the answer key; the entries text12 to text21 are appended back to back, with
        // no extra newline between them.
        String text11=("Answers:\n");
        String text12=("1) an\n");
        String text13=("2) the\n");
        String text14=("3) the\n");
        String text15=("4) a\n");
        String text16=("5) a\n");
        String text17=("6) an\n");
        String text18=("7) the\n");
        String text19=("8) the\n");
        String text20=("9) an\n");
        String text21=("10) the\n");
        String text22=("Some more questions to practice:\n");
        // Each extra item comes as three strings, question, options and answer, which are later
        // coloured together by one span.
        String text22a=("1) How many kinds of articles are there in English?\n");
        String text22b=("Options: 1, 2, 3, 4, 5\n");
        String text22c=("(Answer - 3)\n");
        String text23a=("2) An article always comes with a __________.\n");
        String text23b=("Options: pronoun, adjective, noun, verb, preposition\n");
        String text23c=("(Answer - noun)\n");
        String text24a=("3) An article is a kind of _________.\n");
        String text24b=("Options: pronoun, conjunction, noun, adjective, adverb\n");
        String text24c=("(Answer - adjective)\n");
        String text25a=("4) Which is not correct?\n");
        String text25b=("Options: a ant, the dog, an elephant, the monkey, a cat\n");
        String text25c=("(Answer - a ant)\n");
        String text26a=("5) Which is not correct?\n");
        String text26b=("Options: a shirt, an hat, the necktie, the pajamas, a shoe\n");
        String text26c=("(Answer - an hat)\n");
        String text27a=("6) Which is not correct?\n");
        String text27b=("Options: a mile, a kilometer, a inch, a foot, a meter\n");
        String text27c=("(Answer - a inch)\n");
        String text28a=("7) Which is not correct?\n");
        String text28b=("Options: an article, an object, an adverb, an adjective, an noun\n");
        String text28c=("(Answer - an noun)\n");
        String text29a=("8) Which is not correct?\n");
        String text29b=("Options: I see a cat., I see her cat., I see cat., I see the cat., I see that cat.\n");
        String text29c=("(Answer - I see cat.)\n");
        String text30a=("9) How many articles are in the sentence:  That was the best movie I have seen in a year.\n");
        String text30b=("Options: 0, 1, 2, 3, 4\n");
        String text30c=("(Answer - 2)\n");
        String text31a=("10) How many articles are in the sentence: I saw a monkey and an elephant at the zoo.\n");
        String text31b=("Options: 0, 1, 2, 3, 4\n");
        // The trailing newlines add empty lines after the last answer at the end of the scrolled
        // text.
        String text31c=("(Answer - 3)\n\n\n\n\n\n");
        // The builder starts with the heading alone, so len is the heading's length: 45 characters
        // including its newline, and the yellow and bold spans below cover 0 to 45.
        SpannableStringBuilder font = new SpannableStringBuilder(text0);
        int len = font.length();
        font.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        font.setSpan(new StyleSpan(Typeface.BOLD), 0, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The body runs exactly once (i is 1, then 2 fails the test), so every append below
        // happens a single time.
        for (int i = 1; i < 2 ; i++){
            // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended at a span's end does not join it, so
            // the heading span stays 0 to 45 and this newline at index 45 falls into the next
            // span, which starts at len.
            font.append("\n");
            font.append(text1);
            // len1 is read right after text1 is appended; it is both the end of this white span
            // and the start of the next, so reading it after a later append would shift both
            // spans.
            int len1 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len, len1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text2);
            int len2 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len1, len2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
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
            int len6 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len5, len6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text7);
            int len7 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len6, len7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text8);
            int len8 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len7, len8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text9);
            int len9 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len8, len9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text10);
            int len10 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len9, len10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text11);
            int len11 = font.length();
            // The answers heading gets the same yellow bold look as the opening heading, covering
            // only len10 to len11.
            font.setSpan(new ForegroundColorSpan(Color.YELLOW), len10, len11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.setSpan(new StyleSpan(Typeface.BOLD), len10, len11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text12);
            font.append(text13);
            font.append(text14);
            font.append(text15);
            font.append(text16);
            font.append(text17);
            font.append(text18);
            font.append(text19);
            font.append(text20);
            font.append(text21);
            // One span covers all ten answer lines, since no offset is read between their appends.
            int len12 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len11, len12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text22);
            int len13 = font.length();
            // Third heading, styled yellow and bold like the first two.
            font.setSpan(new ForegroundColorSpan(Color.YELLOW), len12, len13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.setSpan(new StyleSpan(Typeface.BOLD), len12, len13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text22a);
            font.append(text22b);
            font.append(text22c);
            int len14 = font.length();
            // From here each question, its options and its answer form one group coloured white by
            // a single span.
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len13, len14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text23a);
            font.append(text23b);
            font.append(text23c);
            int len15 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len14, len15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text24a);
            font.append(text24b);
            font.append(text24c);
            int len16 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len15, len16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text25a);
            font.append(text25b);
            font.append(text25c);
            int len17 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len16, len17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text26a);
            font.append(text26b);
            font.append(text26c);
            int len18 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len17, len18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text27a);
            font.append(text27b);
            font.append(text27c);
            int len19 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len18, len19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text28a);
            font.append(text28b);
            font.append(text28c);
            int len20 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len19, len20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text29a);
            font.append(text29b);
            font.append(text29c);
            int len21 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len20, len21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text30a);
            font.append(text30b);
            font.append(text30c);
            int len22 = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len21, len22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            font.append("\n");
            font.append(text31a);
            font.append(text31b);
            font.append(text31c);
            // len is reused as the final end offset, so the last span reaches the full length and
            // the spans cover every character from 0 to the end without gaps.
            len = font.length();
            font.setSpan(new ForegroundColorSpan(Color.WHITE), len22, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The builder itself is passed as the text, so its spans carry into the view.
        tv.setText(font);
        // Base colour of the view; every character already has a foreground span, and a span's
        // colour takes precedence over this one where it applies.
        tv.setTextColor(Color.BLUE);}
    private void loadBanner() {
        // A default request with no extra options set.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The size comes from the current window width and is set before loadAd, which uses it.
        AdSize adSize = getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
    }
    private AdSize getAdSize() {
        // Reads the default display's metrics to get its width in pixels and its density.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to density-independent pixels, the unit the size call takes; for example
        // 1080 px at density 2.625 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);
        // Returns an anchored adaptive banner size for that width in the current orientation; the
        // library chooses the height.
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
