/*
 * Shows an adjective exercise sheet with an adaptive banner ad, built the same way as AdExamples:
 * onCreate inflates the text layout, creates and attaches the AdView, loads it through loadBanner
 * and getAdSize, then builds one spanned text for the TextView. The text has a cyan bold title, a
 * white instruction, five questions with bold yellow stems and white A to D choices, and a cyan
 * bold answer-key heading followed by white answers. onDestroy releases the banner created in
 * onCreate.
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

public class AdExercises extends Activity
{
	TextView tv;
	// AD
	final Context context = this;
	/**
	 * Banner created in onCreate; loadBanner and onDestroy dereference it directly, so both rely
	 * on onCreate running first.
	 */
	private AdView mAdView;
	private FrameLayout adContainerView;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Views are looked up only after this call, since findViewById searches the layout it
		// sets.
		setContentView(R.layout.text); // load layout stored in res/layout
		adContainerView = findViewById(R.id.ad_view_container);
		if (context != null) {
		// AD
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);
			// loadBanner runs after the unit id is set, because loadAd needs both the unit id and
			// the size.
			loadBanner();
		}
		tv = findViewById(R.id.textViewWithScroll);
	SpannableStringBuilder sb = new SpannableStringBuilder( "Adjective Exercises:-\n" );
	// cyantext ends the cyan title. Each later span starts where the previous one ended, so the
	// colors tile the text with no gap.
	final int cyantext = sb.length();
	sb.setSpan(new ForegroundColorSpan(Color.CYAN), 0, cyantext, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Colour and bold spans share the title range and apply together.
		sb.setSpan(new StyleSpan(Typeface.BOLD), 0, cyantext, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// The loop body runs exactly once, since i only takes the value 1.
		for (int i=1; i<2; i++) {
			sb.append( "\n" );
			sb.append( "Find the adjective or adjectives that fit in each of the blanks best.\n" );
			final int whitetext1 = sb.length();
			// The instruction line is white, not a yellow heading; its span starts at cyantext, so
			// the blank line before it is white as well.
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), cyantext, whitetext1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			sb.append( "1) We visited the museum, where we saw ____________ artifacts.\n" );
			final int yellowtext1 = sb.length();
			// Each question stem gets a yellow bold span starting where the previous white span
			// ended, so the spans chain with no gaps.
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), whitetext1, yellowtext1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext1, yellowtext1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( " A) A lot of\n");
			sb.append( " B) Ancient\n");
			sb.append( " C) John's\n");
			sb.append( " D) A room filled with\n");
			final int whitetext2 = sb.length();
			// Each white span covers the four choices of the question before it, running from the
			// stem's end to the current length.
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext1, whitetext2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			sb.append( "2) I received ______________ awards at the ceremony today.\n" );
			final int yellowtext2 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), whitetext2, yellowtext2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext2, yellowtext2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( " A) The manager's\n");
			sb.append( " B) Two\n");
			sb.append( " C) Information about\n");
			sb.append( " D) Motivation at the\n");
			final int whitetext3 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext2, whitetext3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			sb.append( "3) Please get me a bag of ____________ apples.\n" );
			// yellowtext4 ends the third question's stem; the spans chain through these offsets in
			// order, whatever their names.
			final int yellowtext4 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), whitetext3, yellowtext4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext3, yellowtext4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( " A) Interesting\n");
			sb.append( " B) Ripe red\n");
			sb.append( " C) Oranges and\n");
			sb.append( " D) Real\n");
			final int whitetext4 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext4, whitetext4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			sb.append( "4) The president sat in a _______________ chair.\n" );
			final int yellowtext5 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), whitetext4, yellowtext5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext4, yellowtext5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( " A) Important\n");
			sb.append( " B) Barber's\n");
			sb.append( " C) Funny\n");
			sb.append( " D) Leather\n");
			final int whitetext5 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext5, whitetext5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			sb.append( "5) ________________ weather is the norm in San Francisco.\n" );
			final int yellowtext6 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), whitetext5, yellowtext6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext5, yellowtext6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( " A) Blue\n");
			sb.append( " B) Big\n");
			sb.append( " C) Foggy\n");
			sb.append( " D) The best\n");
			final int whitetext6 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext6, whitetext6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			sb.append( "Answer Key:\n" );
			final int cyantext2 = sb.length();
			// The answer-key heading is coloured and bolded like the title, starting at
			// whitetext6.
			sb.setSpan(new ForegroundColorSpan( Color.CYAN ), whitetext6, cyantext2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext6, cyantext2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( "1) B - We visited the museum, where we saw ancient artifacts.\n" + "\n");
			sb.append( "2) B - I received two awards at the ceremony today.\n" + "\n");
			sb.append( "3) B - Please get me a bag of ripe red apples.\n" + "\n");
			sb.append( "4) D - The president sat in a leather chair.\n" + "\n");
			sb.append( "5) C - Foggy weather is the norm in San Francisco.\n\n\n\n\n\n");
			// whitetext7 equals the final length, so the last white span covers every answer and
			// the trailing newlines.
			final int whitetext7 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), cyantext2, whitetext7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
}
		tv.setText( sb );
		tv.setTextColor(Color.BLUE);
} // public void onCreate( Bundle savedInstanceState )
	/**
	 * Builds a default request and loads it into mAdView, which onCreate must already have created
	 * and given a unit id.
	 */
	private void loadBanner() {
		AdRequest adRequest =
				new AdRequest.Builder()
						.build();
		// The size is set once here, because an AdView's size cannot be changed after it has been
		// set.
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
		
		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		
		// Converts pixels to dp and truncates: 720 px at density 2.0 gives exactly 360.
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
