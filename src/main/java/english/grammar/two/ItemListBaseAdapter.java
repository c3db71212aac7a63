/*
 * Turns a list of ItemDetails into list rows. The count and item come straight from the list, and
 * each row's id is its position. getView fills an item_row layout with the row's name and the
 * drawable its image number picks. A row view the list hands back as convertView is refilled
 * rather than inflated again, so a new view is inflated only when none is offered.
 */
package english.grammar.two;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each menu row's name beside the image picked by its image number.
 */
public class ItemListBaseAdapter extends BaseAdapter {
	/** Image number n (1 to 9) shows IMAGES[n - 1]. */
	private static final int[] IMAGES = {
			R.drawable.image1, R.drawable.image2, R.drawable.image3,
			R.drawable.image4, R.drawable.image5, R.drawable.image6,
			R.drawable.image7, R.drawable.image8, R.drawable.image9
	};

	private final ArrayList<ItemDetails> items;
	private final LayoutInflater inflater;

	public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
		items = results;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_row, parent, false);
		}
		// Every item must carry an image number from 1 to 9. An ItemDetails whose number was never
		// set holds 0, which would index IMAGES at -1 and throw.
		ItemDetails item = items.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
		((ImageView) convertView.findViewById(R.id.photo)).setImageResource(IMAGES[item.getImageNumber() - 1]);
		return convertView;
	}
}
