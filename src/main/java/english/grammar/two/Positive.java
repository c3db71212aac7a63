/*
 * Displays a short explanation of the positive degree with example sentences in a scrolling text
 * view, alongside an adaptive banner loaded into a container of the same layout. onCreate creates
 * and loads the banner through loadBanner and getAdSize. It then builds the text in one
 * SpannableStringBuilder, whose consecutive runs are colored by moving a start/end window forward
 * after each group of appends. onDestroy releases the banner made in onCreate.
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
 * All page content is created in onCreate; the fields keep only the views and the banner.
 */
public class Positive extends Activity {
	   
       final Context context = this;
       
       private AdView mAdView;    			// AdMob Banner
       private FrameLayout adContainerView; // Banner view
       
	   
	   TextView tv;
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.text);
	       
           /* AdMob Banner Start */
           
           adContainerView = findViewById(R.id.ad_view_container);
           // context is this activity, so the branch always runs and mAdView is set before
           // onDestroy needs it.
           if (context != null) {
               mAdView = new AdView(this);
               mAdView.setAdUnitId(getString(R.string.admob_banner_id));
               adContainerView.addView(mAdView);
               // The ad request starts before the text is built.
               loadBanner();
           }
           
           /* AdMob Banner End */
	       
	       tv = findViewById(R.id.textViewWithScroll);
	       
	       SpannableStringBuilder str = null;
           str = new SpannableStringBuilder(
        		   		"Positive Degree:-" + "\n"
        		   		);
           
           // The title is 17 characters plus a newline, so the first cyan bold run is [0, 18).
           int startIndex = 0;
    	   int endIndex = str.length();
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
    	   
           // Single pass: K takes only the value 1.
           for (int K = 1; K < 2; K++) {
               str.append("\n");
               
               str.append(
               		   		"When we speak about only one person or thing, We use the Positive degree."+"\n"
               		   		);
               
               // The definition sentence, together with the blank line before it, is a yellow bold
               // run starting at 18.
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
               		   		"Examples:"+"\n\n"
               		   		);
               
               str.append(
		               		   "\u2022 This house is big."+"\n"
		               		   );
               
               // The examples label and the first example share one white run, so the label is not
               // emphasised.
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
               		   "In this sentence only one noun 'The house' is talked about."+"\n"
               		   );
               
               // The remark about the first example is styled like a heading, yellow and bold, to
               // set it off from the examples.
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
               
               // Three further examples, one per line, form the next white run.
               str.append("\n");
              
               str.append(
		               		   "\u2022 He is a tall student."+"\n"
		               		   );
               
               str.append(
		               		   "\u2022 This flower is beautiful."+"\n"
		               		   );
               
               str.append(
		               		   "\u2022 He is an intelligent boy."+"\n"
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
               
               // The closing remark carries six trailing newlines, adding empty space at the end
               // of the scrolling text.
               str.append(
		               		   "Each sentence mentioned above talks about only one noun."+"\n\n\n\n\n\n"
		               		   );
               
               // This last window ends at the total length, so no text is left without a color
               // span.
               startIndex = endIndex;
               endIndex = str.length();
               str.setSpan(
             		   		new ForegroundColorSpan(Color.WHITE),
             		   		startIndex, 
             		   		endIndex,
             		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
             		   		);
           }
           
           // The view receives the spanned builder, so colors and bold appear as set.
           tv.setText(str);
           // Default color, overridden by the foreground spans wherever they apply.
           tv.setTextColor(Color.RED);

	   }
	   
	   /* Loading Banner */
	   
	   private void loadBanner() {
	       AdRequest adRequest = new AdRequest.Builder().build();

	       // The size must be known before loadAd; it depends on the current display width.
	       AdSize adSize = getAdSize();

	       // When an ad request is built, loads the ad.
	       mAdView.setAdSize(adSize);
	       mAdView.loadAd(adRequest);
	   }

	   /**
	    * Pixel width divided by density gives the dp width the adaptive size call expects; for 720
	    * px at density 2.0 that is 360.
	    */
	   private AdSize getAdSize() {
	        Display display = getWindowManager().getDefaultDisplay();
	        DisplayMetrics outMetrics = new DisplayMetrics();
	        display.getMetrics(outMetrics);

	        float widthPixels = outMetrics.widthPixels;
	        float density = outMetrics.density;

	        int adWidth = (int) (widthPixels / density);

	        // When getCurrentOrientationAnchoredAdaptiveBannerAdSize method is called 
	        //using a valid context, will return the maximum width ad size that can be used and will adjust the height
	        // based on the current orientation.
	        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	    }

	/**
	 * mAdView is non-null here since onCreate always takes the banner branch; it is destroyed
	 * before the superclass teardown.
	 */
	@Override
	protected void onDestroy() {
		// The banner would otherwise outlive this screen.
		mAdView.destroy();
		super.onDestroy();
	}
}
