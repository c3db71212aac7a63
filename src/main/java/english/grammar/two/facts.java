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
 * Shows some important facts about the English language as styled text, with an adaptive banner
 * in the ad container.
 */
public class facts extends Activity {

	TextView tv;
	private AdView mAdView;
	private FrameLayout adContainerView;
	final Context context = this;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text);
		adContainerView = findViewById(R.id.ad_view_container);

		if (context != null) {
			// Create an ad.
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);

			// Start loading the ad in the background.
			loadBanner();
		}
		tv = (TextView) findViewById(R.id.textViewWithScroll);
		SpannableStringBuilder ssb = new SpannableStringBuilder("English Language Facts" + "\n");
		int end = ssb.length();
		ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		append(ssb, "One of the most spoken languages",
				"English is the third most spoken language in the world by native speakers, after Chinese and Spanish.");
		append(ssb, "An official language",
				"English is an official language of more countries than any other language.");
		append(ssb, "A language of the world",
				"English is the most widely learned second language, and it is used in science, business, aviation and the internet.");
		append(ssb, "A borrowing language",
				"English has taken many of its words from other languages, such as Latin, French, Greek and Old Norse.");
		append(ssb, "The most used letter",
				"E is the most common letter in English, and the most used word is \"the\".");
		tv.setText(ssb);
	}

	/**
	 * Appends a cyan bold heading and its white body.
	 */
	private void append(SpannableStringBuilder ssb, String heading, String body) {
		int start = ssb.length();
		ssb.append("\n" + heading + "\n");
		ssb.setSpan(new ForegroundColorSpan(Color.CYAN), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(new StyleSpan(Typeface.BOLD), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		start = ssb.length();
		ssb.append("\n" + body + "\n");
		ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	private void loadBanner() {
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Set the adaptive ad size to the ad view.
		mAdView.setAdSize(getAdSize());
		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
	}

	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}
}
