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
 * A screen of styled text like the lesson screens: a yellow bold heading, then cyan bold section
 * headings each over a white body, on layout text with an adaptive banner in the ad container.
 */
public abstract class TextScreen extends Activity {

	TextView tv;
	private AdView mAdView;
	private FrameLayout adContainerView;
	final Context context = this;

	/** The screen's heading, then each section's heading followed by its body. */
	abstract String[] content();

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
		tv = findViewById(R.id.textViewWithScroll);
		String[] content = content();
		SpannableStringBuilder ssb = new SpannableStringBuilder(content[0] + "\n");
		int end = ssb.length();
		ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		for (int i = 1; i + 1 < content.length; i += 2) {
			int start = ssb.length();
			ssb.append("\n" + content[i] + "\n");
			ssb.setSpan(new ForegroundColorSpan(Color.CYAN), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			start = ssb.length();
			ssb.append("\n" + content[i + 1] + "\n");
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		tv.setText(ssb);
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

	@Override
	protected void onDestroy() {
		// The banner would otherwise outlive this screen.
		mAdView.destroy();
		super.onDestroy();
	}
}
