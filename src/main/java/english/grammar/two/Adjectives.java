package english.grammar.two;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Topic menu for adjectives. Row clicks open a screen per topic, and one row may first pass
 * through an AppLovin interstitial.
 */
public class Adjectives extends Activity {
	final Context context = this;
    private AdView mAdView;
    private FrameLayout adContainerView;
	private MaxInterstitialAd interstitialAd;
	private int retryAttempt;
	private final Handler retryHandler = new Handler();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.grammar);
		adContainerView = findViewById(R.id.ad_view_container);
		
        // context is initialised to this, so it is never null and this block always runs.
        if (context != null)
		{
             // The interstitial is created here before the list gets its click listener, so
             // interstitialAd is already non-null when row 2 can be tapped.
             LoadInterstitialAd();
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
				// Positions follow the order built in GetSearchResults; any position above 3 does
				// nothing.
				if (position == 0)
				  {
			        Intent i = new Intent().setClass(Adjectives.this,
						    What.class);
				    startActivity(i);	    
				  }

				if (position == 1)
				  {
			        Intent i = new Intent().setClass(Adjectives.this,
						    Types.class);
				    startActivity(i);	    
				  }

				if (position == 2)
				  {
					// Both branches open AdExamples. A loaded ad only adds a screen on top and
					// never blocks the navigation.
					if (interstitialAd.isReady())
					{
					 Intent i = new Intent().setClass(Adjectives.this,
							AdExamples.class);
					startActivity(i);
					 interstitialAd.showAd();
					} else
					{
						Intent i = new Intent().setClass(Adjectives.this,
								AdExamples.class);
						startActivity(i);
					}
				  }

				if (position == 3)
				  {
					Intent i = new Intent().setClass(Adjectives.this,
						    AdExercises.class);
					startActivity(i);	    
				  }
			}
		});
	}
	  
	/**
	 * The order of items here fixes the click positions handled in onCreate, so reordering them
	 * changes which screen each row opens.
	 */
	private ArrayList<ItemDetails> GetSearchResults()
    {
        ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();
 
        ItemDetails item_details = new ItemDetails();
        item_details.setName("What is adjectives?");
        item_details.setImageNumber(1);
        results.add(item_details);
 
        item_details = new ItemDetails();
        item_details.setName("The different Types of Adjectives");
        item_details.setImageNumber(2);
        results.add(item_details);
           
        item_details = new ItemDetails();
        item_details.setName("Some of Examples of Adjectives");
        item_details.setImageNumber(3);
        results.add(item_details);
         
        item_details = new ItemDetails();
        item_details.setName("Adjective Exercises");
        item_details.setImageNumber(4);
        results.add(item_details);       
	return results;
     }
	
	/**
	 * Only onAdHidden, onAdDisplayFailed and the failure retry start a new load after this first
	 * one. This keeps isReady() true for the next tap once an ad has been used.
	 */
	public void LoadInterstitialAd()
	{
		interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovinInterstitial),this);
		// Load the first ad
		MaxAdListener adListener = new MaxAdListener() {
		    @Override
		    public void onAdLoaded(final MaxAd ad)
		    {
		        // Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
		        // A load ends the run of failures, so the back-off starts over.
		        retryAttempt = 0;
		    }

			@Override
		    public void onAdLoadFailed(final String adUnitId, final MaxError error)
		    {
		        // Interstitial ad failed to load 
		        // Retry with exponentially higher delays up to a maximum delay (in this case 64 seconds)
		        		
		    	retryAttempt++;
		        // The exponent is capped at 6, giving delays of 2, 4, 8, 16, 32 and then 64 s.
		        // onAdLoaded resets retryAttempt, so each run of failures starts again at 2 s.
		        long delayMillis = TimeUnit.SECONDS.toMillis( ( long ) Math.pow( 2, Math.min( 6, retryAttempt ) ) );
		        // retryHandler was made on the main thread with this screen, so the retry runs there.
		        retryHandler.postDelayed(new Runnable() {
		            @Override
		            public void run() {   
		    			interstitialAd.loadAd();
		            }
		        }, delayMillis );
		    }

		    @Override
		    public void onAdDisplayed(final MaxAd ad) { }

		    @Override
		    public void onAdClicked(final MaxAd ad) { }

		    @Override
		    public void onAdHidden(final MaxAd ad)
		    {
		        // Interstitial Ad is hidden. Pre-load the next ad.
		    	interstitialAd.loadAd();
		    }

		    @Override
		    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
		    {
		        // Interstitial ad failed to display. Load the next ad.
		    	interstitialAd.loadAd();
		    }
		};
		interstitialAd.setListener(adListener);
		interstitialAd.loadAd();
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
	 
	  private AdSize getAdSize() {
		  // Determine the screen width (less decorations) to use for the ad width.
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;
		// Converts pixels to dp, e.g. 1080 px / 2.75 density = 392.7, truncated to 392 dp.
		int adWidth = (int) (widthPixels / density);
		 // Return the optimal size depending on the orientation. 
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	  }

	@Override
	protected void onDestroy() {
		// The pending retry and the interstitial would outlive this screen and keep loading.
		retryHandler.removeCallbacksAndMessages(null);
		interstitialAd.destroy();
		mAdView.destroy();
		super.onDestroy();
	}
}
