/*
 * Lists the quiz levels in a vertical RecyclerView, with each level's status read from the default
 * SharedPreferences. onCreate loads scores and statuses into lists held by QuizData. If nothing is
 * stored it fills twenty default entries, then binds both lists to a LevelAdapter. Tapping a level
 * whose status is "1" opens Demo_Quiz_Activity with the 1-based level number and the operation
 * extra.
 */
package com.zenmefen.electrical.formula.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import quiz.core.app.main.adapter.LevelAdapter;
import quiz.core.app.main.data.QuizData;

import com.zenmefen.electrical.formula.R;

import java.util.ArrayList;
import java.util.List;

public class Level_Activity extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Preference keys for the status count and entries; onCreate sets them to fixed values before
     * loading.
     */
    String statusKey,sizeKey;
    LevelAdapter levelAdapter;
    /**
     * 1-based number of the last tapped level.
     */
    int selectedPosition = 0;
    /**
     * Static copy of the "operation" extra; each onCreate overwrites it, and it is forwarded to
     * the quiz as "operation_1".
     */
    public static String operationType;

    /**
     * Starts as its own empty list, but loadLevelStatus rebinds it to the list passed in, so
     * afterwards it is the same object as QuizData.levelStatusList.
     */
    List<String> levelStatuses = new ArrayList<>();
    List<String> scores = new ArrayList<>();

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        recyclerView = findViewById(R.id.recycler);
        layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Defaults are added only when nothing was loaded, so stored statuses are never overwritten.
     * After loadLevelStatus, levelStatuses and list are the same object, so the check reads the
     * list that would be filled.
     */
    public void initLevels(List<String> list) {
        if (levelStatuses.size() == 0) {
            fillDefaultLevels(list);
            levelStatuses = list;
        }
    }
    /**
     * Appends twenty entries: "1" for the first level, the only one a tap can open, and "0" for
     * the other nineteen. It appends rather than replaces, so calling it on a non-empty list makes
     * the list longer.
     */
    public void fillDefaultLevels(List<String> levels) {
        levels.add("1");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");
        levels.add("0");

    }

    /**
     * Rebinds to the caller's list and clears it in place, then reads the count from key sizeKey and
     * entry i from key statusKey+i, e.g. "Status_Add0". A missing entry is stored as null.
     */
    public void loadLevelStatus(Context context, List<String> list, String statusKey, String sizeKey) {
        this.levelStatuses = list;
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        this.levelStatuses.clear();
        int size = shared.getInt(sizeKey, 0);
        for (int i = 0; i < size; i++) {
            this.levelStatuses.add(shared.getString(statusKey + i, null));
        }
        Log.e("array==", this.levelStatuses.size() + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme_green);
        setContentView(R.layout.activity_level);
        setupToolbar();

        operationType = getIntent().getStringExtra("operation");
        // The scores filled here go to the adapter together with the statuses.
        QuizData.loadScores(getApplicationContext(),scores);
        sizeKey = "Status_size_add";
        statusKey = "Status_Add";

        // Loading must come before initLevels, because initLevels decides whether to add defaults
        // from what was just loaded.
        loadLevelStatus(this.getApplicationContext(), QuizData.levelStatusList, statusKey, sizeKey);
        initLevels(QuizData.levelStatusList);
        getSupportActionBar().setTitle("Levels");


        Log.e("insertlevelSize==", this.levelStatuses.size() + "");
        levelAdapter = new LevelAdapter(getApplicationContext(), levelStatuses, scores, new LevelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Adapter positions start at 0 and level numbers start at 1; for example, tapping
                // the first row sends "pos" 1.
                selectedPosition = pos + 1;
                // Only an entry equal to "1" starts a quiz; tapping a "0" entry does nothing.
                if (levelStatuses.get(pos).equals("1")) {
                    Intent intent = new Intent(Level_Activity.this, Demo_Quiz_Activity.class);
                    intent.putExtra("pos", selectedPosition);
                    intent.putExtra("operation_1", operationType);
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(levelAdapter);
    }
}
