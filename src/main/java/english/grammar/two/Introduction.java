/*
 * Shows the introductory lesson on degrees of comparison as one styled, scrollable text, with the
 * same banner setup as Indefinite. onCreate inflates the layout, attaches the banner and loads it
 * through loadBanner and getAdSize. It then builds the text span by span and sets it on the
 * TextView. onDestroy destroys the banner.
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

public class Introduction extends Activity {

	final Context context = this;
	private AdView mAdView;
	TextView tv;
	private FrameLayout adContainerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed before the findViewById calls, which search this layout.
		setContentView(R.layout.text);

		//for ads
		adContainerView = findViewById(R.id.ad_view_container);

		if (context != null) {
			mAdView = new AdView(this);

			mAdView.setAdUnitId(getString(R.string.admob_banner_id));

			adContainerView.addView(mAdView);
			loadBanner();
		}
		//for ads finished

		tv = findViewById(R.id.textViewWithScroll);
		// The heading is yellow and bold. idx1 at its end is where the body's first span begins.
		SpannableStringBuilder str = new SpannableStringBuilder("Introduction for Degrees of Comparison:-\n");
		int idx1 = str.length();
		str.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, idx1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		str.setSpan(new StyleSpan(Typeface.BOLD), 0, idx1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		int first = 1;
		int last = 2;
		// Runs once, because j takes only the value 1.
		for(int j = first; j < last; j++){
			str.append("\n");
			str.append("Degrees of comparison refers to adjectives being written in different forms to compare one, two or more nouns which are words describing persons, places and things.\n");
			int idx2 = str.length();
			// Each span runs from the previous end to the new length, so consecutive spans cover
			// the text with no gaps or overlap.
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;

			str.append("\n");
			str.append("The three different forms of comparison are the positive, the comparative and the superlative. The positive is the form of the adjective that describes one noun. The comparative form of the adjective compares two nouns. The superlative form of the adjective compares more than two nouns.\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;

			str.append("\n");
			str.append("Most comparative forms of the adjective are formed by adding er to the positive form of the adjective. Most superlative forms of the adjective are formed by adding est to the positive form of the adjective. Degrees of Comparison are used when we compare one person or one thing with another.\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;

			str.append("\n");
			str.append("There are three Degrees of Comparison in English. They are as follows:-\n");
			idx2 = str.length();
			// Only this lead-in line is bold; the paragraphs before it are plain white.
			str.setSpan(new ForegroundColorSpan(Color.YELLOW), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			str.setSpan(new StyleSpan(Typeface.BOLD), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;

			str.append("\n");
			// The three bullets are appended together and share one white span. The double
			// newlines put a blank line between them.
			str.append("\u2022 Positive Degree.\n\n");
			str.append("\u2022 Comparative Degree.\n\n");
			str.append("\u2022 Superlative Degree.\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;

			str.append("\n");
			str.append("Let us see all of them one by one in the following pages.\n\n\n\n\n\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
		}
		tv.setText(str);
		// This red default only shows on unspanned text; the spans above cover every appended
		// range.
		tv.setTextColor(0xffff0000);
	}

	private void loadBanner() {
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();


		// The size depends on the current screen width, so it is computed on each call and set
		// before loadAd.
		AdSize adSize = getAdSize();
		// Set the adaptive ad size on the ad view.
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

		// Pixels divided by density gives the width in dp, for example 720 px at density 2.0 is
		// 360 dp. The cast drops any fraction.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
				this, adWidth);
	}

	@Override
	protected void onDestroy() {
		// The banner would otherwise outlive this screen.
		mAdView.destroy();
		super.onDestroy();
	}
}
