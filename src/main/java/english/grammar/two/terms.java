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
 * Shows the privacy policy and the support information as styled text, with an adaptive banner in
 * the ad container.
 */
public class terms extends Activity {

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
		SpannableStringBuilder ssb = new SpannableStringBuilder("Terms & Conditions" + "\n");
		int end = ssb.length();
		ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		append(ssb, "Privacy Policy",
				"This application shows ads through AdMob and AppLovin. Before ads are requested, the consent form asks for your consent where it is required, and the ad services may use device data to show ads as the consent allows. The application itself collects and stores no personal information.");
		append(ssb, "Terms of Use",
				"The lessons are offered to help you learn English grammar. By using this application you agree to these terms and to the privacy policy above.");
		append(ssb, "Support",
				"For questions, comments or feedback, use the Rate option in the menu to reach this application's page in the store and leave your comments there.");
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
