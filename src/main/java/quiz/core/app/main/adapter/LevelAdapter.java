/*
 * Adapter for the quiz level list: statuses sets the row count and each row's lock label, scores
 * gives an optional score at the same index, and every tap goes to the listener with the position
 * at tap time. Both lists are kept by reference, not copied, so a caller that changes them must
 * notify the adapter for rows to redraw.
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
 * One row per level status: "Level n", locked ("0") or unlocked ("1"), and the level's score when
 * one was saved. A tap reports the position, locked or not.
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Context context;
    private final List<String> statuses;
    /**
     * May be shorter than statuses; onBindViewHolder checks the size before reading.
     */
    private final List<String> scores;
    private final OnItemClickListener listener;

    public LevelAdapter(Context context, List<String> statuses, List<String> scores, OnItemClickListener listener) {
        this.context = context;
        this.statuses = statuses;
        this.scores = scores;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but false gives the row the parent's layout params while
        // RecyclerView does the attaching.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.quiz_level_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Numbering is one-based: position 0 shows Level 1.
        holder.level.setText(context.getString(R.string.level) + " " + (position + 1));
        // Anything but "1", including null, shows as locked.
        holder.status.setText("1".equals(statuses.get(position)) ? R.string.quiz_unlocked : R.string.quiz_locked);
        // Fewer scores than levels may be saved, and a missing entry is null.
        if (position < scores.size() && scores.get(position) != null) {
            holder.score.setText(context.getString(R.string.quiz_score, scores.get(position)));
            holder.score.setVisibility(View.VISIBLE);
        } else {
            holder.score.setVisibility(View.GONE);
        }
        // Holders are reused, so the listener is set on every bind and reads the position when
        // tapped instead of capturing position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This can be RecyclerView.NO_POSITION, -1, if the row was removed before the tap;
                // it is passed on unchanged.
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return statuses.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView level, status, score;

        ViewHolder(View itemView) {
            super(itemView);
            level = itemView.findViewById(R.id.txt_level_name);
            status = itemView.findViewById(R.id.txt_level_status);
            score = itemView.findViewById(R.id.txt_level_score);
        }
    }
}
