/*
 * Builds one long lesson on degrees of comparison as coloured, partly bold text and shows it in a
 * scrolling text view, with an adaptive banner ad in the layout's ad container. onCreate sets the
 * layout, creates the banner and calls loadBanner, which sizes it through getAdSize from the
 * screen width. It then appends section after section to a single SpannableStringBuilder,
 * colouring each one as it is added, and hands the result to the text view. onDestroy releases the
 * banner, which relies on onCreate having created it.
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

public class Applicable extends Activity {
	/**
	 * Holds this activity itself, so the null check in onCreate always passes and the banner is
	 * always created.
	 */
	final Context context = this;
    private AdView mAdView;
    private FrameLayout adContainerView;
	TextView tv;

 @Override
 public void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.text);
     adContainerView = findViewById(R.id.ad_view_container);
     
        if (context != null)
	   {
	        // The unit id and the adaptive size have to be set on the view before loadAd is
	        // called, which is why loadBanner runs only after both are in place.
	        mAdView = new AdView(this);
	        mAdView.setAdUnitId(getString(R.string.admob_banner_id));
	        adContainerView.addView(mAdView);
	        loadBanner();
	   }

     tv = findViewById(R.id.textViewWithScroll);

     // The title alone is 37 characters including its newline, so the cyan and bold spans below
     // cover [0, 37) and the first body section starts at offset 37.
     SpannableStringBuilder word = new SpannableStringBuilder("Applicable of Degrees of Comparison:\n" );
     int word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFF00FFFF),0,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
     word.setSpan(new StyleSpan(Typeface.BOLD),0,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     // Each section is coloured from the end of the previous one to the current end
     int word_start;
 // The loop runs exactly once (iloop is 1 and then stops at 2), so every section is appended a
 // single time.
 for (int iloop = 1; iloop < 2 ; iloop++)
 {
     // Each section records the current length as its start, appends its text, then re-reads the
     // length as its end. The colour span covers exactly [start, end) and the next section begins
     // where this one ended, so the spans tile the whole text with no gaps or overlaps.
     word_start = word_len;
     word.append("\n"); 
     word.append("\u2022 Degrees of Comparison are applicable only to Adjectives and Adverbs\n"); 
     word_len = word.length();
     // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later appended at this span's end from being pulled
     // into it, so each section keeps only its own colour.
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     word.append("\u2022 Nouns and verbs do not have degrees of comparisons\n"); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     word.append("He is the tallest student in the class. The term 'tallest' is an adjective.\n"); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     word.append("Among the members of the group, Mr. Clinton speaks most effectively. The term 'effectively' is an adverb.\n"); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     word.append("All the terms used in the above-examples are either adjectives or adverbs.\n"); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     word.append("We have seen all the three Degrees of Comparison. Let us see their models.\n\n"); 
     // Both appends happen before the length is re-read, so the yellow bold span covers the
     // preceding "We have seen..." sentence as well as the Model-1 heading.
     word.append("Model -1(with Examples) 'The best':\n"); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFF00),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
     word.setSpan(new StyleSpan(Typeface.BOLD),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     // Both numbered examples share one white span because the length is measured only after the
     // second append.
     word.append("i) This is the best hotel in this area. No other hotel is as better as this on in this area. No other hotel is as good as this one in this area.\n\n"); 
     word.append("ii) Unemployment is the most serious problem facing our country. Unemployment is more serious than any other problem facing our country. No other problem facing our country is as serious as unemployment.\n"); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     word.append("Model-2 (with Examples) 'One of the best':\n"); 
     word_len = word.length();
     // Yellow plus bold marks each model heading, while the plain white sections hold the
     // examples.
     word.setSpan(new ForegroundColorSpan(0xFFFFFF00),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
     word.setSpan(new StyleSpan(Typeface.BOLD),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     word.append("i) Calcutta is one of the largest cities in India. Calcutta is large than most other cities in India. Very few cities in India are as large as Calcutta.\n\n"); 
     word.append("ii) Satin Tendulkar is one of the best batsmen in the world. Satin Tendulkar is better than most other batsmen in the world. No other batman in the world is as good as Satin Tendulkar.\n"); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     word.append("Model-3 (with Examples) 'Not the best':\n"); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFF00),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); 
     word.setSpan(new StyleSpan(Typeface.BOLD),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     word.append("i) This is not the best solution to the problem.\n\n"); 
     word.append("ii) This is not better than few other solutions to this problem.\n\n"); 
     word.append("iii) Other solutions to this problem are not as good as this one.\n\n"); 
     word.append("iv) New York is not the largest city in America.\n"); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     word.append("New York is not bigger than many other cities in America.\n\n"); 
     word.append("Few other cities in America are at least as large as New York.\n\n"); 
     word.append("Few adjectives and adverbs get their Comparative forms by simply getting 'more' before them.\n\n"); 
     word.append("And their superlative terms, by getting 'most' before them.\n"); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     // A short cyan, bold sub-heading in the same style as the title introduces the word lists
     // that follow.
     word.append("Examples:\n" ); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFF00FFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
     word.setSpan(new StyleSpan(Typeface.BOLD),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n"); 
     // Each word is followed by its comparative and superlative form on separate lines, and a
     // blank line separates the groups; the whole list is coloured by one white span.
     word.append("Beautiful\n" ); 
     word.append("More beautiful\n" ); 
     word.append("Most beautiful\n\n" ); 
     word.append("Effective\n" ); 
     word.append("More effective\n" ); 
     word.append("Most effective\n\n" ); 
     word.append("Effectively\n" ); 
     word.append("More effectively\n" ); 
     word.append("Most effectively\n\n" ); 
     word.append("Enjoyable\n" ); 
     word.append("More enjoyable\n" ); 
     word.append("Most enjoyable\n\n" ); 
     word.append("Useful\n" ); 
     word.append("More useful\n" ); 
     word.append("Most useful\n\n" ); 
     word.append("Different\n" ); 
     word.append("More different\n" ); 
     word.append("Most different\n\n" ); 
     word.append("Honest\n" ); 
     word.append("More honest\n" ); 
     word.append("Most honest\n\n" ); 
     word.append("Qualified\n" ); 
     word.append("More qualified\n" ); 
     word.append("Most qualified\n\n" ); 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n") ; 
     // Because "Examples:" is appended before the length is read, the rule sentence and the label
     // both become cyan and bold.
     word.append("Few adjectives and adverbs get their Comparative forms by simply getting 'er' after them and their superlative terms, by getting 'est' after them.\n\n") ; 
     word.append("Examples:\n") ; 
     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFF00FFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);  
     word.setSpan(new StyleSpan(Typeface.BOLD),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

     word_start = word_len;
     word.append("\n") ; 
     word.append("Hard\n") ; 
     word.append("Harder\n") ; 
     word.append("Hardest\n\n") ; 

     word.append("Big\n") ; 
     word.append("Bigger\n") ; 
     word.append("Biggest\n\n") ; 

     word.append("Tall\n") ; 
     word.append("Taller\n") ; 
     word.append("Tallest\n\n") ; 

     word.append("Long\n") ; 
     word.append("Longer\n") ; 
     word.append("Longest\n\n") ; 

     word.append("Short\n") ; 
     word.append("Shorter\n") ; 
     word.append("Shortest\n\n") ; 

     word.append("Costly\n") ; 
     word.append("Costlier\n") ; 
     word.append("Costliest\n\n") ; 

     word.append("Simple\n") ; 
     word.append("Simpler\n") ; 
     word.append("Simplest\n\n") ; 

     // The six trailing newlines are inside the last white span and leave blank space after the
     // final sentence at the bottom of the scroll.
     word.append("Degrees of Comparison add beauty and varieties to the sentences.\n\n\n\n\n\n") ; 

     word_len = word.length();
     word.setSpan(new ForegroundColorSpan(0xFFFFFFFF),word_start,word_len,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
 }
     // Passing the SpannableStringBuilder keeps every colour and bold span in the displayed text.
     tv.setText(word);
     // Every character lies inside one of the ForegroundColorSpans above, and those spans take
     // precedence over this view-wide text colour.
     tv.setTextColor(Color.RED);
 }

 /**
  * Builds a default request, applies the adaptive size from getAdSize and starts the asynchronous
  * load. The size must be set before loadAd, so the order of these steps matters.
  */
 private void loadBanner() { 
		 // Create an ad request. 
		AdRequest adRequest = new AdRequest.Builder().build(); 
		 // Get the adaptive ad size.
		AdSize adSize = getAdSize();  
		// Set the adaptive ad size to the ad view.
		mAdView.setAdSize(adSize);
		// Start loading the ad in the background. 
		mAdView.loadAd(adRequest);
	} 
	 
	  /**
	   * The adaptive banner API expects its width in density-independent pixels, so the physical
	   * width is divided by the screen density.
	   */
	  private AdSize getAdSize() {
		 // Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		// The cast truncates toward zero. For example, 1080 px at density 2.75 gives 392.7, which
		// becomes a width of 392 dp.
		int adWidth = (int) (widthPixels / density);
		 // Return the optimal size depending on the orientation. 
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	  }

	@Override
	protected void onDestroy() {
		// The banner would otherwise outlive this screen.
		mAdView.destroy();
		super.onDestroy();
	}
}
