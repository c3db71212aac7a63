/*
 * Shows one scrolling screen of adjective examples together with an adaptive banner ad. onCreate
 * inflates the text layout, creates the AdView, adds it to the ad container and starts the request
 * through loadBanner, which sizes the banner from getAdSize. It then builds a single
 * SpannableStringBuilder of six numbered sections, each with a bold yellow heading followed by
 * white example sentences, and hands it to the TextView. onDestroy releases the AdView, so it
 * relies on onCreate having created it first.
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

public class AdExamples extends Activity
{
	/**
	 * Scrolling text view from R.layout.text that receives the finished spanned text; it is
	 * assigned only in onCreate.
	 */
	TextView tv;
	// AD
	final Context context = this;
	/**
	 * Banner created in onCreate; loadBanner and onDestroy both dereference it without a null
	 * check, so they depend on onCreate having set it.
	 */
	private AdView mAdView;
	/**
	 * Layout container that holds the banner; the AdView is added as its child before loading
	 * starts.
	 */
	private FrameLayout adContainerView;

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// setContentView has to come before the findViewById calls, which look views up in this
		// layout and would otherwise return null.
		setContentView(R.layout.text); // load layout stored in res/layout
		adContainerView = findViewById(R.id.ad_view_container);
		if (context != null) {
			// AD
			mAdView = new AdView(this);
			// The unit id comes from a string resource and is set here because loadBanner's loadAd
			// needs both a unit id and a size on the AdView.
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			// The banner joins the view hierarchy before loading; getAdSize uses the display
			// width, not the container's measured width.
			adContainerView.addView(mAdView);
			loadBanner();
		}
		tv = findViewById(R.id.textViewWithScroll);
	SpannableStringBuilder sb = new SpannableStringBuilder( "Some of examples of adjectives:-\n" );
	// Every span below starts at the end offset of the previous one, so the colors tile the whole
	// text with no gap or overlap. cyantext ends the cyan title; for "Some of examples of
	// adjectives:-\n" it is 33.
	final int cyantext = sb.length();
	sb.setSpan(new ForegroundColorSpan(Color.CYAN), 0, cyantext, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Both spans cover the same range and stack, so the title is cyan and bold at once.
		sb.setSpan(new StyleSpan(Typeface.BOLD), 0, cyantext, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// The body runs once, since i only takes the value 1; the offsets it declares exist only
		// inside it.
		for (int i=1; i<2; i++) {
			sb.append( "\n" );
			sb.append( "1) Typical adjective endings. In brackets, you can find the adjective\n" );
			// yellowtext1 ends after the first heading, and because the span starts at cyantext
			// the blank line before the heading is yellow too.
			final int yellowtext1 = sb.length();
			// SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at the span's end outside it; without
			// that flag the heading colour would spread over the examples appended next.
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), cyantext, yellowtext1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), cyantext, yellowtext1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			// Each bullet but the last in a section adds a blank line after it; the last ends with
			// one newline because the next section begins with its own newline.
			sb.append( "\u2022 They live in a beautiful house.(beautiful)\n" + "\n");
			sb.append( "\u2022 Lisa is wearing a sleeveless shirt today. This soup is not edible.(sleeveless, edible)\n" + "\n");
			sb.append( "\u2022 She wore a beautiful dress.(beautiful)\n" + "\n");
			sb.append( "\u2022 He writes meaningless letters.(meaningless)\n" + "\n");
			sb.append( "\u2022 This shop is much nicer.(nicer)\n" + "\n");
			sb.append( "\u2022 Ben is an adorable baby.(adorable)\n" + "\n");
			sb.append( "\u2022 Linda's hair is gorgeous.(gorgeous)\n" + "\n");
			sb.append( "\u2022 This glass is breakable.(breakable)\n" + "\n");
			sb.append( "\u2022 I met a homeless person in NY.(homeless)\n");
			final int whitetext1 = sb.length();
			// White runs from the heading's end to the last example, so the whole example block,
			// including its blank lines, is white.
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext1, whitetext1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			// Sections 2 to 6 repeat one pattern: newline and heading, a yellow bold span ending
			// at the new length, examples, then a white span from that heading end to the new
			// length.
			sb.append( "2) Denominal adjective examples\n" );
			final int yellowtext2 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), whitetext1, yellowtext2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext1, yellowtext2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( "\u2022 A mathematical puzzle.(mathematical)\n" + "\n");
			sb.append( "\u2022 A biological experiment.(biological)\n" + "\n");
			sb.append( "\u2022 A wooden boat.(wooden)\n" + "\n");
			sb.append( "\u2022 I married an American woman.(American)\n" + "\n");
			sb.append( "\u2022 The Jewish community in NY is very big.(Jewish)\n" + "\n");
			sb.append( "\u2022 Mary has a collection of expensive Russian dolls.(Russian)\n" + "\n");
			sb.append( "\u2022 In the winter you must wear heavy woollen clothes.(woollen)\n" + "\n");
			sb.append( "\u2022 The polar bear is listed as threatened.(polar)\n");
			final int whitetext2 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext2, whitetext2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			sb.append( "3) Order of adjective examples\n" );
			final int yellowtext3 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), whitetext2, yellowtext3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext2, yellowtext3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( "\u2022 I love that really big old green antique car that is always parked at the end of the street. [quality \u2013 size \u2013 age \u2013 color \u2013 qualifier](really big old green antique)\n" + "\n");
			sb.append( "\u2022 My sister has a beautiful big white bulldog. [quality \u2013 size \u2013 color](beautiful big white)\n" + "\n");
			sb.append( "\u2022 A wonderful old Italian clock. [opinion \u2013 age \u2013 origin](wonderful old Italian)\n" + "\n");
			sb.append( "\u2022 A big square blue box. [size \u2013 shape \u2013 color](big square blue)\n" + "\n");
			sb.append( "\u2022 A disgusting pink plastic ornament. [opinion \u2013 color \u2013 material](disgusting pink plastic)\n" + "\n");
			sb.append( "\u2022 Some new slim French trousers. [age \u2013 shape \u2013 origin](new slim French)\n" + "\n");
			sb.append( "\u2022 My small new red sleeping bag. [size \u2013 age \u2013 color \u2013 purposee](small new red sleeping)\n" + "\n");
			sb.append( "\u2022 I bought a pair of black leather shoes. [color - material](black leather)\n");
			final int whitetext3 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext3, whitetext3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			sb.append( "4) Comparing adjective examples\n" );
			final int yellowtext4 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), whitetext3, yellowtext4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext3, yellowtext4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( "\u2022 This house is bigger than that one.(bigger)\n" + "\n");
			sb.append( "\u2022 This flower is more beautiful than that.(more beautiful)\n" + "\n");
			sb.append( "\u2022 He is taller than Mr. Hulas.(taller)\n" + "\n");
			sb.append( "\u2022 He is more intelligent than this boy.(more intelligent)\n" + "\n");
			sb.append( "\u2022 Jonathan is the most handsome man on campus.(most handsome)\n" + "\n");
			sb.append( "\u2022 This is the prettiest dress in the window.(prettiest)\n" + "\n");
			sb.append( "\u2022 I lost my most comfortable shoes.(most comfortable)\n" + "\n");
			sb.append( "\u2022 My job is worse than yours.(worse)\n");
			final int whitetext4 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext4, whitetext4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			sb.append( "5) Compound adjectives examples\n" );
			final int yellowtext5 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), whitetext4, yellowtext5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext4, yellowtext5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( "\u2022 This is a four-foot table.(four-foot)\n" + "\n");
			sb.append( "\u2022 Daniella is a part-time worker.(part-time)\n" + "\n");
			sb.append( "\u2022 This is an all-too-common error.(all-too-common)\n" + "\n");
			sb.append( "\u2022 Beware of the green-eyed monster.(green-eyed)\n" + "\n");
			sb.append( "\u2022 He is a cold-blooded man.(cold-blooded)\n" + "\n");
			sb.append( "\u2022 We saw a man-eating shark!(man-eating)\n" + "\n");
			sb.append( "\u2022 Danny's dog is well-behaved.(well-behaved)\n" + "\n");
			sb.append( "\u2022 You have to be open-minded about things.(open-minded)\n");
			final int whitetext5 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext5, whitetext5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.append( "\n" );
			sb.append( "6) Adjectival phrase examples\n" );
			final int yellowtext6 = sb.length();
			sb.setSpan(new ForegroundColorSpan( Color.YELLOW ), whitetext5, yellowtext6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
			sb.setSpan(new StyleSpan(Typeface.BOLD), whitetext5, yellowtext6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.append( "\n" );
			sb.append( "\u2022 Susan is really clever.(really clever.)\n" + "\n");
			sb.append( "\u2022 The doctor is very late.(very late)\n" + "\n");
			sb.append( "\u2022 My sister is fond of animals.(fond of animals)\n" + "\n");
			sb.append( "\u2022 I am happy to meet you.(happy to meet you)\n" + "\n");
			sb.append( "\u2022 The kids are ready to go.(ready to go)\n" + "\n");
			sb.append( "\u2022 Do not be afraid of the dark.(afraid of the dark)\n" + "\n");
			sb.append( "\u2022 Tony lost his dark brown briefcase.(dark brown)\n" + "\n");
			// The closing sentence carries six newlines, all inside the final white span, which
			// pads the end of the scrolling text.
			sb.append( "\u2022 He is an extraordinary looking man.(an extraordinary looking)\n\n\n\n\n\n");
			final int whitetext6 = sb.length();
			// whitetext6 equals the final length, so together with the earlier spans every
			// character of the text carries a colour span.
			sb.setSpan(new ForegroundColorSpan( Color.WHITE ), yellowtext6, whitetext6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
}
		// The builder is passed straight to setText; as a Spanned it keeps its colour and bold
		// spans when shown.
		tv.setText( sb );
		tv.setTextColor(Color.RED);
} // public void onCreate( Bundle savedInstanceState )
	/**
	 * Sends a default request to mAdView, so it can run only after onCreate has created the AdView
	 * and set its unit id.
	 */
	private void loadBanner() {
		AdRequest adRequest =
				new AdRequest.Builder()
						.build();
		// The size is set once per AdView, because the ads library does not allow changing an
		// AdView's size after it has been set, so this method should run once per banner.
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
		
		// Divides pixels by density to get the width in dp, truncating: 1080 px at density 2.625
		// gives 411.43, which the cast turns into 411.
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
