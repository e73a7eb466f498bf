/*
 * Lists the quiz review in a RecyclerView, one row per question. Each row shows the question, its
 * correct answer and the answer given, matched by position with a separate list of given answers.
 * Both strings are filled in through format resources.
 */
package com.electrical.formula.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmefen.electrical.formula.R;
import com.zenmefen.electrical.formula.Utils.QuizQuestion;

import java.util.List;

/**
 * One row per entry of questions (each a one-row query result): the question, its right answer
 * and given.get(position), the answer given ("skip" when skipped).
 */
public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {

    private final Context context;
    /**
     * Each inner list must hold at least one element; only element 0 is read, and an empty list
     * throws on bind.
     */
    private final List<List<QuizQuestion>> questions;
    /**
     * Matched to questions by position; it needs at least questions.size() entries.
     */
    private final List<String> given;

    public ResultAdapter(Context context, List<List<QuizQuestion>> questions, List<String> given) {
        this.context = context;
        this.questions = questions;
        this.given = given;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so the row takes that
        // context's theme.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.quiz_result_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuizQuestion question = questions.get(position).get(0);
        holder.question.setText(question.getQuestion());
        // getString(id, args) puts the value into the resource's format placeholder.
        holder.answer.setText(context.getString(R.string.quiz_right_answer, question.getAnswer()));
        holder.given.setText(context.getString(R.string.quiz_given_answer, given.get(position)));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView question, answer, given;

        ViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.txt_result_question);
            answer = itemView.findViewById(R.id.txt_result_answer);
            given = itemView.findViewById(R.id.txt_result_given);
        }
    }
}
