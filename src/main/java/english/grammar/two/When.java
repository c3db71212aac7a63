/*
 * Shows a short lesson on choosing a or an as styled text in a scrolling view, with an adaptive
 * banner ad loaded through the same onCreate, loadBanner and getAdSize path as the other lesson
 * screens. onCreate builds the banner first. It then appends a yellow bold title and two white
 * blocks to a SpannableStringBuilder, recording start before and end after each block, and sets
 * the result on the text view. onDestroy releases the banner.
 */
package english.grammar.two;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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

public class When extends Activity {

	final Context context = this;
	TextView tv;

	private AdView mAdView;
	private FrameLayout adContainerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text);

		adContainerView = findViewById(R.id.ad_view_container);

		// context is this activity, so the banner is always created and loaded here, before the
		// text is built.
		if(context!=null) {
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);
			loadBanner();
		}


		tv = findViewById(R.id.textViewWithScroll);
		SpannableStringBuilder builder = new SpannableStringBuilder();
		int start, end;

		builder.append("When Do You Use An and A?");
		builder.append("\n");
		// start falls just past the title and its newline, where the title's yellow bold spans
		// end.
		start = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.YELLOW), 0,
				builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
				builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// The loop body runs once, with i equal to 1.
		for (int i = 1; i < 2; i++) {
			builder.append("\n");
			builder.append("The main question regarding articles is when to use an instead of a.");
			builder.append("\n");
			builder.append("\n");
			builder.append("An is used instead of a to make speaking easier. An is used when the first sound of the next word is a vowel sound. Note: Consonants can create a vowel sound, and vowels can create a consonant sound. The use of an is determined by the sound not the letter. Look at these examples:");
			builder.append("\n");
			builder.append("\n");
			builder.append("\u2022" +" A house");
			builder.append("\n");
			builder.append("\u2022" +" An hour");
			builder.append("\n");
			end = builder.length();
			builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

			// A fresh start begins the second white block exactly where the first ended, which
			// keeps the colour ranges contiguous.
			start = builder.length();
			builder.append("\n");
			builder.append("(House and hour start with the same three letters; however, house attracts a, and hour attracts an. This is because house starts with a consonant sound, but hour starts with a vowel sound.)");
			builder.append("\n");
			builder.append("\n");
			builder.append("\u2022" +" A uniform row");
			builder.append("\n");
			builder.append("\u2022" +" An unidentified man");
			builder.append("\n");
			builder.append("\n");
			builder.append("(Uniform and unidentified start with the same three letters; however, uniform attracts a, and unidentified attracts an. This is because uniform starts with a consonant sound (yoo), but unidentified starts with a vowel sound.)");
			builder.append("\n");
			builder.append("\n");
			// The trailing newlines add blank lines at the bottom, inside the white span because
			// end is read after them.
			builder.append("\n");
			builder.append("\n");
			builder.append("\n");
			builder.append("\n");
			end = builder.length();
			builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		tv.setText(builder);
		// Every character is already coloured by a span, so this cyan base colour only applies to
		// text outside the spans.
		tv.setTextColor(Color.CYAN);

	}//create.

	private void loadBanner() {
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		AdSize adSize = getAdSize();
		// Set the adaptive ad size on the ad view.
		mAdView.setAdSize(adSize);

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
	}

	/**
	 * Width in pixels divided by density gives the width in dp; for example, 720 px at density 2.0
	 * gives 360.
	 */
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float density = outMetrics.density;

		float adWidthPixels = outMetrics.widthPixels;

		// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (adWidthPixels / density));
	}

	@Override
	protected void onDestroy() {
		// The banner would otherwise outlive this screen.
		mAdView.destroy();
		super.onDestroy();
	}

}
