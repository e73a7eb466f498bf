/*
 * Binds the home grid in a RecyclerView. It takes the icons from the caller and the labels from a
 * string array resource, then hands taps back to the caller by position. The two arrays are
 * matched by index, and their only link is that they must be the same length.
 */
package com.electrical.formula.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.electrical.formula.R;

/**
 * Home grid tiles: icon iconIds[i] over word i of R.array.home_tiles; a tap reports the position.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final int[] iconIds;
    /**
     * Indexed like iconIds; the array needs at least iconIds.length entries, or names[position]
     * throws, and extra entries are never shown.
     */
    private final String[] names;
    private final OnItemClickListener listener;

    public HomeAdapter(Context context, int[] iconIds, OnItemClickListener listener) {
        this.iconIds = iconIds;
        // Read once here, so the constructor's context is not kept.
        this.names = context.getResources().getStringArray(R.array.home_tiles);
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context carries the activity theme the tile layout needs; HomeActivity
        // passes the application context.
        View tile = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false);
        return new ViewHolder(tile);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Both views are set on every bind, so a recycled tile never keeps an old icon or label.
        holder.icon.setImageResource(iconIds[position]);
        holder.name.setText(names[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time and can be RecyclerView.NO_POSITION (-1) if
                // the tile was removed.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from iconIds, not from names.
        return iconIds.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_home_icon);
            name = itemView.findViewById(R.id.txt_home_name);
        }
    }
}
