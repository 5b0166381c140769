/*
 * Fragment that lists the user's watch history. onCreateView binds the views, builds an empty list
 * and a HistoryAdapter that shares it, sets up the layout through HistoryLayoutUtil and then asks
 * the presenter for history. Results arrive through historyListener, which refills the same list
 * and redraws it. setPresenter must be called before the view is created; otherwise loadHistory
 * does nothing and the list stays empty. A SubscriptionClickListener handles row taps and is
 * released in onDestroy.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.home.view.SubscriptionClickListener;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment {

    @BindView(R.id.recycle_view_history)
    RecyclerView recyclerView;
    @BindView(R.id.text_view_no_watch_history)
    TextView textViewNoWatchHistory;

    private HistoryAdapter adapter;
    private List<HistoryItem> items;
    private UserProfileContract.UserProfilePresenter presenter;
    private SubscriptionClickListener helper;
    /**
     * Replaces the list contents only when the result is non-empty. An empty result keeps the
     * earlier rows and shows the empty-state text.
     */
    private UserProfileContract.HistoryCallback historyListener = new UserProfileContract.HistoryCallback() {
        @Override
        public void onHistoryLoaded(ArrayList<HistoryItem> historyItems) {
            if (historyItems.size() > 0) {
                HistoryFragment.this.items.clear();
                HistoryFragment.this.items.addAll(historyItems);
                adapter.notifyDataSetChanged();
                textViewNoWatchHistory.setVisibility(View.GONE);
            } else {
                textViewNoWatchHistory.setVisibility(View.VISIBLE);
            }
        }
    };


    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    private void loadHistory() {
        if (presenter != null) {
            presenter.loadWatchHistory(historyListener, 0);
        }
    }

    public void setPresenter(UserProfileContract.UserProfilePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        ButterKnife.bind(this, view);
        helper = new SubscriptionClickListener(getActivity());
        // The list must exist before the adapter is built, because the adapter keeps this same
        // reference and the callback changes it in place.
        items = new ArrayList<>();
        adapter = new HistoryAdapter(items);
        recyclerView.setHasFixedSize(true);
        HistoryLayoutUtil.setupLayoutManager(recyclerView);
        adapter.setClickListener(helper);
        recyclerView.setAdapter(adapter);
        // Loading comes last so the adapter and the empty-state view are in place even if the
        // callback fires right away.
        loadHistory();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.release();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
