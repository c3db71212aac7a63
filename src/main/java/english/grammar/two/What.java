/*
 * Shows a lesson on adjectives as one long styled text in a scrolling view, with an adaptive
 * banner ad in the same layout. onCreate sets the layout and creates the banner, which loadBanner
 * sizes through getAdSize and then loads. It then builds the lesson block by block in a
 * SpannableStringBuilder and hands it to the text view in one setText call. Each block records
 * start before appending and end after, then colours exactly that range: the title yellow and
 * bold, headings cyan and bold, body and examples white. onDestroy releases the banner created in
 * onCreate.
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

public class What extends Activity {

	/**
	 * Holds this activity itself, so it is never null while the instance exists; the ad check in
	 * onCreate tests it.
	 */
	final Context context = this;
	/**
	 * The scrolling text view that receives the finished lesson; it is looked up in onCreate once
	 * the layout is set.
	 */
	TextView tv;

	/**
	 * Created in onCreate and used by loadBanner and onDestroy; onDestroy calls it without a null
	 * check, so it must be assigned in onCreate.
	 */
	private AdView mAdView;
	/**
	 * The container in the layout that holds the banner; the banner is added to it before it
	 * loads.
	 */
	private FrameLayout adContainerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below. Both ad_view_container and
		// textViewWithScroll are looked up in it, and a missing id would give null and fail on
		// first use.
		setContentView(R.layout.text);

		adContainerView = findViewById(R.id.ad_view_container);

		// Because context is this activity, the condition holds on every create and the banner is
		// always built.
		if(context!=null) {
			mAdView = new AdView(this);
			// The ad unit id comes from a string resource and is set before loadBanner, because
			// the view needs its unit id in place before an ad is loaded.
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);
			// loadBanner reads mAdView, so it must run after the view has been created and added
			// above.
			loadBanner();
		}
		
		
		tv = findViewById(R.id.textViewWithScroll);
		// The whole lesson is gathered into one spannable so that each range can carry its own
		// colour and weight before a single setText.
		SpannableStringBuilder builder = new SpannableStringBuilder();
		int start, end;

		
		
//1		
		builder.append("What is adjectives?");
		builder.append("\n");
		// start marks the first character after the title line, so the body's white span begins
		// exactly where the title's spans end.
		start = builder.length();
		// The title spans cover 0 to the current length, the title plus its newline. Spans are set
		// after appending and are exclusive at both ends, so text appended later does not join
		// them.
		builder.setSpan(new ForegroundColorSpan(Color.YELLOW), 0,
				builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
				builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Runs exactly once, with i equal to 1, so the body paragraph is appended a single time.
		for (int i = 1; i < 2; i++) {
			builder.append("\n");
			builder.append("Adjectives are words that describe or modify other words, making your writing and speaking much more specific, and a whole lot more interesting. Words like small, blue, and sharp are descriptive, and they are all examples of adjectives. Because adjectives are used to identify or quantify individual people and unique things, they are usually positioned before the noun or pronoun that they modify. Some sentences contain multiple adjectives. An adjective is a part of speech which describes, identifies, or quantifies a noun or a pronoun. So basically, the main function of an adjective is to modify a noun or a pronoun so that it will become more specific and interesting. Instead of just one word, a group of words with a subject and a verb, can also function as an adjective. When this happens, the group of words is called an adjective clause. As we said, adjectives are describing words, large, grey, and friendly are all examples of adjectives. In the examples below, these adjectives are used to describe an elephant.");
			builder.append("\n");
			// end is taken after the trailing newline, so the white span covers the whole
			// paragraph including its line break.
			end = builder.length();
			builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

//2		
		start = builder.length();
		// Each heading begins with its own newline, and that newline falls inside the cyan bold
		// range. Because the previous block already ends with a newline, this leaves a blank line
		// before the heading.
		builder.append("\n");
		builder.append("Examples of Adjectives:-");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.CYAN), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start,
				end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		// Example blocks repeat the pattern: capture start, append the bullet lines separated by
		// blank lines, capture end, then colour that range white.
		start = builder.length();
		builder.append("\n");
		builder.append("\u2022" + " Large elephant");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " Grey elephant");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " Friendly elephant");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//3		
		start = builder.length();
		builder.append("\n");
		builder.append("Some more Adjectives Examples:-");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.CYAN), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start,
				end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		start = builder.length();
		builder.append("\n");
		builder.append("In the following examples, the brackets covered words are adjectives:");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " They live in a big, beautiful (big, beautiful)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " Since it's a hot day, Lisa is wearing a sleeveless (hot, sleeveless)");
		builder.append("\n");
		// Only one newline precedes this bullet, so it sits directly under the previous one with
		// no blank line between them.
		builder.append("\u2022" + " The mountaintops are covered in sparkling (sparkling)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " On her birthday, Brenda received an antique vase filled with fragrant (antique, fragrant)");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//4 Adjectives Modify Nouns:-		
		start = builder.length();
		builder.append("\n");
		builder.append("Adjectives Modify Nouns:-");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.CYAN), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start,
				end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		start = builder.length();
		builder.append("\n");
		builder.append("The word (elephant) is a noun. Adjectives are added to nouns to state what kind, what colour, which one or how many. Adjectives are said to modify nouns and are necessary to make the meanings of sentences clearer or more exact.");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
//5
		start = builder.length();
		builder.append("\n");
		builder.append("Examples:-");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.CYAN), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start,
				end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		start = builder.length();
		builder.append("\n");
		builder.append("\u2022" + " Follow the yellow cab.");
		builder.append("\n");
		builder.append("(In this example, the adjective yellow modifies the noun cab.)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " Craig caught a large bass.");
		builder.append("\n");
		builder.append("(In this example, the adjective large modifies the noun bass.)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" +" It is the girl with the pale face again.(pale)");
		builder.append("\n");
		builder.append("\u2022" +" The principal words should be in bold.");
		builder.append("\n");
		builder.append("(Beware of the adjective principal - see right)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" +" The rusty nail he stood on was the cause of the infection.(rusty)");
		builder.append("\n");
		builder.append("\u2022" + " Please put the old documents in the shredder.(old)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " There is an essential matter we need to discuss.(essential)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " Peter guessed the right number.(right)");
		builder.append("\n");

		// end is read after the last example's newline, so the white span reaches through the
		// final bullet.
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		
//6
		start = builder.length();
		builder.append("\n");
		builder.append("Adjectives Modify Pronouns:-");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.CYAN), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start,
				end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	
		start = builder.length();
		builder.append("\n");
		builder.append("Although less common, adjectives can also modify pronouns.");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//7	
		start = builder.length();
		builder.append("\n");
		builder.append("Examples:-");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.CYAN), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start,
				end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		start = builder.length();
		builder.append("\n");
		builder.append("\u2022" + " It is a blue one.");
		builder.append("\n");
		builder.append("(In this example, the adjective blue modifies the pronoun one.)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " Only a brave few have received a recommendation.(brave)");
		builder.append("\n");
		builder.append("\n");
		// The run of extra newlines adds blank lines at the bottom of the text. They fall inside
		// the white span because end is read after them.
		builder.append("\n");
		builder.append("\n");
		builder.append("\n");
		builder.append("\n");

		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
//end.
		tv.setText(builder);
		// Spans override the view's base colour. The spans above run back to back from index 0 to
		// the end, so this cyan only applies to text not covered by a span.
		tv.setTextColor(Color.CYAN);

	}//create.


	/**
	 * Builds a default request, applies the size from getAdSize and only then loads, because an
	 * AdView needs its size set before its first load.
	 */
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
	 * Converts the display width from pixels to density-independent pixels, the unit the adaptive
	 * size call takes. For example, 1080 px at density 2.625 gives 411.43, which the int cast
	 * truncates to 411.
	 */
	private AdSize getAdSize() {
		// Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		// getMetrics fills outMetrics in place; widthPixels and density are then read from it.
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
		// The banner is destroyed before the superclass teardown runs.
		super.onDestroy();
	}

}
