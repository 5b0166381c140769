/*
 * Search screen: every text change in the search box goes to the presenter, whose suggestions come
 * back through showResults into a SearchAdapter list. Pressing the keyboard's search action opens
 * SearchResultsActivity with the full text, and the mic button fills the box from the speech
 * recogniser. setupViews wires everything during onCreate and ends by creating the presenter in
 * getBaseUrl, which must exist before the first text change because the watcher calls
 * presenter.search unguarded. The cross and mic icons swap visibility depending on whether the box
 * holds text.
 */
package com.veltevia.ottandroidbuildvariant.search.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.home.view.SubscriptionClickListener;
import com.veltevia.ottandroidbuildvariant.search.SearchContract;
import com.veltevia.ottandroidbuildvariant.search.model.SearchSuggestionInteractorImpl;
import com.veltevia.ottandroidbuildvariant.search.model.SearchSuggestionRes;
import com.veltevia.ottandroidbuildvariant.search.presenter.SearchPresenterImpl;
import com.veltevia.ottandroidbuildvariant.search_results.view.SearchResultsActivity;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

import java.util.ArrayList;
import java.util.Locale;

public class SearchActivity extends BaseActivity implements SearchContract.SearchView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.rvSearchData)
    RecyclerView rvSearch;
    @BindView(R.id.btnToHome)
    @Nullable
    Button btnToHome;
    @BindView(R.id.ivCross)
    @Nullable
    ImageView ivCross;
    @BindView(R.id.ivMic)
    ImageView ivMic;
    @BindView(R.id.rlNoItem)
    @Nullable
    RelativeLayout rlNoItem;
    @BindView(R.id.tvTitle)
    CustomTextViewMedium tvTitle;

    /**
     * Assigned by getBaseUrl at the end of setupViews and null before that.
     */
    public SearchContract.SearchPresenter presenter;
    /**
     * Latest raw text from the watcher, read by the item-click listener for analytics; null until
     * the first text change.
     */
    String query;
    /**
     * Matched in onActivityResult to recognise the speech recogniser's reply.
     */
    private final int speechRequestCode = 100;
    SearchAdapter adapter;
    /**
     * Created in setupViews, receives result taps from the adapter and is released in onDestroy.
     */
    private SubscriptionClickListener helper;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before setupViews, which dereferences the bound views.
        ButterKnife.bind(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because helper is only assigned inside setupViews.
        if (helper != null) {
            helper.release();
        }
    }

    private void setupViews() {
        helper = new SubscriptionClickListener(this);

        //Adapter is to be set
        adapter = new SearchAdapter();
        // Taps on a row hand the tapped Result to helper; the item listener set below only records
        // the query for analytics.
        adapter.setResultListener(helper);
        rvSearch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvSearch.setAdapter(adapter);

        setupTexts();

        // Runs after the result listener on each tap and tracks the text typed at that moment, not
        // the tapped title.
        adapter.setItemClickListener(new SearchAdapter.ItemClickListener() {
            @Override
            public void onItemClick() {
                Log.d("SearchActivity2", "OnSearchItemClick: strQuery: " + query);

                if (query != null)
                    FirebaseAnalyticsHelper.getInstance().trackSearch(query);
            }
        });

        // Initial icon state uses trimmed length, while the watcher uses raw length, so a box
        // holding only spaces starts with the mic but shows the cross once edited.
        if (etSearch.getText().toString().trim().length() > 0) {
            ivCross.setVisibility(View.VISIBLE);
            ivMic.setVisibility(View.GONE);
        } else {
            ivCross.setVisibility(View.GONE);
            ivMic.setVisibility(View.VISIBLE);
        }

        // Listeners are attached first and the presenter is created last; the watcher only fires
        // on later edits, so the presenter is in place by the time it is called.
        onProceed();
        setupSearchWatcher();
        onProceedBlocked();
        getBaseUrl();
    }

    private void setupTexts() {

        etSearch.setHint(R.string.search);
        btnToHome.setText(R.string.take_me_home);
        tvTitle.setText(R.string.no_result_for_your_search);
    }

    /**
     * Launches the system speech recogniser in free-form mode with the device locale; if no app
     * handles the intent a short toast is shown instead. The recognised text arrives in
     * onActivityResult.
     */
    private void initTabs() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));

        try {
            startActivityForResult(intent, speechRequestCode);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void setupSearchWatcher() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int count, int after) {
                // Every change, including deletions and setText calls from the cross button or the
                // recogniser, is sent to the presenter, which decides whether the text is long
                // enough to query.
                query = String.valueOf(cs);
                presenter.search(String.valueOf(cs));

                // Raw length, so a single space already shows the cross.
                if (query.length() > 0) {
                    ivCross.setVisibility(View.VISIBLE);
                    ivMic.setVisibility(View.GONE);
                } else {
                    ivCross.setVisibility(View.GONE);
                    ivMic.setVisibility(View.VISIBLE);
                }

                // Only a fully empty box hides the list here; the presenter's length check means
                // one-character text neither refreshes nor clears it.
                if (TextUtils.isEmpty(query) || query.length() == 0) {
                    rvSearch.removeAllViewsInLayout();
                    rvSearch.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void onProceed() {
        etSearch.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is acted on, but true is returned for every action, which
                // marks all editor actions as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Untrimmed length: "ab" opens the results screen and "a" shows a message;
                    // SEARCH_DATA is the extra key under which the text is passed.
                    if (etSearch.getText().length() > 1) {
                        Intent intent = new Intent(SearchActivity.this, SearchResultsActivity.class);
                        intent.putExtra("SEARCH_DATA", etSearch.getText().toString());
                        startActivity(intent);

                    } else {
                        showMessage(getString(R.string.search_input_empty_msg));
                    }
                }
                return true;
            }
        });
    }

    /**
     * Installs the toolbar as the action bar with a back arrow whose click behaves like the back
     * button.
     */
    public void onProceedBlocked() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.ivCross)
    void setCrossBtnAction() {
        // Clearing the text fires the watcher, which swaps the icons back and hides the list.
        etSearch.setText("");
    }

    @OnClick(R.id.ivMic)
    void setVoiceSearch() {
        initTabs();
    }

    public void getBaseUrl() {
        // Creates the presenter with this activity as its view and a new interactor; it has to run
        // before the first text change.
        presenter = new SearchPresenterImpl(this, new SearchSuggestionInteractorImpl(), getPreferences());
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
    public void showResults(SearchSuggestionRes resultsMessage) {
        // An empty results list swaps the list for the no-result panel; a non-empty one replaces
        // all the adapter's items.
        if (resultsMessage.getEmbedded().getResults().isEmpty()) {
            rlNoItem.setVisibility(View.VISIBLE);
            rvSearch.setVisibility(View.GONE);
        } else {
            rlNoItem.setVisibility(View.GONE);
            rvSearch.setVisibility(View.VISIBLE);
            adapter.setResults(resultsMessage.getEmbedded().getResults());
        }
    }

    @OnClick(R.id.btnToHome)
    void btnToHome() {
        finish();
    }

    @Override
    public void showServerError(String message) {
        // Hides both the list and the no-result panel so only the base class's error display
        // remains.
        super.showServerError(message);
        rvSearch.setVisibility(View.GONE);
        rlNoItem.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the speech request with an OK result and data is handled; the first entry is the
        // recogniser's best match, and setting it fires the watcher and so starts a search.
        if (requestCode == speechRequestCode && resultCode == RESULT_OK && null != intent) {
            ArrayList<String> result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            etSearch.setText(result.get(0));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
