/*
 * Shows a page of short notes on verb categories followed by three definition-and-example
 * sections, in a scrolling text view next to an adaptive banner ad. onCreate inflates the layout,
 * creates the AdView and calls loadBanner, which sizes the banner via getAdSize, then builds the
 * whole text in one SpannableStringBuilder. Each heading gets a yellow bold span and each block of
 * body text a white span, chained by carrying the previous run's end forward as the next run's
 * start. onDestroy releases the banner assigned in onCreate.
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

/**
 * All content is built in onCreate; the fields hold only the views and the banner.
 */
public class Note extends Activity {
   
   /**
    * Set to this activity, so the banner test in onCreate is always true.
    */
   final Context context = this;
   
   /**
    * Assigned in onCreate and used by loadBanner and onDestroy; both depend on onCreate having
    * created it.
    */
   private AdView mAdView;    			// AdMob Banner
   private FrameLayout adContainerView; // Banner view
   
   
   TextView tv;
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.text);
       
       /* AdMob Banner Start */
       
       adContainerView = findViewById(R.id.ad_view_container);
       // The test passes for every instance, which guarantees mAdView exists when onDestroy later
       // calls destroy on it.
       if (context != null) {
           mAdView = new AdView(this);
           mAdView.setAdUnitId(getString(R.string.admob_banner_id));
           adContainerView.addView(mAdView);
           // Called after the unit id is set and the view is attached, since loadBanner reads
           // mAdView directly.
           loadBanner();
       }
       
       /* AdMob Banner End */
       
       tv = findViewById(R.id.textViewWithScroll);
       
       // Replaced at once by the constructed builder.
       SpannableStringBuilder str = null;
       str = new SpannableStringBuilder(
    		   		"Note:"+"\n"
    		   		);
       
       // The title plus its newline is 6 characters, so the first cyan bold run is [0, 6).
       int startIndex = 0;
	   int endIndex = str.length();
	   // Exclusive-exclusive spans do not stretch when later appends land at their end, so the
	   // title stays the only cyan text.
	   str.setSpan(
     		   		new ForegroundColorSpan(Color.CYAN),
     		   		startIndex, 
     		   		endIndex,
     		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
     		   		);
	   str.setSpan(
     		   		new StyleSpan(Typeface.BOLD),
     		   		startIndex, 
     		   		endIndex,
     		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
     		   		);
	   
       // Runs once, with K equal to 1; the braces only group the appends.
       for (int K = 1; K < 2; K++) {
           // This newline sits at index 6, so the bullet run that follows begins there.
           str.append("\n");
           
           // Each bullet line ends in two newlines except the last, which ends in one; the blank
           // lines between bullets are part of the same white run.
           str.append(
           		   		"\u2022 There are three categories of verbs (action, linking, helping)."+"\n\n"
           		   		);

           str.append(
         		   		"\u2022 Only two can be main verbs (action, linking). Main means that the verb is strong enough to be the only verb in the sentence."+"\n\n"
         		   		);
           
           str.append(
         		   		"\u2022 Helping verbs are not main verbs. They help action and linking verbs."+"\n\n"
         		   		);
           
           str.append(
         		   		"\u2022 A helping verb and a main verb working together are called a verb phrase."+"\n"
         		   		);
           
           // All four bullets and their spacing become one white run ending at the current length.
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
         		   		new ForegroundColorSpan(Color.WHITE),
         		   		startIndex, 
         		   		endIndex,
         		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         		   		);
           
           str.append("\n");
           
           // Headings here are yellow and bold; the newline appended before each heading falls
           // inside its span.
           str.append(
          		   		"Physical Verbs - Definition and Examples:-" + "\n"
          		   		);
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
        		   		new ForegroundColorSpan(Color.YELLOW),
        		   		startIndex, 
        		   		endIndex,
        		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        		   		);
    	   str.setSpan(
          		   		new StyleSpan(Typeface.BOLD),
          		   		startIndex, 
          		   		endIndex,
          		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          		   		);
          
           str.append("\n");
         
           // The definition paragraph gets its own white run before the examples heading.
           str.append(
           		   		"Physical verbs are action verbs. They describe specific physical actions. If you can create a motion with your body or use a tool to complete an action, the word you use to describe it is most likely a physical verb."+"\n"
           		   		);
           
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
         		   		new ForegroundColorSpan(Color.WHITE),
         		   		startIndex, 
         		   		endIndex,
         		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         		   		);
           
           str.append("\n");
           
           // Examples heading, styled like the definition heading above.
           str.append(
          		   		"Physical Verb Examples:-" + "\n"
          		   		);
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
        		   		new ForegroundColorSpan(Color.YELLOW),
        		   		startIndex, 
        		   		endIndex,
        		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        		   		);
    	   str.setSpan(
          		   		new StyleSpan(Typeface.BOLD),
          		   		startIndex, 
          		   		endIndex,
          		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          		   		);
          
           str.append("\n");
         
           // The intro sentence and three bracketed examples are appended together, then colored
           // white as one run.
           str.append(
           		   		"The physical verb examples in the following sentences are in brackets for easy identification."+"\n\n"
           		   		);
           
           str.append(
         		   		"\u2022 Let's run to the corner and back.(run)"+"\n\n"
         		   		);
           
           str.append(
        		   		"\u2022 I hear the train coming.(hear)"+"\n\n"
        		   		);
           
           str.append(
        		   		"\u2022 Call me when you are finished with class.(Call)"+"\n"
        		   		);
           
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
        		   		new ForegroundColorSpan(Color.WHITE),
        		   		startIndex, 
        		   		endIndex,
        		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        		   		);
           
           str.append("\n");
           
           // The second section follows the same four-step order: heading, definition, examples
           // heading, examples.
           str.append(
          		   		"Mental Verbs - Definition and Examples:-" + "\n"
          		   		);
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
        		   		new ForegroundColorSpan(Color.YELLOW),
        		   		startIndex, 
        		   		endIndex,
        		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        		   		);
    	   str.setSpan(
          		   		new StyleSpan(Typeface.BOLD),
          		   		startIndex, 
          		   		endIndex,
          		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          		   		);
          
           str.append("\n");
         
           str.append(
           		   		"Mental verbs have meanings that are related to concepts such as discovering, understanding, thinking, or planning. In general, a mental verb refers to a cognitive state."+"\n"
           		   		);
           
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
         		   		new ForegroundColorSpan(Color.WHITE),
         		   		startIndex, 
         		   		endIndex,
         		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         		   		);
           
           str.append("\n");
           
           // Mental examples heading, with the same yellow bold pair of spans.
           str.append(
          		   		"Mental Verb Examples:-" + "\n"
          		   		);
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
        		   		new ForegroundColorSpan(Color.YELLOW),
        		   		startIndex, 
        		   		endIndex,
        		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        		   		);
    	   str.setSpan(
          		   		new StyleSpan(Typeface.BOLD),
          		   		startIndex, 
          		   		endIndex,
          		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          		   		);
          
           str.append("\n");
         
           str.append(
           		   		"The mental verb examples in the following sentences are in brackets for easy identification."+"\n\n"
           		   		);
           
           str.append(
         		   		"\u2022 I know the answer.(know)"+"\n\n"
         		   		);
           
           str.append(
        		   		"\u2022 She recognized me from across the room.(recognized)"+"\n\n"
        		   		);
           
           str.append(
        		   		"\u2022 Do you believe everything people tell you?(believe)"+"\n"
        		   		);
           
           // Colors the intro line and three mental examples white.
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
        		   		new ForegroundColorSpan(Color.WHITE),
        		   		startIndex, 
        		   		endIndex,
        		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        		   		);
           
           str.append("\n");
           
           // Third section heading, for state-of-being verbs.
           str.append(
          		   		"States of Being Verbs - Definition and Examples:-" + "\n"
          		   		);
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
        		   		new ForegroundColorSpan(Color.YELLOW),
        		   		startIndex, 
        		   		endIndex,
        		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        		   		);
    	   str.setSpan(
          		   		new StyleSpan(Typeface.BOLD),
          		   		startIndex, 
          		   		endIndex,
          		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          		   		);
          
           str.append("\n");
         
           str.append(
           		   		"Also known as linking verbs, state of being verbs describe conditions or situations that exist. State of being verbs are inactive since no action is being performed. These verbs are usually complemented by adjectives."+"\n"
           		   		);
           
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
         		   		new ForegroundColorSpan(Color.WHITE),
         		   		startIndex, 
         		   		endIndex,
         		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         		   		);
           
           str.append("\n");
           
           str.append(
          		   		"States of Being Verb Examples:-" + "\n"
          		   		);
           // Its examples heading, again yellow and bold.
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
        		   		new ForegroundColorSpan(Color.YELLOW),
        		   		startIndex, 
        		   		endIndex,
        		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        		   		);
    	   str.setSpan(
          		   		new StyleSpan(Typeface.BOLD),
          		   		startIndex, 
          		   		endIndex,
          		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          		   		);
           
           str.append("\n");
         
           // Unlike the earlier sections, this intro line is closed as its own white run before
           // the examples are appended.
           str.append(
           		   		"The state of being verbs in the following sentences are in brackets for easy identification."+"\n"
           		   		);
           
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
         		   		new ForegroundColorSpan(Color.WHITE),
         		   		startIndex, 
         		   		endIndex,
         		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         		   		);
           
           // This newline opens the final run that holds the three examples.
           str.append("\n");
           
           str.append(
         		   		"\u2022 I am a student.(am)"+"\n\n"
         		   		);
           
           str.append(
        		   		"\u2022 We are circus performers.(are)"+"\n\n"
        		   		);
           
           // The six trailing newlines leave blank space below the last example and are colored
           // with it.
           str.append(
        		   		"\u2022 Please is quiet.(is)"+"\n\n\n\n\n\n"
        		   		);
           
           // The last window reaches str.length(), so every character now carries one foreground
           // color span.
           startIndex = endIndex;
           endIndex = str.length();
           str.setSpan(
         		   		new ForegroundColorSpan(Color.WHITE),
         		   		startIndex, 
         		   		endIndex,
         		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         		   		);
       }
       
       // Hands the spanned builder to the view so the styling above is drawn.
       tv.setText(str);
       // Default color for the view; the color spans override it wherever they apply.
       tv.setTextColor(Color.RED);

   }
   
   /* Loading Banner */
   
   private void loadBanner() {
       // Default request without extra options.
       AdRequest adRequest = new AdRequest.Builder().build();

       // Banner size is derived from the display width.
       AdSize adSize = getAdSize();

       // When an ad request is built, loads the ad.
       mAdView.setAdSize(adSize);
       // Size and unit id are both set by now, as loadAd requires; loading happens asynchronously.
       mAdView.loadAd(adRequest);
   }
            
   /**
    * Turns the pixel width of the display into dp and requests an anchored adaptive size for the
    * current orientation.
    */
   private AdSize getAdSize() {
       Display display = getWindowManager().getDefaultDisplay();
       DisplayMetrics outMetrics = new DisplayMetrics();
       display.getMetrics(outMetrics);

       float widthPixels = outMetrics.widthPixels;
       float density = outMetrics.density;

       // The integer cast drops the fraction: 720 pixels at density 2.0 gives exactly 360 dp,
       // while 1080 at 2.625 gives 411.43 and becomes 411.
       int adWidth = (int) (widthPixels / density);

       // When getCurrentOrientationAnchoredAdaptiveBannerAdSize method is called 
       //using a valid context, will return the maximum width ad size that can be used and will adjust the height
       // based on the current orientation.
       return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
   }

   /**
    * mAdView can be dereferenced here because onCreate always creates it.
    */
   @Override
   protected void onDestroy() {
       // The banner would otherwise outlive this screen.
       mAdView.destroy();
       // Superclass teardown runs after the banner has been released.
       super.onDestroy();
   }
}
