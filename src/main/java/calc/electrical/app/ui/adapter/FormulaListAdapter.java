/*
 * Backs an ExpandableListView with a list of group titles and a map from each title to the names
 * under it. Every lookup goes through the title: a position gives the title, and the title gives
 * the child list. Rows are plain TextView layouts, reused when the list passes a convertView, with
 * no holder cache.
 */
package calc.electrical.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.zenmefen.electrical.formula.R;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter of the calculator menu (Electrical_calculator): one row per group title and one row per
 * calculator name, the children of a group being found under its title.
 */
public class FormulaListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<String> groupTitles;
    /**
     * Every title in groupTitles needs an entry here; a missing one makes get return null, and the
     * child count and child lookups then throw. Duplicate titles share one list.
     */
    private HashMap<String, List<String>> children;

    public FormulaListAdapter(Context context, List<String> groupTitles, HashMap<String, List<String>> children) {
        this.context = context;
        this.groupTitles = groupTitles;
        this.children = children;
    }

    @Override
    public int getGroupCount() {
        return groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For titles ["Power"] and map {"Power": [a, b]}, group 0 reports 2 children.
        return children.get(groupTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupTitles.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only unique within a group, which is why hasStableIds reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The parent is passed with attachToRoot false, so the row gets its layout params
            // while the list itself attaches it.
            convertView = LayoutInflater.from(context).inflate(R.layout.calc_group_row, parent, false);
        }
        TextView title = convertView.findViewById(R.id.calc_group_title);
        title.setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.calc_child_row, parent, false);
        }
        TextView name = convertView.findViewById(R.id.calc_child_title);
        // The cast holds because the map stores only Strings.
        name.setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }

    // Children must be selectable, or the list never reports their clicks.
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
