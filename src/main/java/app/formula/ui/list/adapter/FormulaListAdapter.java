/*
 * Fills a ListView with one row per ChildData, showing the full name and its first character, and
 * each row's tap starts ImageDetail for that child. Rows are inflated once and reused through a
 * ViewHolder kept in the view's tag, and the tap listener is set again on every bind.
 */
package app.formula.ui.list.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenmefen.electrical.formula.Activity.ImageDetail;
import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.ChildData;

import java.util.List;

/**
 * Rows of SubFormulaActicivity: each child formula by its first letter and name. A tap opens
 * the formula's image in ImageDetail, with the "formula" extra that gives it the sky-blue theme.
 */
public class FormulaListAdapter extends BaseAdapter {
    /**
     * Serves as the source of the inflater and as the context that starts ImageDetail.
     */
    private final Activity activity;
    private final List<ChildData> children;
    private final LayoutInflater inflater;

    public FormulaListAdapter(Activity activity, List<ChildData> children) {
        this.activity = activity;
        this.children = children;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return children.size();
    }

    @Override
    public Object getItem(int position) {
        return children.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the list's order or size changes.
        return position;
    }

    @Override
    @SuppressLint({"InflateParams", "SetTextI18n"})
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row caches its two TextViews in its tag, so a recycled row skips findViewById.
        if (convertView == null) {
            // With a null parent the root's layout_ attributes of item_formula are not applied,
            // which is why the InflateParams lint warning is suppressed.
            convertView = inflater.inflate(R.layout.item_formula, null);
            holder = new ViewHolder();
            holder.initialView = convertView.findViewById(R.id.txt);
            holder.titleView = convertView.findViewById(R.id.txt_word);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The final local lets the listener capture this row's own item, and the listener is
        // replaced on each bind, so a recycled view never opens the child it showed before.
        final ChildData child = children.get(position);
        holder.titleView.setText(child.getChildName());
        // The name must be non-null and non-empty, or charAt(0) throws; "Ohm's law" shows "O".
        holder.initialView.setText("" + child.getChildName().charAt(0));

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detailIntent = new Intent(activity, ImageDetail.class);
                detailIntent.putExtra("image", child.getImage());
                detailIntent.putExtra("title", child.getChildName());
                detailIntent.putExtra("formula", "formula");
                activity.startActivity(detailIntent);
            }
        });
        return convertView;
    }

    /**
     * Being static, it holds no reference to the adapter.
     */
    static class ViewHolder {
        TextView initialView;
        TextView titleView;
    }
}
