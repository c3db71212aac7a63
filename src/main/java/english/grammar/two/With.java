/*
 * Shows a lesson on verbs as one styled text with an adaptive banner ad, following the same
 * pattern as the other lesson screens. onCreate adds and loads the banner, then appends blocks to
 * a SpannableStringBuilder. Each block is bracketed by start and end and coloured: the title cyan
 * and bold, explanation paragraphs white, and bulleted example lists yellow. The finished text
 * goes to the scrolling view with a red base colour, and onDestroy releases the banner.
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

public class With extends Activity {

	/**
	 * This activity itself; it is never null, so the ad check in onCreate always passes.
	 */
	final Context context = this;
	TextView tv;

	/**
	 * Assigned in onCreate and destroyed in onDestroy without a null check, so onCreate must
	 * create it.
	 */
	private AdView mAdView;
	private FrameLayout adContainerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls. Both ids are looked up in this layout, and a
		// missing one would give null and fail when first used.
		setContentView(R.layout.text);

		adContainerView = findViewById(R.id.ad_view_container);

		if(context!=null) {
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);
			// The banner is set up and its request issued before the long text building that
			// follows.
			loadBanner();
		}


		
		
		tv = findViewById(R.id.textViewWithScroll);
		SpannableStringBuilder builder = new SpannableStringBuilder();
		int start, end;
//1		
		builder.append("What is a verb? (with Examples)");
		builder.append("\n");
		// start sits just after the title line. The cyan bold spans from 0 cover the title and its
		// newline, and the body's white span begins here.
		start = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.CYAN), 0,
				builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0,
				builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// Executes once, because i only takes the value 1.
		for (int i = 1; i < 2; i++) {
			builder.append("\n");
			builder.append("A verb is a 'doing' word.  the verb is a part of speech which is used to demonstrate an action or a state of being. The verb is king in English. The shortest sentence contains a verb. You can make a one-word sentence with a verb, for example: 'Stop!' You cannot make a one-word sentence with any other type of word.");
			builder.append("\n");
			end = builder.length();
			builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		// Each paragraph repeats the pattern: start before the leading newline, end after the
		// trailing one, then a white span over exactly that range.
		start = builder.length();
		builder.append("\n");
		builder.append("Verbs are sometimes described as 'action words'. This is partly true. Many verbs give the idea of action, of 'doing' something. For example, words like run, fight, do and work all convey action.");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//2		
		start = builder.length();
		builder.append("\n");
		builder.append("But some verbs do not give the idea of action; they give the idea of existence, of state, of 'being'. For example, verbs like be, exist, seem and belong all convey state.");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		start = builder.length();
		builder.append("\n");
		builder.append("A verb always has a subject. (In the sentence 'John speaks English', John is the subject and speaks is the verb.) In simple terms, therefore, we can say that verbs are words that tell us what a subject does or is, they describe:");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		start = builder.length();
		builder.append("\n");
		builder.append("\u2022" + " action (Ram plays football).");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " state (Anthony seems kind).");
		builder.append("\n");
		builder.append("\n");
		// end is read after the double newline, so the blank line following the last bullet
		// belongs to the yellow example block.
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		
//3
		start = builder.length();
		// No leading newline here, because the preceding yellow block already ends with two, which
		// gives the blank line.
		builder.append("The verb signals an action, an occurrence, or a state of being. Whether mental, physical, or mechanical, verbs always express activity. A verb can express:");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		start = builder.length();
		builder.append("\n");
		builder.append("\u2022" + " A physical action (e.g., to swim, to write, to climb)" + ".");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " A mental action (e.g., to think, to guess, to consider)" + ".");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" + " A state of being (e.g., to be, to exist, to appear)" + ".");
		builder.append("\n");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		

//4		
		start = builder.length();
		// This paragraph also starts without a newline, again relying on the two that close the
		// yellow list above.
		builder.append("As we can see from that definition, there are two main categories of verbs: action verbs and state of being verbs (also known as linking verbs).");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//5
		start = builder.length();
		builder.append("\n");
		builder.append("Because action verbs and linking verbs are strong enough to be used in sentences all by themselves, they are called main verbs.");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

//6	
		start = builder.length();
		builder.append("\n");
		builder.append("\u2022" +" I love cheese. I turned the page." + " (love, turned - action verbs)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" +" I am a teacher. I turned green." + " (am, turned - linking verbs)");
		builder.append("\n");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
//7
		start = builder.length();
		// This paragraph ends with two newlines of its own, so the example block after it starts
		// directly with a bullet.
		builder.append("But wait! There is also a third category of verbs which does not get any glory. They are the helping verbs. Helping verbs always help either an action verb or a linking verb.");
		builder.append("\n");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
//8
		start = builder.length();
		builder.append("\u2022" +" I will play the piano." + " (will = helping verb, play = action verb)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" +" I will be a teacher." + " (will = helping verb, be = linking verb)");
		builder.append("\n");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
//9
		start = builder.length();
		// Same white-paragraph pattern, closed with two newlines so the yellow list that follows
		// needs no leading one.
		builder.append("Some verbs can function as main verbs or helping verbs, but they will only do one job at a time in a sentence.");
		builder.append("\n");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
//10
		start = builder.length();
		builder.append("\u2022" +" I have a cat." + " (have = main verb, action verb)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" +" I have been reading a great book." + " (have = helping verb)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" +" I am a teacher." + " (am = main verb, linking verb)");
		builder.append("\n");
		builder.append("\n");
		builder.append("\u2022" +" I am cooking dinner for my family." + " (am = helping verb)");
		builder.append("\n");
		builder.append("\n");
		// The extra newlines pad the end of the text with blank lines, and they stay inside the
		// yellow span because end is read after them.
		builder.append("\n");
		builder.append("\n");
		builder.append("\n");
		builder.append("\n");
		end = builder.length();
		builder.setSpan(new ForegroundColorSpan(Color.YELLOW), start, end,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
//end.
		tv.setText(builder);

		// All text from the first character to the last is covered by a cyan, white or yellow
		// span, so red only shows where no span applies.
		tv.setTextColor(Color.RED);

	}

	private void loadBanner() {
		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// getAdSize reads the live display metrics, so the size reflects the width and orientation
		// at the moment this runs during onCreate.
		AdSize adSize = getAdSize();
		// Set the adaptive ad size on the ad view.
		mAdView.setAdSize(adSize);

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
	}

	/**
	 * Divides pixel width by density to get dp for the adaptive banner call. For example, 1440 px
	 * at density 3.5 gives 411.43, which the int cast truncates to 411.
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
		// Superclass teardown follows once the banner has been destroyed.
		super.onDestroy();
	}

}
