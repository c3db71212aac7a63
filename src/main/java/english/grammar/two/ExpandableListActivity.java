/*
 * Shows the app's help as nine collapsible steps, each expanding to one line of description, above
 * an adaptive AdMob banner. onCreate adds and loads the banner, then finds the ExpandableListView
 * and hides its group indicator. It then calls setItems, which must come after the view lookup
 * because it installs the adapter on that view. setItems pairs an ordered list of step titles with
 * a map from each title to its description list and passes both to MonthAdapter. onDestroy
 * releases the banner.
 */
package english.grammar.two;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExpandableListActivity extends Activity {

	private ExpandableListView expandableListView;

	/**
	 * Built in setItems from the titles and the description map.
	 */
	private MonthAdapter adapter;
	private static List<Month> Months;
	/**
	 * Banner view created in onCreate; loadBanner and onDestroy dereference it.
	 */
	private AdView mAdView;
	private FrameLayout adContainerView;
	final Context context = this;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);

		adContainerView = findViewById(R.id.ad_view_container);

		if (context != null) {
// Create an ad.
			mAdView = new AdView(this);
			mAdView.setAdUnitId(getString(R.string.admob_banner_id));
			adContainerView.addView(mAdView);

// Start loading the ad in the background.
			loadBanner();
		}
		expandableListView = findViewById(R.id.expandableListView);
		// Passing null removes the default expand/collapse indicator drawn beside each group.
		expandableListView.setGroupIndicator(null);

		// Depends on expandableListView from the lookup above, since setItems sets the adapter on
		// it.
		setItems();

		setListener();
	}

	/**
	 * Builds the step titles and maps each title to its one-line description.
	 */
	void setItems() {

		// Step titles and their descriptions
		final ArrayList<String> titles = new ArrayList<String>();
		// One list per step, each holding a single description string.
		final List<String> step1 = new ArrayList<String>();
		final List<String> step2 = new ArrayList<String>();
		final List<String> step3 = new ArrayList<String>();
		final List<String> step4 = new ArrayList<String>();
		final List<String> step5 = new ArrayList<String>();
		final List<String> step6 = new ArrayList<String>();
		final List<String> step7 = new ArrayList<String>();
		final List<String> step8 = new ArrayList<String>();
		final List<String> step9 = new ArrayList<String>();

		// Keyed by title string; a HashMap keeps no order, so the order of the steps comes from
		// the titles list.
		HashMap<String, List<String>> descriptions = new HashMap<String, List<String>>();

		// x runs from 1 to 9, adding "Step 1:" through "Step 9:", so titles.get(0) is "Step 1:".
		for (int x = 1; x < 10; x++) {
			titles.add("Step " + x + ":");
		}

		step1.add("Splash screen will appear for few moments.");
		step2
				.add("Welcome page will come with options such as English Grammar Part-II, English Language Facts, Help & Support, Terms & Conditions, Share, Rate and Exit Application.");
		step3
				.add("On clicking of [English Grammar Part-II] option, user will be navigated to this page where user can find four options such as, Adjectives, Articles, Degrees Of Comparisons and the last one is Verbs which will give a list of information with various types of finest examples to improve your english grammar to make you smartest ever and to impress with your unique styles to your friends, colleagues, family members and your near and dear ones. You will find some exercise to practice thoroughly.");
		step4
				.add("English Language Facts will describe some of the important facts regarding the third largest popular after chinese, spanish and maximum countries official language, English.");
		step5
				.add("Help & Support option will describe briefly about the application functionality.");
		step6
				.add("Terms & Conditions option will provide privacy policy details and the support information of this company.");
		step7
				.add("Share option will help the user to share this application with friends, families, relatives, colleagues and etc..");
		step8
				.add("Rate option will help the user to provide their valuable comments or feedback for this application.");
		step9
				.add("Exit Application will help the user to close this application.");

		// Map each step title to its description
		descriptions.put(titles.get(0), step1);
		// The titles are distinct, so each put adds a new key; a repeated title would replace the
		// earlier description.
		descriptions.put(titles.get(1), step2);
		descriptions.put(titles.get(2), step3);
		descriptions.put(titles.get(3), step4);
		descriptions.put(titles.get(4), step5);
		descriptions.put(titles.get(5), step6);
		descriptions.put(titles.get(6), step7);
		descriptions.put(titles.get(7), step8);
		descriptions.put(titles.get(8), step9);

		// The adapter gets the titles list and the map together; title index i is paired with step
		// i+1.
		adapter = new MonthAdapter(this, titles, descriptions);
		expandableListView.setAdapter(adapter);

	}

	// Set Listener
	void setListener() {

	}
	private void loadBanner() {


// Create an ad request.

		AdRequest adRequest = new AdRequest.Builder().build();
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

		// The cast truncates the dp width; for example, 1080 px at density 3.0 gives 360.
		int adWidth = (int) (widthPixels / density);

// Get adaptive ad size and return for setting on the ad view.
		return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
	}

	@Override
	protected void onDestroy() {
		// The banner would otherwise outlive this screen.
		mAdView.destroy();
		super.onDestroy();
	}
	
}
