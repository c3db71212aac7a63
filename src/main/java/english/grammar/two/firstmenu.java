/*
 * Lists the four grammar categories through ItemListBaseAdapter and starts the topic menu for the
 * tapped row. The names, their image numbers 1 to 4 and the MENUS array are matched only by
 * position, so all three must change together.
 */
package english.grammar.two;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The categories screen: four options, each opening its topic menu. The layout's Home button
 * calls btnHomeClick.
 */
public class firstmenu extends DashBoardActivity {

	/** The menu each row opens, in the order built in GetSearchResults. */
	private static final Class<?>[] MENUS = { Adjectives.class, Articles.class, Comparisons.class, Verbs.class };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.firstmenu);

		ArrayList<ItemDetails> image_details = GetSearchResults();
		final ListView lv1 = findViewById(R.id.listV_main);
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

		lv1.setOnItemClickListener(new OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> a, View v, int position, long id)
			{
				// The position indexes MENUS directly, so tapping row 2 starts Comparisons, the
				// "Degrees of Comparison" menu.
				startActivity(new Intent().setClass(firstmenu.this, MENUS[position]));
			}
		});
	}

	private ArrayList<ItemDetails> GetSearchResults()
	{
		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();
		String[] names = { "Adjectives", "Articles", "Degrees of Comparison", "Verbs" };
		for (int i = 0; i < names.length; i++) {
			ItemDetails item_details = new ItemDetails();
			item_details.setName(names[i]);
			// Numbers start at 1 because the adapter subtracts one, so the row at index 0 shows
			// image1.
			item_details.setImageNumber(i + 1);
			results.add(item_details);
		}
		return results;
	}
}
