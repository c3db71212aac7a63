/*
 * Runs the home screen: it starts the ad SDKs, asks for consent, preloads an interstitial and
 * drives a navigation drawer. The drawer's items open other screens, share or rate the app, or
 * exit. onCreate calls requestConsentForm before loadAd, because loadAd reads consentInformation,
 * which only requestConsentForm assigns. The load callbacks set or clear the interstitial field,
 * and onNavigationItemSelected shows it when present or requests another when absent. The back key
 * and the drawer's exit item both show the same non-cancelable dialog, which either closes itself
 * or ends the process.
 */
package english.grammar.two;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.utils.Oscillator;
import androidx.drawerlayout.widget.DrawerLayout;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

	DrawerLayout drawer;
	final Context context = this;
	/**
	 * Holds a loaded interstitial that has not been shown yet. It is null before loading finishes,
	 * after a failed load, and after the ad is dismissed or fails to show.
	 */
	private InterstitialAd interstitial;
	/**
	 * Ad unit passed to InterstitialAd.load.
	 */
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";




	/**
	 * Assigned in requestConsentForm; read by loadAd and by the consent callbacks.
	 */
	private ConsentInformation consentInformation;
	/**
	 * Makes sure MobileAds.initialize runs at most once, even when the immediate consent check and
	 * the async callback both find ads allowed.
	 */
	private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The mediation provider is set on the AppLovin instance before initializeSdk. The
		// completion listener is empty, so nothing here waits for initialization to finish.
		AppLovinSdk.getInstance(context).setMediationProvider("max");
		AppLovinSdk.initializeSdk(context, new AppLovinSdk.SdkInitializationListener() {

			@Override
			public void onSdkInitialized(final AppLovinSdkConfiguration configuration) 
			{
			}
		});

		//for gdpr
		requestConsentForm();
		//for ads
		if (context != null) {
			// Must run after requestConsentForm, since loadAd dereferences consentInformation. It
			// returns without loading while consent does not permit ads.
			loadAd();
		}
		//for ads finished


		// Set text as view (if have)
		Toolbar toolbar = findViewById(R.id.toolbar);
		TextView title = toolbar.findViewById(R.id.toolbar_title);
		setSupportActionBar(toolbar);
		title.setText(toolbar.getTitle());
		// The built-in title is hidden, so the toolbar's title appears only in the custom
		// TextView.
		getSupportActionBar().setDisplayShowTitleEnabled(false);

		//for actionbar finished
		
		//for navigation drawer
		drawer = findViewById(R.id.drawer_layout);
		// The drawer starts open whenever this screen is created.
		drawer.openDrawer(Gravity.START);
		findViewById(R.id.drawer_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!drawer.isDrawerOpen(Gravity.START))
					drawer.openDrawer(Gravity.START);
				else drawer.closeDrawer(Gravity.START);
			}
		});
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
				this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
		);
		// The toggle's own indicator is turned off, and drawer_button above does the opening and
		// closing instead. The toggle stays attached as a drawer listener.
		toggle.setDrawerIndicatorEnabled(false);
		drawer.addDrawerListener(toggle);
		toggle.syncState();

		NavigationView navigationView = findViewById(R.id.nav_view);

		//for navigation colour setting
		MenuItem tools= navigationView.getMenu().findItem(R.id.communicate);
		SpannableString s = new SpannableString(tools.getTitle());
		// Applies the CommunicateTextStyle appearance to the whole title of the communicate item.
		s.setSpan(new TextAppearanceSpan(this, R.style.CommunicateTextStyle), 0, s.length(), 0);
		tools.setTitle(s);

		//for settings finished
		
		navigationView.setNavigationItemSelectedListener(this);
	}

	private void requestConsentForm() {
		// Set tag for underage of consent. Here false means users are not under age.
		ConsentRequestParameters params = new ConsentRequestParameters
				.Builder()
				.setTagForUnderAgeOfConsent(false)
				.build();

		consentInformation = UserMessagingPlatform.getConsentInformation(this);
		// The update runs asynchronously. On success, the form is loaded and shown only if
		// required. Ads are then initialized if consent allows them, whether or not the form step
		// reported an error.
		consentInformation.requestConsentInfoUpdate(
				this,
				params,
				() -> {
					// The consent information state was updated. You are now ready to check if a form is available.
					UserMessagingPlatform.loadAndShowConsentFormIfRequired(
							this,
							loadAndShowError -> {
								if (loadAndShowError != null) {
									// Consent gathering failed.
									Log.w(Oscillator.TAG, String.format("%s: %s",
											loadAndShowError.getErrorCode(), loadAndShowError.getMessage()));
								}
								if (consentInformation.canRequestAds()) {
									initializeMobileAdsSdk();
								}
							}
					);
				},
				requestConsentError -> {
					// Consent gathering failed.
					Log.w(Oscillator.TAG, String.format("%s: %s",
							requestConsentError.getErrorCode(), requestConsentError.getMessage()));
				});
		// Also checked right away, so that consent stored from an earlier session lets
		// initialization start without waiting for the update.
		if (consentInformation.canRequestAds()) {
			initializeMobileAdsSdk();
		}
	}

	private void initializeMobileAdsSdk() {
		// getAndSet returns the previous value. The first call sees false and goes on; every later
		// call sees true and returns.
		if (isMobileAdsInitializeCalled.getAndSet(true)) {
			return;
		}

		// Initialize the Google Mobile Ads SDK.
		MobileAds.initialize(this);
	}

	public void loadAd() {
		// No ad is requested before consent allows it.
		if (!consentInformation.canRequestAds()) {
			return;
		}

		// Request a new ad if one isn't already loaded
		AdRequest adRequest = new AdRequest.Builder().build();


		// Loading is asynchronous. The result arrives in this callback, and until then
		// interstitial keeps its previous value.
		InterstitialAd.load(this,AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				MainActivity.this.interstitial = interstitialAd;
				interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						// Clearing the reference here and on a show failure means the next
						// categories tap sees null and requests a fresh ad.
						MainActivity.this.interstitial = null;
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						MainActivity.this.interstitial = null;
					}

					@Override
					public void onAdShowedFullScreenContent() {

					}
				});
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				MainActivity.this.interstitial = null;
			}
		});
	}
	
	//Exit application
	@Override
	public void onBackPressed(){
		
		// Back first closes an open drawer; only when the drawer is closed does it bring up the
		// exit dialog.
		if(drawer.isDrawerOpen(Gravity.START)){
			drawer.closeDrawer(Gravity.START);}
		else{
			final Dialog dialog = new Dialog(MainActivity.this );
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.dialogscreen);                     

			//go back
			Button dialogButtonBack = dialog.findViewById(R.id.btn_dialog_back);
			dialogButtonBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();
				}
			});

			//exit
			Button dialogButtonExit = dialog.findViewById(R.id.btn_dialog_exit);
			dialogButtonExit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					System.exit(0);
					dialog.cancel();
				}
			});
			// Non-cancelable: back presses and outside taps don't dismiss it, so only its two
			// buttons close it.
			dialog.setCancelable(false);
			// Replaces the default dialog window background behind the layout with a transparent
			// one.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.show();
		} 
	}

	//for navigation items
	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		if (id == R.id.nav_categories) {
			// With an ad ready, the categories screen is started first and the interstitial is
			// shown over it. Without one, a new load is requested and the screen opens with no ad.
			if (interstitial != null) {
				//for ads
				Intent categoriesIntent = new Intent(this, firstmenu.class);
				startActivity(categoriesIntent);
				interstitial.show(this);
				//for ads  finished
				// interstitial is not null
			} else {
				//for ads
				loadAd();
				Intent categoriesIntent = new Intent(this, firstmenu.class);
				startActivity(categoriesIntent);
				//for ads  finished
				// interstitial is null
			}
		}else if(id == R.id.nav_facts){
			Intent factsIntent = new Intent(this,facts.class);
			startActivity(factsIntent);
		}else if(id == R.id.nav_help){
			Intent helpsIntent = new Intent(this,ExpandableListActivity.class);
			startActivity(helpsIntent);
		}else if(id == R.id.nav_terms){
			Intent termsIntent = new Intent(this,terms.class);
			startActivity(termsIntent);
		}
		else if(id == R.id.nav_exit){
			final Dialog dialog1 = new Dialog(MainActivity.this );
			dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog1.setContentView(R.layout.dialogscreen);                            
			//go back
			Button dialogButtonBack = dialog1.findViewById(R.id.btn_dialog_back);
			dialogButtonBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog1.cancel();
				}
			});

			//exit
			Button dialogButtonExit = dialog1.findViewById(R.id.btn_dialog_exit);
			dialogButtonExit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					System.exit(0);
					dialog1.cancel();
				}
			});
			dialog1.setCancelable(false);
			dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog1.show();
		}else if(id == R.id.nav_share){
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.setType("text/plain");

			// The shared store link is built from this fixed package name.
			String packageName = "english.grammar.two";
			String shareBody =  "\nHey, I like this app and I am sharing with you the following app link. Try it out...\n\n"+"https://play.google.com/store/apps/details?id="+packageName;
			String shareSub = "English Grammar-II - Android App";
			share.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
			share.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(share, "Share via"));

		}else if(id == R.id.nav_send){
			Uri uri = Uri.parse("market://details?id=" + getPackageName());
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			// These flags open the store as its own document task and keep no history entry for it
			// once the user leaves it.
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
					Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
					Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
			}
		}

		// Every branch ends here: the drawer closes, and returning true marks the item as handled.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);

		drawer.closeDrawer(Gravity.START);
		return true;

	}

}
