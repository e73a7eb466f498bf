/*
 * Adapter that shows each string in names as one row and passes taps to the listener with the
 * row's position at tap time. The list is kept by reference, so changes to it need an adapter
 * notify.
 */
package quiz.core.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.electrical.formula.R;

import java.util.List;

/**
 * One name per row; a tap reports the row's position.
 */
public class McqAdapter extends RecyclerView.Adapter<McqAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Built once from the context, so every row inflation reuses it.
     */
    private final LayoutInflater inflater;
    private final List<String> names;
    private final OnItemClickListener listener;

    public McqAdapter(Context context, List<String> names, OnItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.names = names;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.quiz_name_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.name.setText(names.get(position));
        // Set on every bind because holders are reused; getAdapterPosition can be -1, NO_POSITION,
        // if the row is gone when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    /**
     * Caches the TextView so findViewById runs once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_row_name);
        }
    }
}
