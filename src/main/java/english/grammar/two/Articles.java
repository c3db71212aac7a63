/*
 * Lists five lessons on articles and opens the one tapped, with an adaptive banner and an
 * interstitial ad. onCreate requests the interstitial through loadAd, builds the banner, and fills
 * the list from GetSearchResults, whose order matches the positions tested in the click listener.
 * The load callback stores the ad in interstitial and clears it when the ad is dismissed, fails to
 * show or fails to load. None of these callbacks reloads, so a new request is made only in
 * onCreate and when the third item is tapped while no ad is held.
 */
package english.grammar.two;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Articles extends Activity {
	final Context context = this;
    private AdView mAdView;
    private FrameLayout adContainerView;
    /**
     * Null means no interstitial is ready to show; it becomes non-null only inside onAdLoaded.
     */
    private InterstitialAd interstitial;
    private static final String	AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
			setContentView(R.layout.grammar);
			
			adContainerView = findViewById(R.id.ad_view_container);
	        if (context != null)
			{
	             loadAd();
	             mAdView = new AdView(this);
	             mAdView.setAdUnitId(getString(R.string.admob_banner_id));
	             adContainerView.addView(mAdView);
	             loadBanner();
			}
			
			ArrayList<ItemDetails> image_details = GetSearchResults();
			final ListView lv1 = findViewById(R.id.listV_main);
				
			lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

			lv1.setOnItemClickListener(new OnItemClickListener()
			{
				public void onItemClick(AdapterView<?> a, View v, int position, 
						long id)
				{
					if (position == 0)
					  {
				        Intent i = new Intent().setClass(Articles.this,
							    Definition.class);
					    startActivity(i);	    
					  }

					if (position == 1)
					  {
				        Intent i = new Intent().setClass(Articles.this,
							    Definite.class);
					    startActivity(i);	    
					  }

					if (position == 2)
					  {
						// A held ad is shown on top of the Indefinite lesson; with no ad held, a
						// fresh request is made for a later tap and the lesson opens without
						// waiting.
						if (interstitial != null)
						{
						  Intent i = new Intent().setClass(Articles.this,
							    Indefinite.class);
					      startActivity(i);
					      // Showing the ad leads to a FullScreenContentCallback that clears the
					      // field, so the same ad is never shown twice.
					      interstitial.show(Articles.this); 
						} else
						{
							loadAd();
						Intent i = new Intent().setClass(Articles.this,
							    Indefinite.class);
						startActivity(i);
						}
					  }

					if (position == 3)
					  {
						Intent i = new Intent().setClass(Articles.this,
							    When.class);
						startActivity(i);	    
					  }

					if (position == 4)
					  {
						Intent i = new Intent().setClass(Articles.this,
							    Practice.class);
						startActivity(i);	    
					  }
				}
			});
	}

	public void loadAd() {
		
		// The load is asynchronous and interstitial is left untouched until one of the two
		// callbacks below runs.
		InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(),
	    new InterstitialAdLoadCallback() {
	
	        @Override
	        public void onAdLoaded(InterstitialAd ad) {
	            // The interstitial reference will be null until
	            // an ad is loaded.
	        	interstitial= ad;
	        	// The callback is attached as soon as the ad arrives, so any later show call
	        	// already has the handlers that clear the reference.
	        	interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
	                @Override
	                public void onAdDismissedFullScreenContent() {
	                    // Called when fullscreen content is dismissed.
	                	// Clear the reference so the ad isn't shown a second time.
	                    
	                    Articles.this.interstitial = null;
	                }
	
	                @Override
	                public void onAdFailedToShowFullScreenContent(AdError adError) {
	                    // Called when fullscreen content failed to show.
	                    // Clear the reference so the ad isn't shown a second time.
	                
	                    Articles.this.interstitial = null;
	                }
	
	                public void onAdShowedFullScreenContent() {
	                    // Called when fullscreen content is shown.
	                }
	            });
	            
	        }
	
	        @Override
	        public void onAdFailedToLoad(LoadAdError loadAdError) {
	        	// The failure is not retried here; the next attempt happens only when the third
	        	// item is tapped.
	        	interstitial = null;
	        }
	    });
	}
	  
	/**
	 * Each entry's position in the list is the position the click listener tests, so reordering
	 * these entries changes which lesson each row opens. The image numbers run from 1 to 5 in the
	 * same order.
	 */
	private ArrayList<ItemDetails> GetSearchResults()
    {
        ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();
 
        ItemDetails item_details = new ItemDetails();
        item_details.setName("What is An Article? Definition!");
        item_details.setImageNumber(1);
        results.add(item_details);
 
        item_details = new ItemDetails();
        item_details.setName("Definite Article");
        item_details.setImageNumber(2);
        results.add(item_details);
           
        item_details = new ItemDetails();
        item_details.setName("Indefinite Article");
        item_details.setImageNumber(3);
        results.add(item_details);
         
        item_details = new ItemDetails();
        item_details.setName("When Do You Use An and A?");
        item_details.setImageNumber(4);
        results.add(item_details);
        
        item_details = new ItemDetails();
        item_details.setName("Article Exercises To Practice");
        item_details.setImageNumber(5);
        results.add(item_details);
        
        return results;
     }
	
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
	   * Converts the display width from pixels to density-independent pixels, truncating any
	   * fraction, and asks for an anchored adaptive banner of that width in the current
	   * orientation.
	   */
	  private AdSize getAdSize() {
		 // Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		int adWidth = (int) (widthPixels / density);
		 // Return the optimal size depending on the orientation. 
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	  }	  	

	@Override
	protected void onDestroy() {
		// The banner would otherwise outlive this screen.
		mAdView.destroy();
		// The banner is destroyed before the superclass call so that it stops loading once the
		// screen is gone.
		super.onDestroy();
	}
}
