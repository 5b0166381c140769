/*
 * Shows one menu category as a vertical list. The hosting activity injects a shared adapter and
 * presenter, the fragment reads the category id and title from its arguments, and it asks the
 * presenter to load that category. Pull-to-refresh asks the presenter to retry the load. The
 * spinner stops when the adapter reports a data change or after two seconds, whichever comes
 * first. The data observer exists only while the view does, because the adapter outlives each
 * fragment view.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

  private Unbinder unbinder;
  @BindView(R.id.rvHome)
  RecyclerView rvHome;
  @BindView(R.id.activity_main_swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;

  private CategoryAdapter adapter;

  private RecyclerView.AdapterDataObserver refreshObserver;

  /**
   * Must be called before onCreateView, which dereferences the presenter without a null check once
   * an adapter is set.
   */
  public void setPresenter(HomeContract.Presenter presenter) {
    this.presenter = presenter;
  }

  private HomeContract.Presenter presenter;

  Handler handler=new Handler();

  private String categoryId, categoryTitle;

  /**
   * The same adapter instance is handed to every HomeFragment the activity creates, so it carries
   * data across category switches.
   */
  public void setAdapter(CategoryAdapter adapter) {
    this.adapter = adapter;
  }

  public HomeContract.Presenter getPresenter() {
    return presenter;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_home, container, false);
    unbinder = ButterKnife.bind(this, view);

    // Without arguments, categoryId stays null and is passed to the presenter as null.
    if (getArguments() != null) {
      categoryId = getArguments().getString("cat_id");
      categoryTitle = getArguments().getString("cat_title");
      setScreenName(categoryTitle);
    }

    swipeRefreshLayout.setOnRefreshListener(this);

    // A null adapter skips both the list setup and the initial load, which leaves the list empty.
    if (adapter != null) {
      rvHome.setLayoutManager(new LinearLayoutManager(getContext()));
      // Passing false keeps any existing item views for reuse instead of recycling them.
      rvHome.swapAdapter(adapter, false);

      getPresenter().loadMenuCategories(getPresenter().getPrefs().getPlatform(), categoryId);

      // Any full data change ends the refresh spinner. The null check covers callbacks that arrive
      // after unbinding has cleared the view field.
      refreshObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
          super.onChanged();
          if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
          }
        }
      };
      adapter.registerAdapterDataObserver(refreshObserver);
    }

    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The adapter is shared across fragment instances. Without removing the observer here, a stale
    // observer would keep touching this fragment's views after they are gone.
    if (adapter != null && refreshObserver != null) {
      adapter.unregisterAdapterDataObserver(refreshObserver);
      refreshObserver = null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (unbinder != null)
      unbinder.unbind();

    if(handler!=null){
      handler.removeCallbacks(null);
    }
  }

  @Override
  public void onRefresh() {
    // A fallback that stops the spinner after 2000 ms even if no data change arrives, for example
    // when the retry produces nothing.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (swipeRefreshLayout != null) {
          swipeRefreshLayout.setRefreshing(false);
        }
      }
    }, 2000);

    if (getPresenter() != null) {
      getPresenter().retryLoadMenuCategories(getPresenter().getPrefs().getPlatform(),
          categoryId);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Restores the activity title each time this fragment resumes. The title is null if no
    // arguments were given.
    getActivity().setTitle(categoryTitle);
  }
}
