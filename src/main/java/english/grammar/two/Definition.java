/*
 * Shows a short, colour-styled explanation of what an article is, using the same text layout and
 * banner setup as Definite. After the banner is added and loaded, the text is built as segments in
 * one SpannableStringBuilder. Each segment is coloured by a span from the previous end to the new
 * length: yellow and bold for the two headings, white for the two paragraphs. onDestroy releases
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

public class Definition extends Activity {

	TextView tv;
	private AdView mAdView;
	private FrameLayout adContainerView;
	final Context context = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text);
		// Looked up after setContentView, since the container is part of the text layout.
		adContainerView = findViewById(R.id.ad_view_container);

		if (context != null) {
// Create an ad.
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);

// Start loading the ad in the background.
			loadBanner();
		}
		tv = findViewById(R.id.textViewWithScroll);
		// "What is an Article?" plus its newline is 20 characters, so the yellow and bold title
		// spans cover 0 to 20.
		SpannableStringBuilder ssb = new SpannableStringBuilder("What is an Article?" + "\n");
		ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.YELLOW);
		int start = 0;
		int end = ssb.length();
		ssb.setSpan(fcsRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// A single pass, with x equal to 1 only; the body holds all of the text after the title.
		for (int x = 1; x < 2; x++) {
			ssb.append("\n");
			ssb.append("An article is a word that is used before a noun to show whether the noun refers to something specific or not. An article is a kind of adjective which is always used with and gives some information about a noun. There are only three articles a, an and the, but they are used very often and are important for using English accurately. The words a, an, and the are special adjectives called articles. These are words that you use in almost every sentence that you speak or write. The articles in English are the (definite article), a, and an (indefinite articles). Articles define a noun as specific or unspecific. Learn about the significance of articles, when to use them and some examples." + "\n");
			// The span starts at the previous end, so it also covers the newline appended before
			// the paragraph.
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("Definition of Articles" + "\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Bold needs its own StyleSpan over the same range as the colour; this heading and the
			// title are the only bold segments.
			ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			// The six trailing newlines are part of this last white segment.
			ssb.append("An article is a word used to modify a noun, which is a person, place, object, or idea. Technically, an article is an adjective, which is any word that modifies a noun. Usually adjectives modify nouns through description, but articles are used instead to point out or refer to nouns. There are two different types of articles that we use in writing and conversation to point out or refer to a noun or group of nouns: definite and indefinite articles." + "\n\n\n\n\n\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		tv.setText(ssb);
		// All the text already has span colours, and these take precedence over the black base
		// colour.
		tv.setTextColor(Color.BLACK);
	}

	private void loadBanner() {


// Create an ad request.

		AdRequest adRequest = new AdRequest.Builder().build();
		AdSize adSize = getAdSize();
// Set the adaptive ad size to the ad view.
		mAdView.setAdSize(adSize);

// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
	}

	private AdSize getAdSize() {
// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// The cast truncates the dp width; for example, 1440 px at density 3.5 gives 411.4, so
		// 411.
		int adWidth = (int) (widthPixels / density);

// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	protected void onDestroy() {
		// The banner would otherwise outlive this screen.
		mAdView.destroy();
		super.onDestroy();
	}

	
}
