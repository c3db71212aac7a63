/*
 * Shows a scrollable, colour-styled explanation of the definite article above an adaptive AdMob
 * banner. onCreate sets up the banner first: the AdView goes into the container, and loadBanner
 * then sizes it through getAdSize and starts the request. The text is built in one
 * SpannableStringBuilder. start and end bracket each newly appended segment so that it gets its
 * own colour: cyan and bold for the title, yellow for rule headings, and white for explanations
 * and examples. onDestroy releases the banner.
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

public class Definite extends Activity {

	
	/**
	 * Banner view created in onCreate; loadBanner and onDestroy both dereference it.
	 */
	private AdView mAdView;
	
	 private FrameLayout adContainerView;
final Context context = this;
	TextView tv;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text);
		

		adContainerView = findViewById(R.id.ad_view_container);

		if (context != null) {
// Create an ad.
			mAdView = new AdView(this);
			// The unit ID is set before the view is added and before loadBanner sizes and loads
			// it.
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);

// Start loading the ad in the background.
			loadBanner();
		}
		tv = findViewById(R.id.textViewWithScroll);
		// The title plus its newline is the first segment: "Definite Article:-" is 18 characters,
		// so with the newline end becomes 19 and the cyan and bold spans cover 0 to 19.
		SpannableStringBuilder ssb = new SpannableStringBuilder("Definite Article:-" + "\n");
		ForegroundColorSpan fcsRed = new ForegroundColorSpan(Color.CYAN);
		int start = 0;
		int end = ssb.length();
		// SPAN_EXCLUSIVE_EXCLUSIVE stops a span from growing over text appended at its end, which
		// is why each later segment needs its own setSpan.
		ssb.setSpan(fcsRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// The body runs exactly once, with x equal to 1, and never reads x.
		for (int x = 1; x < 2; x++) {
			ssb.append("\n");
			ssb.append("Let's begin by looking at the definite article. This article is the word the, and it refers directly to a specific noun or groups of nouns. The word the is known as the definite article and indicates a specific thing. The difference between the sentences I sat on a chair and I sat on the chair is that the second sentence refers to a particular, specific chair, not just any chair. For example:" + "\n");
			// start moves to the previous end and end to the new length, so this white span runs
			// from 19 and covers both the blank line and the paragraph.
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			// The three bullet lines (U+2022) form one segment and take a single white span.
			ssb.append("\u2022 the freckles on my face\n\n");
			ssb.append("\u2022 the alligator in the pond\n\n");
			ssb.append("\u2022 the breakfast burrito on my plate\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("Each noun or group of nouns being referred to - in these cases freckles, alligator, and breakfast burrito - is direct and specific. It can be used before singular and plural, count and non-count nouns." + "\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("Definite Article (the) used to indicate a noun that is definite or has been previously specified in the context:" + "\n");
			start = end;
			end = ssb.length();
			// Each rule heading is a yellow segment, followed by a white segment of examples; this
			// pairing repeats through the family heading.
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("\u2022 Please close the door." + "\n");
			ssb.append("\u2022 I like the clothes you gave me." + "\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("Used to indicate a noun that is unique:" + "\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("\u2022 Praise the Lord!" + "\n");
			ssb.append("\u2022 The Columbia River is near here." + "\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("Used to designate a natural phenomenon:" + "\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("\u2022 The nights get shorter in the summer." + "\n");
			ssb.append("\u2022 The wind is blowing so hard." + "\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("Used to refer to a time period:" + "\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("\u2022 I was very na\u00efve in the past." + "\n");
			ssb.append("\u2022 This song was very popular in the 1980s." + "\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("Used to indicate all the members of a family:" + "\n");
			start = end;
			end = ssb.length();
			ssb.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.append("\n");
			ssb.append("\u2022 I invited the Bakers for dinner." + "\n");
			// The six trailing newlines belong to the last white segment and leave blank lines
			// below the final example.
			ssb.append("\u2022 This medicine was invented by the Smiths." + "\n\n\n\n\n\n");
			start = end;
			end = ssb.length();
			// Every span starts where the previous one ended and ends at the current length, so
			// together the spans cover every character.
			ssb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		tv.setText(ssb);
		// Every character already carries a ForegroundColorSpan, and those colours take precedence
		// over this red base colour across the text.
		tv.setTextColor(Color.RED);
	}

	private void loadBanner() {


// Create an ad request.

		AdRequest adRequest = new AdRequest.Builder().build();
		// Width comes from getAdSize, based on the current display.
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

		// The cast truncates the dp width; for example, 720 px at density 2.0 gives 360.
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
