/*
 * Shows content search results for a query passed in the launching intent under "SEARCH_DATA".
 * onCreate binds views, sets the empty-panel texts, sets up the toolbar and a disabled search box
 * holding the query, and creates the presenter, which loads results at once. When the query is
 * non-null, analytics then log it. The presenter calls back into showContents, which switches
 * between an empty-results panel and the list.
 */
package com.veltevia.ottandroidbuildvariant.search_results.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.analytics.AnalyticsController;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.home.view.LandingActivity;
import com.veltevia.ottandroidbuildvariant.home.view.SubscriptionClickListener;
import com.veltevia.ottandroidbuildvariant.search_results.SearchResultsContract;
import com.veltevia.ottandroidbuildvariant.search_results.model.SearchResultsInteractorImpl;
import com.veltevia.ottandroidbuildvariant.search_results.model.content.ContentsItem;
import com.veltevia.ottandroidbuildvariant.search_results.presenter.SearchResultsPresenterImpl;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

import java.util.List;

public class SearchResultsActivity extends BaseActivity implements SearchResultsContract.SearchResultsView {

    @BindView(R.id.rvSearchResults)
    RecyclerView rvSearchResults;

    @BindView(R.id.tvHeaderText)
    CustomTextViewMedium tvHeaderText;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.etSearch)
    EditText etSearchText;

    @BindView(R.id.ivCross)
    ImageView ivCrossSearch;

    @BindView(R.id.ivMic)
    ImageView ivMic;

    @BindView(R.id.rlNoItem)
    @Nullable
    RelativeLayout rlNoItem;

    @BindView(R.id.btnToHome)
    @Nullable
    Button btnToHome;

    @BindView(R.id.tvTitle)
    CustomTextViewMedium tvTitle;

    /**
     * Created in onCreate, released in onDestroy, and given to the adapter as its item click
     * listener.
     */
    private SubscriptionClickListener activityHelper;

    /**
     * Null until the first non-empty result arrives; later results go to updateItems instead of a
     * new adapter.
     */
    SearchResultsAdapter adapter;

    /**
     * The query from the intent extra, which may be null; it fills the header and search box, and
     * analytics receive it only when it is non-null.
     */
    String searchData;

    public SearchResultsContract.SearchResultsPresenter presenter;

    String query = "";

    /**
     * Sets the texts of the empty-results panel; it must run after ButterKnife.bind, since the
     * views are null before that.
     */
    private void getBaseUrl() {

        tvTitle.setText(R.string.no_result_for_your_search);
        btnToHome.setText(R.string.take_me_home);

    }

    public void onProceed() {

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ivMic.setVisibility(View.GONE);
        ivCrossSearch.setVisibility(View.VISIBLE);

        etSearchText.setText(searchData);
        // The box only displays the query; the cross icon replaces the mic icon and is the way to
        // leave the screen.
        etSearchText.setEnabled(false);
    }

    public void onProceedBlocked() {

        // The presenter is created only here, so onRetry depends on onCreate having run first.
        presenter = new SearchResultsPresenterImpl(this, new SearchResultsInteractorImpl(), getPreferences());
        presenter.loadSearchResults();
    }

    @Override
    public void showContents(List<ContentsItem> contentsItems) {

        // A null list, which the presenter passes when the reply has no "contents" key, leaves the
        // screen as it was.
        if (contentsItems == null)
            return;

        if (contentsItems.isEmpty()) {
            rlNoItem.setVisibility(View.VISIBLE);
            rvSearchResults.setVisibility(View.GONE);
        } else {
            int itemCount = contentsItems.size();
            rlNoItem.setVisibility(View.GONE);
            rvSearchResults.setVisibility(View.VISIBLE);
            // For example, 3 items for the query "drama" give: Showing 3 results For ''drama''.
            tvHeaderText.setText("Showing " + itemCount + " results For ''" + searchData + "''");

            if (adapter != null) {
                adapter.updateItems(contentsItems);
            } else {
                adapter = new SearchResultsAdapter(contentsItems);
                adapter.setOnItemClickListener(activityHelper);
                rvSearchResults.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                rvSearchResults.setAdapter(adapter);
                rvSearchResults.setNestedScrollingEnabled(false);
            }
        }
    }

    @OnClick(R.id.btnToHome)
    void btnToHome() {

        Intent intent = new Intent(this, LandingActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing landing screen in the
        // task, and finish then closes this screen too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("HOME_FACTIVITY", 1);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.ivCross)
    void crossBtnAction() {

        etSearchText.setText("");
        onBackPressed();
    }

    @Override
    public void showServerError(String message) {
        // Along with the base error handling, hides both the results list and the empty panel so
        // neither shows with the error.
        super.showServerError(message);
        rlNoItem.setVisibility(View.GONE);
        rvSearchResults.setVisibility(View.GONE);
    }

    @Override
    public String getSearchText() {
        return searchData;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        ButterKnife.bind(this);
        // Created before onProceedBlocked so that showContents, which can run once results arrive,
        // has a listener to give the adapter.
        activityHelper=new SubscriptionClickListener(this);
        //intent data
        searchData = getIntent().getStringExtra("SEARCH_DATA");
        // The order matters: views are bound first, and the query is read before onProceed fills
        // the search box and the presenter reads it through getSearchText.
        getBaseUrl();
        onProceed();
        onProceedBlocked();

        if (searchData != null) {

            AnalyticsController.getApi().logSearch(searchData);

            FirebaseAnalyticsHelper.getInstance().trackSearch(searchData);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(activityHelper!=null){
            activityHelper.release();
        }

    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Reloads with the same query, because searchData is only assigned in onCreate.
        presenter.loadSearchResults();
    }
}
