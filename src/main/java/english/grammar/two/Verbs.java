/*
 * Shows a menu of four verb lessons and opens the matching screen when one is tapped, while
 * keeping an AppLovin MAX interstitial loaded and an AdMob adaptive banner on screen. onCreate
 * starts the interstitial load, places the banner, then builds the list from GetSearchResults,
 * whose order fixes the positions the click handler tests. The interstitial listener reloads after
 * an ad is hidden or fails to display. On a failed load it schedules a retry on retryHandler, with
 * a delay that doubles per failure. onDestroy cancels any pending retry and releases both ads.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class Verbs extends Activity {
    final Context context = this;
    private FrameLayout adContainerView;
    private AdView mAdView;
    /**
     * Created in LoadInterstitialAd, then read by the click handler and by onDestroy.
     */
    private MaxInterstitialAd interstitialAd;
    /**
     * Counts failed interstitial loads since the last successful one and sets the retry delay.
     */
    private int retryAttempt = 0;
    private final Handler retryHandler = new Handler();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grammar);
        adContainerView = findViewById(R.id.ad_view_container);
        if (context != null){
            // Starting the load here gives it until the first tap on the third item to finish. If
            // the tap comes sooner, the lesson simply opens without an ad.
            LoadInterstitialAd();
            mAdView = new AdView(this);
            mAdView.setAdUnitId(getString(R.string.admob_banner_id));
            adContainerView.addView(mAdView);
            loadBanner();
        }
        // The list order is the position order: index 0 to 3 here must match the positions tested
        // in onItemClick.
        ArrayList<ItemDetails> image_details = GetSearchResults();
        final ListView lv1 = findViewById(R.id.listV_main);
        lv1.setAdapter(new ItemListBaseAdapter(this, image_details));
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item,int position, long id) {
                // Each position is checked on its own, so any position outside 0 to 3 starts
                // nothing.
                if(position==0){
                    Intent selected =new Intent().setClass(Verbs.this, With.class);
                    startActivity(selected); }
                if(position==1){
                    Intent selected =new Intent().setClass(Verbs.this, Note.class);
                    startActivity(selected);
                }
                if(position==2){
                    // Both branches open TypesV. When an ad is ready, the lesson is started first
                    // and the interstitial is then shown over it.
                    if(interstitialAd.isReady()){
                        Intent selected =new Intent().setClass(Verbs.this, TypesV.class);
                        startActivity(selected);
                        interstitialAd.showAd();
                    }else{
                        Intent selected =new Intent().setClass(Verbs.this, TypesV.class);
                        startActivity(selected);
                    }

                }
               if(position==3){
                   Intent selected =new Intent().setClass(Verbs.this, More.class);
                   startActivity(selected);

                }
            }
        });
    }
    /**
     * Builds the four menu rows in display order. Each row gets a name and an image number
     * counting up from 1.
     */
    private ArrayList<ItemDetails> GetSearchResults() {
        ArrayList<ItemDetails> results = new ArrayList<>();
        ItemDetails item = new ItemDetails();
        item.setName("What is a verb? (with Examples)");
        item.setImageNumber(1);
        results.add(item);
        item = new ItemDetails();
        item.setName("A Special Note On Verbs");
        item.setImageNumber(2);
        results.add(item);
        item = new ItemDetails();
        item.setName("The Types of Verbs");
        item.setImageNumber(3);
        results.add(item);
        item = new ItemDetails();
        item.setName("More About List of Verbs");
        item.setImageNumber(4);
        results.add(item);
        return results;
    }
    /**
     * The listener is attached before the first loadAd, so the outcome of that load reaches it.
     */
    public void LoadInterstitialAd(){
        interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.applovinInterstitial),this);
        MaxAdListener listener= new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // A load ends the run of failures, so the back-off starts over.
                retryAttempt = 0;
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Ad dismissed, load the next ad
                interstitialAd.loadAd();

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt ++;
                // Worked numbers: the first failure of a run waits 2 seconds, the second 4, and the
                // sixth and any later failure of the run 64.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0,Math.min(6,retryAttempt))); // exponential backoff, capped at 64 seconds
                // retryHandler was made on the main thread with this screen, so the retry runs
                // there, and onDestroy drops it.
                retryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This runs on the main thread, and its result comes back to the same
                        // listener, so each further failure pushes retryAttempt and the delay
                        // higher.
                        interstitialAd.loadAd();
                    }
                }, delayMillis);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // Reloading here means a later tap can find a ready ad, even though this one never
                // appeared.
                interstitialAd.loadAd();

            }
        };
        interstitialAd.setListener(listener);
        interstitialAd.loadAd();

    }

    private void loadBanner(){
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize =getAdSize();
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);

    }
    /**
     * Same width calculation as the banner on the lesson screen: screen pixels divided by density,
     * truncated to whole dp.
     */
    private AdSize getAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,adWidth);
    }

    @Override
    protected void onDestroy() {
        // The pending retry and the interstitial would outlive this screen and keep loading.
        retryHandler.removeCallbacksAndMessages(null);
        // This runs after the pending callbacks are removed, so no queued retry can call loadAd on
        // the destroyed ad.
        interstitialAd.destroy();
        mAdView.destroy();
        super.onDestroy();
    }
}
