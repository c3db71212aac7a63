/*
 * Builds one long, styled explanation of verb types and shows it in the scrolling text view of a
 * layout, while an adaptive banner ad loads into a container of the same layout. onCreate inflates
 * the layout, creates the AdView and calls loadBanner, which asks getAdSize for a width-based size
 * before requesting an ad. It then appends headings and paragraphs to a single
 * SpannableStringBuilder, coloring each finished run by tracking where the previous run ended.
 * onDestroy releases the banner that onCreate created, so it relies on onCreate having assigned
 * mAdView.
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
 * Screen whose whole content is produced in onCreate; between calls it keeps no state apart from
 * the views and the banner held in its fields.
 */
public class More extends Activity {
	   
       /**
        * Holds this activity itself, so it is never null once the instance exists; onCreate tests
        * it before building the banner.
        */
       final Context context = this;
       
       /**
        * Created only inside onCreate's banner block and then read by loadBanner and onDestroy, so
        * both depend on that block having run first.
        */
       private AdView mAdView;    			// AdMob Banner
       /**
        * Looked up from the inflated layout; the AdView is added to it as a child, so the banner
        * appears wherever the layout places this container.
        */
       private FrameLayout adContainerView; // Banner view
       
	   
	   /**
	    * Scrolling text view that receives the finished spanned text at the end of onCreate.
	    */
	   TextView tv;
	   @Override
	   public void onCreate(Bundle savedInstanceState) {
	       // The superclass call must come first; Android requires every onCreate override to call
	       // through, or the activity fails with an exception.
	       super.onCreate(savedInstanceState);
	       // Inflates the shared text layout; both findViewById lookups below return null if they
	       // run before this call, so it has to stay first.
	       setContentView(R.layout.text);
	       
           /* AdMob Banner Start */
           
           adContainerView = findViewById(R.id.ad_view_container);
           // Because context is initialised to this, the test holds and the block runs on every
           // creation, which lets onDestroy call mAdView.destroy without its own null check.
           if (context != null) {
               // The AdView is built in code with this activity as its context rather than taken
               // from the layout.
               mAdView = new AdView(this);
               // The ad unit id comes from a string resource and has to be set before loadAd is
               // called inside loadBanner.
               mAdView.setAdUnitId(getString(R.string.admob_banner_id));
               // The view is attached to the container before loading, so it can show an ad as
               // soon as one arrives.
               adContainerView.addView(mAdView);
               // Runs before the text is built, so the ad request is issued before the long string
               // below is assembled.
               loadBanner();
           }
           
           /* AdMob Banner End */
	       
	       tv = findViewById(R.id.textViewWithScroll);
	       
	       // The null start is replaced on the next statement; only the constructed builder is
	       // ever used.
	       SpannableStringBuilder str = null;
           // The builder begins with the page title; every later section is appended to this same
           // object, so all spans refer to offsets in one growing text.
           str = new SpannableStringBuilder(
        		   		"Some more details about types of verbs:-"+"\n"
        		   		);
           
           // startIndex and endIndex mark the run being styled: each new run starts where the last
           // one ended, so runs never overlap and leave no gaps.
           int startIndex = 0;
    	   // Here endIndex is the full title length including its newline: the title has 40
    	   // characters plus one newline, so the first run is [0, 41).
    	   int endIndex = str.length();
    	   // SPAN_EXCLUSIVE_EXCLUSIVE keeps this span from growing when text is later inserted at
    	   // its end; with an inclusive end, each append below would be absorbed into the cyan
    	   // run.
    	   str.setSpan(
         		   		new ForegroundColorSpan(Color.CYAN),
         		   		startIndex, 
         		   		endIndex,
         		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         		   		);
    	   // A second span on the same range adds bold on top of the color; spans stack, so
    	   // headings get both, while body runs later get only a color.
    	   str.setSpan(
         		   		new StyleSpan(Typeface.BOLD),
         		   		startIndex, 
         		   		endIndex,
         		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
         		   		);
    	   
           // K starts at 1 and must stay below 2, so the body runs exactly once; the loop only
           // wraps the appends in a block.
           for (int K = 1; K < 2; K++) {
               // Each heading is preceded by a blank line; because the next run starts at the
               // previous endIndex, this newline falls inside the heading's span.
               str.append("\n");
               
               str.append(
               		   		"1) Action Verbs" + "\n"
               		   		);
               // Advances the window: the old end becomes the new start, then endIndex moves to
               // the current length. With the title ending at 41, the newline plus the
               // 16-character heading line bring the length to 58, so this run is [41, 58).
               startIndex = endIndex;
               endIndex = str.length();
               // Main numbered headings are yellow and bold, set apart from the cyan used for the
               // title and the lettered subheadings.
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
               
               // Body paragraphs and examples are appended without spans here; they are colored
               // together once the paragraph group is complete.
               str.append(
               		   		"These verbs talk about what the subject is doing in the sentence. Action Verbs are one of the most easily identifiable types of verbs. To recognize them, you simply have to look for the word in the sentence that answers the question 'What is the subject doing?' e.g. -"+"\n"
               		   		);
               
               str.append(
               		   		"\n"+"- Rose is painting the kitchen walls."+"\n"
               		   		);
               
               str.append(
               		   		"\n"+"The subject here is Rose, and what is Rose doing? Rose is painting. Hence painting is our action verb."+"\n"
               		   		);
               
               str.append(
               		   		"\n"+"- My dog is sleeping on the sofa."+"\n"
               		   		);
               
               str.append(
               		   		"\n"+"The subject here is dog, and what is the dog doing? The dog is sleeping. So sleeping is our action verb."+"\n"
               		   		);
               
               str.append(
               		   		"\n"+"There are two types of Action Verbs which describe the Verb and the Subject doing the action and the Object on which the action is done, they are -"+"\n"
               		   		);
               
               // This run covers every body line appended since the heading span, from the blank
               // line after the heading through the last example, and gives all of it one white
               // span.
               startIndex = endIndex;
               endIndex = str.length();
               str.setSpan(
              		   		new ForegroundColorSpan(Color.WHITE),
              		   		startIndex, 
              		   		endIndex,
              		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
              		   		);
               
               // Lettered subheadings repeat the heading pattern: a blank line, the label, then a
               // cyan bold span over both.
               str.append("\n");
               
               str.append(
		               		   "a) Transitive Verbs" + "\n"
		               		   );
               startIndex = endIndex;
               endIndex = str.length();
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
               
               str.append("\n");
               
               // The transitive explanation and its worked sentences stay uncolored until the
               // white span after the last question line.
               str.append(
		               		   "These Action Verbs have a definite object on which, or for which the action is being performed. That means that the action has a definite recipient or object. To identify them you can ask the question what is the/did the subject -verb-?"+"\n"
		               		   );
               
               str.append(
            		   		"\n"+"- Rose is painting the kitchen walls."+"\n"
            		   		);
               
               str.append(
            		   		"\n"+"Here the verb is painting and the subject is Rose."+"\n"
            		   		);
               
               str.append(
            		   		"\n"+"If we form the question - what is Rose painting?"+"\n"
            		   		);
                              
               str.append(
            		   		"\n"+ "The answer is- The kitchen walls."+"\n"
            		   		);
               
               str.append(
            		   		"\n"+"Thus, we see that there was a specific object on which the action of painting was being done."+"\n"
            		   		);
 
               str.append(
            		   		"\n"+"- Hannah gave him a big hug."+"\n"
            		   		);
               
               str.append(
            		   		"\n"+"Here we see that the action 'gave' is being performed by the subject Hannah. So the question is what did Hannah give? And the answer is - A big hug."+"\n"
            		   		);
               
               str.append(
            		   		"\n"+"Here, we also have a indirect object as 'him'. This indirect object would be the answer to the question-"+"\n"
            		   		);
               
               str.append(
            		   		"\n"+"Who did the subject (Hannah) - verb - (give) the object (hug) to?" + "\n"
            		   		);
               
               // Closes the transitive body: everything from the subheading's end to the current
               // length turns white.
               startIndex = endIndex;
               endIndex = str.length();
               str.setSpan(
              		   		new ForegroundColorSpan(Color.WHITE),
              		   		startIndex, 
              		   		endIndex,
              		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
              		   		);
               
               str.append("\n");
               
               // Second lettered subheading, styled in cyan and bold like the first.
               str.append(
		               		   "b) Intransitive Verbs" + "\n"
		               		   );
               startIndex = endIndex;
               endIndex = str.length();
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
               
               str.append("\n");
               
               // The intransitive explanation and its examples form one run that is colored white
               // below.
               str.append(
		               		   "These verbs also show an action but here there is no specific object on which the action is being done. To recognize these verbs, we ask the question what is the/did the subject -verb- ? If there is no answer present, then the verb in the sentence is an Intransitive Verb."+"\n"
		               		   );
               
               str.append(
            		   		"\n"+"- Rose is painting right now."+"\n"
            		   		);
               
               str.append(
            		   		"\n"+"Here, if we ask the question what is Rose painting? There is no answer which means that in this sentence painting is an Intransitive Verb."+"\n"
            		   		);
               
               str.append(
            		   		"\n"+"It is telling us about the action of the subject but there is no specific object for the action."+"\n"
            		   		);
               
               str.append(
            		   		"\n"+"- Hannah sneezed repeatedly."+"\n"
            		   		);
               
               str.append(
            		   		"\n"+"Here, the verb is sneezed. If we ask the question what did Hannah sneeze? There is no answer present for it making sneezed a intransitive verb."+"\n"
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
               
               // The second numbered heading returns to yellow bold; its leading blank line
               // belongs to this run because the window starts at the previous endIndex.
               str.append(
              		   		"2) Dynamic and Stative Verbs" + "\n"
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
             
              // The short introduction to this category is its own run, colored white before the
              // subheadings start.
              str.append(
              		   		"This category of verbs deals with the verb words themselves; and whether they indicate an action or a state of the subject. This category is not concerned with the object in particular."+"\n"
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
              
              
              // Subheading for the first kind in this category; only the single newline appended
              // just before separates it from the introduction run.
              str.append(
	               		   "a) Dynamic Verbs" + "\n"
	               		   );
              startIndex = endIndex;
              endIndex = str.length();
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
              
              str.append("\n");
              
              // The definition and two example pairs, each example followed by its explanation,
              // are colored white together.
              str.append(
	               		   "These verbs denote an actual action or expression or process done by the subject. They mean an action which can be seen or physically felt or the result of which is seen or physically felt by the object or an indirect object."+"\n"
	               		   );
              
              str.append(
            		   		"\n"+"- She buys new clothes every week."+"\n"
            		   		);
              
              str.append(
            		   		"\n"+"Here the verb is buys which is an action done by the subject 'she', hence it is a dynamic verb."+"\n"
            		   		);
              
              str.append(
            		   		"\n"+"- He is swimming at the beach."+"\n"
            		   		);
              
              str.append(
            		   		"\n"+"Here again we have the definite action swimming done by the subject 'he', making 'swimming' a dynamic verb in this sentence."+"\n"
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
              
              // Second subheading of this category, cyan and bold.
              str.append(
	               		   "b) Stative Verbs" + "\n"
	               		   );
              startIndex = endIndex;
              endIndex = str.length();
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
              
              str.append("\n");
              
              // As in the other sections, the definition and both example pairs are collected
              // before one white span is set.
              str.append(
	               		   "These verbs refer to the state of the subject or the situation of the subject. Stative Verbs tell us about the state of mind of the subject, or the relation between the subject and the object."+"\n"
	               		   );
              
              str.append(
            		   		"\n"+"- She prefers strawberry jam."+"\n"
            		   		);
              
              str.append(
            		   		"\n"+"Here the Stative Verb is 'prefers' which shows the thinking of the subject 'She' towards the object, which is 'jam'."+"\n"
            		   		);
              
              str.append(
            		   		"\n"+"- The cupboard requires a new coat of paint."+"\n"
            		   		);
              
              str.append(
            		   		"\n"+"Here the subject is 'cupboard' and the stative verb is 'requires' which is telling about the relation between the subject 'cupboard' and the object 'paint'."+"\n"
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
               
               // Third numbered heading, yellow and bold.
               str.append(
              		   		"3) Linking Verbs" + "\n"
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
               		   		"These verbs are unlike other verbs as they do not tell anything about a subject themselves, instead Linking Verbs connect the subject to a noun or adjective that helps in describing or providing additional information about the subject. Those nouns or adjectives are called the subject complements."+"\n"
               		   		);
               
               str.append(
             		   		"\n"+"- Lisa is fussy about food."+"\n"
             		   		);
               
               str.append(
             		   		"\n"+"Here we see the subject is Lisa and the linking verb is 'is' which is connecting Lisa to the subject complement 'fussy about food' which is giving additional information about Lisa's preferences."+"\n"
             		   		);
               
               str.append(
             		   		"\n"+"- They are stubborn children."+"\n"
             		   		);
               
               str.append(
             		   		"\n"+"Here the linking verb is 'are' which is combining the subject They to the subject complement of 'stubborn' which is an adjective."+"\n"
             		   		);
               
               // The recognition test and its two contrasting sentence pairs sit in the same run
               // as the definition, so all of it is white.
               str.append(
                 		   		"\n"+"The best to recognize linking words in a sentence is to see whether the verb can be replaced by 'is, am or are'. If the sentence still sounds logical you know you have a linking verb."+"\n"
                 		   		);
               
               str.append(
                  		   		"\n"+"The students felt relieved. - The students are relieved."+"\n"
                  		   		);
               
               str.append(
                  		   		"\n"+"Hence 'felt' was a linking verb and not an action verb. As 'felt' here is simply connecting the subject to the adjective."+"\n"
                  		   		);
               
               str.append(
                 		   		"\n"+"Every student felt the relief. - Every student is/am/are the relief."+"\n"
                 		   		);
               
               str.append(
                 		   		"\n"+"Hence in this sentence 'felt' is action verb as it is the action of 'feeling an emotion.'"+"\n"
                 		   		);
               
               // Closes the long linking-verb body with a single white span.
               startIndex = endIndex;
               endIndex = str.length();
               str.setSpan(
             		   		new ForegroundColorSpan(Color.WHITE),
             		   		startIndex, 
             		   		endIndex,
             		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
             		   		);
               
               str.append("\n");
               
               // Unnumbered section heading, still yellow and bold like the numbered ones, which
               // visually ranks it with them.
               str.append(
              		   		"Using Verbs in Sentences:-" + "\n"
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
              
               // The lead-in sentence for the list of topics that follows is one white run.
               str.append(
               		   		"To use verbs correctly in sentences you need to learn more about the construction and use of the various verbs. And how they change form according to tenses and use in a sentence. For correct application verbs in written text you will need to know about -"+"\n"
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
               
               // Each topic title below is a yellow bold run followed by a one-sentence white
               // description, repeated for three topics.
               str.append(
              		   		"Regular and Irregular Verbs" + "\n"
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
              		   		"These are the two different ways in which verbs change to form different tenses. Whether to simply add '-ed' at the end of a verb or does it take a different form altogether."+"\n"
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
              
              // Second topic, the same heading-then-description pair.
              str.append(
             		   		"Finite and Non-Finite Verbs" + "\n"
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
             		   		"These are verbs which can be either the main verb of a sentence or just one that is used as an adjective or noun as well."+"\n"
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
             
             // Last topic heading; after it only one description remains.
             str.append(
            		   		"Modal Verbs" + "\n"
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
              
               // The six newlines after the final sentence add blank lines at the bottom of the
               // page, and they fall inside the last white span.
               str.append(
               		   		"These verbs tell us whether something is probable or about the skills of a noun etc. There are 10 modal verbs in total and each have an important part in sentence formation."+"\n\n\n\n\n\n"
               		   		);
               
               // The final window ends at the total length, so every character from 0 to
               // str.length() is now covered by exactly one color span.
               startIndex = endIndex;
               endIndex = str.length();
               str.setSpan(
             		   		new ForegroundColorSpan(Color.WHITE),
             		   		startIndex, 
             		   		endIndex,
             		   		Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
             		   		);
           }
           
           // setText receives the spanned builder, so the view draws the color and bold spans set
           // above.
           tv.setText(str);
           // Sets the view's default color; foreground color spans take precedence over it for the
           // ranges they cover.
           tv.setTextColor(Color.RED);

	   }
	
	   /* Loading Banner */
	   
       private void loadBanner() {
           // A default request with no extra targeting options.
           AdRequest adRequest = new AdRequest.Builder().build();

           // Size is worked out from the current screen width each time a banner is loaded.
           AdSize adSize = getAdSize();

           // When an ad request is built, loads the ad.
           mAdView.setAdSize(adSize);
           // The size is set before loadAd because the AdView needs both its size and unit id
           // fixed before it can load; loading is asynchronous, so this returns before any ad
           // arrives.
           mAdView.loadAd(adRequest);
       }
            
       /**
        * Converts the display width from pixels to density-independent pixels and asks the ads
        * library for an anchored adaptive size of that width in the current orientation.
        */
       private AdSize getAdSize() {
           Display display = getWindowManager().getDefaultDisplay();
           DisplayMetrics outMetrics = new DisplayMetrics();
           // getMetrics fills the fresh DisplayMetrics object in place; its width and density are
           // read only after this call.
           display.getMetrics(outMetrics);

           float widthPixels = outMetrics.widthPixels;
           float density = outMetrics.density;

           // Dividing pixels by density gives the width in dp, and the cast truncates toward zero:
           // a 1080-pixel screen at density 2.625 gives 411.43, so adWidth is 411.
           int adWidth = (int) (widthPixels / density);

           // When getCurrentOrientationAnchoredAdaptiveBannerAdSize method is called 
           //using a valid context, will return the maximum width ad size that can be used and will adjust the height
           // based on the current orientation.
           return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
       }

       /**
        * Runs when the activity is finishing or being recreated; mAdView is non-null here because
        * onCreate always takes the banner branch.
        */
       @Override
       protected void onDestroy() {
           // The banner would otherwise outlive this screen.
           mAdView.destroy();
           // The banner is released before the superclass tears the activity down.
           super.onDestroy();
       }
}
