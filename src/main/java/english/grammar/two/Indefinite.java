/*
 * Shows one static lesson on the indefinite articles "a" and "an" as styled, scrollable text,
 * together with an adaptive banner ad. onCreate inflates the layout and creates the AdView.
 * loadBanner then sizes the ad through getAdSize from the screen width and starts the request.
 * Next, onCreate appends headings and examples to one SpannableStringBuilder, colouring each piece
 * as it goes, and sets the result on the TextView. onDestroy releases the banner that onCreate
 * created.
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

public class Indefinite extends Activity {

	final Context context = this;
	/**
	 * Created in onCreate, then used by loadBanner and onDestroy; it stays null until onCreate
	 * runs.
	 */
	private AdView mAdView;
	TextView tv;
	private FrameLayout adContainerView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which look up views in this layout and
		// would get null without it.
		setContentView(R.layout.text);
		//for ads
		adContainerView = findViewById(R.id.ad_view_container);

		if (context != null) {
			mAdView = new AdView(this);

			mAdView.setAdUnitId(getString(R.string.admob_banner_id));

			// The view is attached to the container first, then loadBanner gives it a size and
			// starts the request.
			adContainerView.addView(mAdView);
			loadBanner();
		}
		//for ads finished
		tv = findViewById(R.id.textViewWithScroll);
		// Title line. idx1 ends up at its length, 30 characters including the newline, and becomes
		// the start of the first span inside the loop.
		SpannableStringBuilder str = new SpannableStringBuilder("Indefinite Articles (a, an):-\n");
		int idx1 = str.length();
		// With EXCLUSIVE_EXCLUSIVE, text appended later at idx1 is not absorbed into this span, so
		// the cyan and bold stop at the title's own newline.
		str.setSpan(new ForegroundColorSpan(Color.CYAN), 0, idx1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		str.setSpan(new StyleSpan(Typeface.BOLD), 0, idx1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);	
		
		int first = 1;
		int last = 2;
		// With first = 1 and last = 2, the body runs exactly once, with j = 1.
		for(int j = first; j < last; j++){
			str.append("\n");
			str.append("'An' used before singular count nouns beginning with a vowel (a, e, i, o, u) or vowel sound:\n");
			// Every block follows this pattern: append text, take the new length as idx2, style
			// [idx1, idx2), then move idx1 to idx2 so the next span starts where this one ended.
			// Each range also covers the blank line appended just before it.
			int idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.YELLOW), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			str.setSpan(new StyleSpan(Typeface.BOLD), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("\u2022 an apple, an elephant, an issue, an orange\n");
			idx2 = str.length();
			// Example lines get only a white colour span and no bold, which sets them apart from
			// the yellow bold rule headings.
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("'A' used before singular count nouns beginning with consonants (other than a, e, i, o, u):\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.YELLOW), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			str.setSpan(new StyleSpan(Typeface.BOLD), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("\u2022 a stamp, a desk, a TV, a cup, a book\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("Used before singular nouns that are unspecified:\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.YELLOW), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			str.setSpan(new StyleSpan(Typeface.BOLD), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("\u2022 a pencil\n");
			str.append("\u2022 an orange\n");
			// Both bullets are appended before the length is taken, so one span covers the pair.
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("Used before number collectives and some numbers:\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.YELLOW), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			str.setSpan(new StyleSpan(Typeface.BOLD), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("\u2022 a dozen\n");
			str.append("\u2022 a gallon\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("Used before a singular noun followed by a restrictive modifier:\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.YELLOW), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			str.setSpan(new StyleSpan(Typeface.BOLD), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("\u2022 a girl who was wearing a yellow hat\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("Used with nouns to form adverbial phrases of quantity, amount, or degree:\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.YELLOW), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			str.setSpan(new StyleSpan(Typeface.BOLD), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("\u2022 I felt a bit depressed.\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("Indefinite articles are the words a and an. Each of these articles is used to refer to a noun, but the noun being referred to is not a specific person, place, object, or idea. It can be any noun from a group of nouns. For example:\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.YELLOW), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			str.setSpan(new StyleSpan(Typeface.BOLD), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("\u2022 a Mercedes from the car lot\n");
			str.append("\u2022 an event in history\n");
			idx2 = str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			str.append("In each case, the noun is not specific. The Mercedes could be any Mercedes car available for purchase, and the event could be any event in the history of the world.\n");
			idx2=str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
			
			str.append("\n");
			// The trailing newlines leave empty lines after the last paragraph.
			str.append("The word a (which becomes an when the next word begins with a vowel - a, e, i, o, u) is called the indefinite article because the noun it goes with is indefinite or general. The meaning of the article a is similar to the number one, but one is stronger and gives more emphasis. It is possible to say I have a book or I have one book, but the second sentence emphasizes that I do not have two or three or some other number of books.\n\n\n\n\n\n");
			idx2=str.length();
			str.setSpan(new ForegroundColorSpan(Color.WHITE), idx1, idx2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			idx1=idx2;
		}
		tv.setText(str);
		// Red applies only to characters without a ForegroundColorSpan. Every range appended above
		// already carries one, and the span takes precedence.
		tv.setTextColor(0xffff0000);
	}
	/**
	 * Sizes the AdView from the current screen width and then starts the request. The size and ad
	 * unit ID are both set before loadAd, which the AdView needs before it can load.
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
	   * Converts the display width from pixels to density-independent pixels, the unit the
	   * adaptive banner call takes. Example: 1080 px at density 2.625 gives 411.43, and the int
	   * cast truncates that to 411 dp.
	   */
	  private AdSize getAdSize() {
	    // Determine the screen width (less decorations) to use for the ad width.
	    Display display = getWindowManager().getDefaultDisplay();
	    // getMetrics fills this object in place rather than returning a new one.
	    DisplayMetrics outMetrics = new DisplayMetrics();
	    display.getMetrics(outMetrics);

	    float widthPixels = outMetrics.widthPixels;
	    float density = outMetrics.density;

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
