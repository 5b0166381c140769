/*
 * Shows the user's payment history as a paged, scrolling list with an empty-state text. onCreate
 * builds the presenter, a list, and an adapter that shares that list, then asks for the first page
 * at offset 0. The presenter reports back through showPayments, showProgress and showContent. A
 * scroll listener asks for the next page, using the current row count as the offset.
 * lastRequestedOffset is shared by the listener, onCreate and showProgress to stop the same offset
 * being requested twice.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.PaymentHistoryContract;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model.PaymentHistoryItem;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model.PaymentHistoryRemoteRepository;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.presenter.PaymentHistoryPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class PaymentHistoryActivity extends BaseActivity implements PaymentHistoryContract.PaymentHistoryView {

    @BindView(R.id.recycle_view_payment_history)
    RecyclerView recycleViewPaymentHistory;

    @BindView(R.id.text_view_no_history)
    TextView textViewNoHistory;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private List<PaymentHistoryItem> payments;
    private PaymentInfoAdapter adapter;
    private LinearLayoutManager layoutManager;
    private PaymentHistoryContract.PaymentHistoryPresenter presenter;
    private boolean initialLoadDone;
    /**
     * Offset of the last page requested while scrolling, so the same page is not asked for twice.
     */
    private int lastRequestedOffset = -1;

    /**
     * Launches the screen with a bare intent; no extras are read.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PaymentHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showPayments(List<PaymentHistoryItem> items) {
        // A null list and an empty list are both treated as a page with no data.
        if (items != null && items.size() > 0) {
            payments.addAll(items);
            adapter.notifyDataSetChanged();
        } else {
            // The message appears only if the first reply is empty; an empty reply after rows have
            // loaded just marks the end of the list.
            if (!initialLoadDone) {
                showMessage(R.string.no_payment_history);
            }
        }
        // Set on every reply, including empty ones, so only the first reply can trigger the
        // no-history message.
        initialLoadDone = true;
    }


    @Override
    public void showProgress(boolean show) {
        // show is false after an error or a page without data; loaded rows stay, and scrolling may
        // ask for the failed page again.
        recycleViewPaymentHistory.setVisibility(show || payments.size() > 0 ? View.VISIBLE : View.GONE);
        if (!show) {
            lastRequestedOffset = -1;
        }
    }

    @Override
    public void showContent(boolean show) {
        // The text is visible only when show is true and no rows are loaded; once any page has
        // arrived it stays hidden.
        textViewNoHistory.setVisibility(show && payments.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_history);
        ButterKnife.bind(this);
        onProceed();
        // Set before the first request so the scroll listener sees size 0 equal to this offset and
        // does not ask for offset 0 again while the first page is pending.
        lastRequestedOffset = 0;
        presenter.loadPayments(0);
    }

    private void onProceed() {
        // The presenter must exist before onCreate calls loadPayments, so this setup has to run
        // first.
        presenter = new PaymentHistoryPresenterImpl(this, new PaymentHistoryRemoteRepository(), getPreferences());
        payments = new ArrayList<>();
        // The adapter holds this same list instance, so addAll in showPayments followed by
        // notifyDataSetChanged is enough to show new rows.
        adapter = new PaymentInfoAdapter(payments);
        layoutManager = new LinearLayoutManager(this);
        recycleViewPaymentHistory.setLayoutManager(layoutManager);
        recycleViewPaymentHistory.setHasFixedSize(true);
        recycleViewPaymentHistory.setAdapter(adapter);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        onProceedBlocked();
        recycleViewPaymentHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Load the next page once the last item becomes visible
                if (layoutManager.findLastVisibleItemPosition() >= payments.size() - 1
                        && payments.size() != lastRequestedOffset) {
                    lastRequestedOffset = payments.size();
                    presenter.loadPayments(payments.size());
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setScreenName(getString(R.string.payment_history));
    }

    private void onProceedBlocked() {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retries from the current row count, so rows already shown are kept and the missing page
        // is appended after them.
        presenter.loadPayments(payments.size());
    }
}
