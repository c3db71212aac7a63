/*
 * Feeds an ExpandableListView from two collections that must agree. A group is looked up by
 * position in titles, and its children by using that title as the key into descriptions. Group and
 * child views are inflated from group_row and child_row, reused through convertView, and cast
 * straight to TextView.
 */
package english.grammar.two;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Help steps for an ExpandableListView: the groups are the titles in the list's order, and each
 * group's children are the descriptions the map holds for that title.
 */
public class MonthAdapter extends BaseExpandableListAdapter {
	private final LayoutInflater inflater;
	private final ArrayList<String> titles;
	private final HashMap<String, List<String>> descriptions;

	public MonthAdapter(Context context, ArrayList<String> titles, HashMap<String, List<String>> descriptions) {
		this.inflater = LayoutInflater.from(context);
		this.titles = titles;
		this.descriptions = descriptions;
	}

	@Override
	public int getGroupCount() {
		return titles.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A title with no entry in the map makes get return null, so size() throws here; every
		// title needs a list, even an empty one.
		return descriptions.get(titles.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return titles.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return descriptions.get(titles.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		// The ids are plain positions, so they are not tied to the rows' content when the lists
		// change.
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// The layout's root must itself be a TextView, since the returned view is cast to one
			// just below.
			convertView = inflater.inflate(R.layout.group_row, parent, false);
		}
		((TextView) convertView).setText((String) getGroup(groupPosition));
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.child_row, parent, false);
		}
		((TextView) convertView).setText((String) getChild(groupPosition, childPosition));
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
