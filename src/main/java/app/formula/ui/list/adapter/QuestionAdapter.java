/*
 * Shows one numbered cell per quiz question in a RecyclerView and colours each cell from a status
 * list kept in step with the questions. Taps go to the caller's OnItemClickListener, which
 * receives the position the adapter holds at the moment of the click. The caller owns both lists,
 * and a change shows only after the adapter is notified.
 */
package app.formula.ui.list.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.QuizQuestion;

import java.util.List;

/**
 * The question strip: number n for question n, green when its status is 1 (answered). A tap
 * reports the position.
 */
public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final LayoutInflater inflater;
    private final List<QuizQuestion> questions;
    /**
     * Read by the same position as questions; it needs at least questions.size() entries, or
     * status.get throws while binding.
     */
    private final List<Integer> status;
    private final OnItemClickListener listener;

    public QuestionAdapter(Context context, List<QuizQuestion> questions, List<Integer> status, OnItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.questions = questions;
        this.status = status;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.quiz_number_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Positions start at 0 and labels at 1, so position 0 shows "1".
        holder.number.setText(String.valueOf(position + 1));
        // A null entry throws on unboxing, and any value except 1 gets the plain style. Both
        // branches set background and colour, so a recycled green cell does not stay green.
        if (status.get(position) == 1) {
            holder.number.setBackgroundResource(R.drawable.rect_green);
            holder.number.setTextColor(Color.WHITE);
        } else {
            holder.number.setBackgroundResource(R.drawable.rect);
            holder.number.setTextColor(Color.BLACK);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // follows later moves; after a removal it can be RecyclerView.NO_POSITION (-1).
                listener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView number;

        ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.txt_number);
        }
    }
}
