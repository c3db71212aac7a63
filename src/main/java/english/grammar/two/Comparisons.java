/*
 * Shows a menu of nine degrees-of-comparison topics and opens the activity for the tapped entry,
 * with an adaptive AdMob banner and two interstitials from different ad networks. onCreate builds
 * the list from GetSearchResults, and the order of that list fixes which position onItemClick
 * sends to which activity. The AppLovin MAX interstitial is created and loaded in
 * LoadInterstitialAd. Its listener reloads it after it is hidden, after a display failure, or
 * after a back-off delay when a load fails, and it is shown with the Superlative screen when
 * ready. The AdMob interstitial exists only from a successful load until it is dismissed or fails
 * to show, and a tap at position 7 either shows it or requests a new one. onDestroy clears pending
 * retries and releases the MAX interstitial and the banner.
 */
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
import android.widget.FrameLayout;
import android.widget.ListView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Comparisons extends Activity {

	/**
	 * AdMob interstitial unit that loadAd requests, both at start-up and on each reload from a tap
	 * at position 7.
	 */
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	/**
	 * AdMob interstitial, non-null only after a successful load and before the ad is dismissed,
	 * fails to show, or a later load fails; position 7 tests it for null to choose between showing
	 * and reloading.
	 */
	private InterstitialAd interstitial;
	/**
	 * MAX interstitial created in LoadInterstitialAd during onCreate; the click listener and
	 * onDestroy dereference it, so they depend on onCreate having run.
	 */
	private MaxInterstitialAd interstitialAd;
	/**
	 * Number of consecutive MAX load failures, used as the exponent input for the retry delay.
	 */
	private int retryAttempt = 0;
	/**
	 * Bound to the looper of the thread that constructs the activity, so delayed reloads run
	 * there; onDestroy empties its queue.
	 */
	private final Handler retryHandler = new Handler();
	
	private AdView mAdView;
	private FrameLayout adContainerView;
	final Context context = this;

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grammar);

		adContainerView = findViewById(R.id.ad_view_container);

		if (context != null) {
			// Both interstitials start loading at creation, so one may already be ready when the
			// user first taps position 3 or 7.
			LoadInterstitialAd();
			loadAd();
			// Create an ad.
			mAdView = new AdView(this);
			// The unit ID is set and the view added to the container before loadBanner, which
			// sizes this same mAdView and starts its request.
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);

// Start loading the ad in the background.
			loadBanner();

			
		}
		
		
		// Nine entries whose order fixes positions 0 to 8, the only positions that onItemClick
		// handles.
		ArrayList<ItemDetails> image_details = GetSearchResults();
		final ListView lv1 = findViewById(R.id.listV_main);
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each branch opens the screen for the entry at the same index in
				// GetSearchResults; a position that matches no branch does nothing.
				if (position == 0) {
					Intent i = new Intent().setClass(Comparisons.this,
							Introduction.class);
					startActivity(i);

				}
				if (position == 1) {
					Intent i = new Intent().setClass(Comparisons.this,
							Positive.class);
					startActivity(i);
				}
				if (position == 2) {
					Intent i = new Intent().setClass(Comparisons.this,
							Comparative.class);
					startActivity(i);
				}
				if (position == 3) {
					// Superlative opens either way; when the MAX ad is ready, showAd is called
					// after the new screen has been launched.
					if (interstitialAd.isReady())
					{
						Intent i = new Intent().setClass(Comparisons.this,
								Superlative.class);
						startActivity(i);
						// Once this ad is closed, onAdHidden requests the next one; if it fails to
						// display, onAdDisplayFailed does.
						interstitialAd.showAd();
					} else {
						Intent i = new Intent().setClass(Comparisons.this,
								Superlative.class);
						startActivity(i);
					}

				}
				if (position == 4) {
					Intent i = new Intent().setClass(Comparisons.this,
							Applicable.class);
					startActivity(i);
				}
				if (position == 5) {
					Intent i = new Intent().setClass(Comparisons.this,
							CExercises.class);
					startActivity(i);
				}
				if (position == 6) {
					Intent i = new Intent().setClass(Comparisons.this,
							CSExercises.class);
					startActivity(i);
				}
				
				if (position == 7) {
					// A non-null reference means a load succeeded and that ad has been neither
					// dismissed nor failed to show.
					if (interstitial != null) {
						Intent i = new Intent().setClass(Comparisons.this,
								Change.class);
						// After Change is launched the ad is shown; its callback clears
						// interstitial on dismissal or show failure, so the next tap here takes
						// the else branch and requests a fresh ad.
						startActivity(i);

						// Show the ad
						interstitial.show(Comparisons.this);
					} else {
						// No ad is held, so a new request starts and this tap navigates without an
						// ad; a loaded ad can only appear on a later tap.
						loadAd();
						Intent i = new Intent().setClass(Comparisons.this,
								Change.class);
						startActivity(i);
					}

				}
				if (position == 8) {
					Intent i = new Intent().setClass(Comparisons.this,
							Transformation.class);
					startActivity(i);
				}
				

			}
		}

		);

	}

	public void loadAd() {
		// Loads asynchronously; the result arrives in one of the callbacks below, which are the
		// only places interstitial is assigned.
		InterstitialAd.load(Comparisons.this, AD_UNIT_ID, new AdRequest.Builder().build(),
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd ad) {
						// The full-screen callback is attached as soon as the ad is stored, so
						// every ad that is shown clears the field when it is dismissed or fails to
						// show.
						interstitial = ad;
						interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
							@Override
							public void onAdFailedToShowFullScreenContent(AdError adError) {
								// Called when fullscreen content failed to show.

								interstitial = null;
							}

							@Override
							public void onAdShowedFullScreenContent() {
								// Called when fullscreen content is shown.
							}

							@Override
							public void onAdDismissedFullScreenContent() {
								// Called when fullscreen content is dismissed.

								interstitial = null;
							}
						});
					}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {

						// With no ad held, the next tap at position 7 falls through to loadAd
						// again.
						interstitial = null;
					}
				});
	}
	
	public void LoadInterstitialAd() {
		// The MAX unit ID comes from string resources, and the ad is tied to this activity.
		interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovinInterstitial),this);
		MaxAdListener listener = new MaxAdListener() {
			@Override
			public void onAdLoaded(MaxAd ad) {
				// A load ends the run of failures, so the back-off starts over.
				retryAttempt = 0;
			}

			@Override
			public void onAdLoadFailed(final String adUnitId, final MaxError error) {
				// Retry with exponential backoff, capped at 64 seconds.
				retryAttempt++;
				// The delay is 2^min(6, retryAttempt) seconds: 2 s, 4 s, 8 s and so on up to 64 s.
				// onAdLoaded resets retryAttempt, so each run of failures starts again at 2 s.
				final long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
				// The reload runs on the handler's thread after the delay; if it fails again,
				// onAdLoadFailed schedules the next, longer wait.
				retryHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						interstitialAd.loadAd();
					}
				}, delayMillis);
			}

			@Override
			public void onAdDisplayed(final MaxAd ad) {}

			@Override
			public void onAdHidden(final MaxAd ad) {
				// Requests the next ad as soon as this one is closed, so a later tap at position 3
				// can find one ready.
				interstitialAd.loadAd();
			}

			@Override
			public void onAdClicked(final MaxAd ad) {}

			@Override
			public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
				// A display failure reloads at once; the back-off path applies only to load
				// failures.
				interstitialAd.loadAd();
			}
		};

		// The listener is attached before the first loadAd so that the first result reaches
		// onAdLoaded or onAdLoadFailed.
		interstitialAd.setListener(listener);
		interstitialAd.loadAd();
	}

	private ArrayList<ItemDetails> GetSearchResults() {
		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();

		ItemDetails item_details = new ItemDetails();
		// Names are display labels only; the activity each entry opens is chosen by position in
		// onItemClick.
		item_details.setName("Introduction To Degrees of Comparison?");
		// Image numbers run 1 to 9, one above each entry's list position.
		item_details.setImageNumber(1);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Positive Degree");
		item_details.setImageNumber(2);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Comparative Degree");
		item_details.setImageNumber(3);
		results.add(item_details);

		item_details = new ItemDetails();
		// This fourth entry sits at position 3, which opens Superlative.
		item_details.setName("Positive, Comparative and Superlative degrees");
		item_details.setImageNumber(4);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Applicable of Degrees of Comparison");
		item_details.setImageNumber(5);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Comparison Exercises");
		item_details.setImageNumber(6);
		results.add(item_details);
		
		item_details = new ItemDetails();
		item_details.setName("Comparative or Superlative Exercises");
		item_details.setImageNumber(7);
		results.add(item_details);
		
		item_details = new ItemDetails();
		item_details.setName("Change the Degrees of Comparison");
		item_details.setImageNumber(8);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Transformation of Degrees of Comparison");
		item_details.setImageNumber(9);
		results.add(item_details);
		
		

		return results;
	}

	private void loadBanner() {

		// Create an ad request.

		AdRequest adRequest = new AdRequest.Builder().build();

		// Computed from the current screen width in getAdSize.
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

		// Pixel width divided by density gives dp, and the cast truncates; for example, 1080 px at
		// density 2.75 is 392.7, so 392 dp.
		int adWidth = (int) (widthPixels / density);

		// Get adaptive ad size and return for setting on the ad view.

		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

	}

	@Override
	protected void onDestroy() {
		// The pending retry and the interstitial would outlive this screen and keep loading.
		retryHandler.removeCallbacksAndMessages(null);
		// Releases the MAX interstitial, then the banner view, before the base class finishes
		// tearing down the activity.
		interstitialAd.destroy();
		mAdView.destroy();
		super.onDestroy();
	}

}
