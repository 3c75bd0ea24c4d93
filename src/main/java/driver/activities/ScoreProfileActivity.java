/*
 * Shows scores in a vertical RecyclerView backed by a ScoreAdapter built with this activity.
 * Toolbar navigation is handed to NavigationClickListener. A swipe-to-refresh gesture only stops
 * the refresh spinner and loads nothing.
 */
package driver.activities;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import driver.sabahbar.R;

import unnamed.BaseActivity;
import unnamed.NavigationClickListener;
import unnamed.ScoreAdapter;

public class ScoreProfileActivity extends BaseActivity {


    public SwipeRefreshLayout swipeRefresh;
    public ScoreAdapter scoreAdapter;
    public RecyclerView recyclerView;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_profile);
        // Created before setAdapter at the end of onCreate. It is the only place the adapter gets
        // its data source.
        scoreAdapter = new ScoreAdapter(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);


        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe);

        final MaterialToolbar  toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this,1));



        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(scoreAdapter);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // The spinner is cleared at once; no data is reloaded and the adapter is not
                // notified.
                swipeRefresh.setRefreshing(false);
            }
        });


    }



}
