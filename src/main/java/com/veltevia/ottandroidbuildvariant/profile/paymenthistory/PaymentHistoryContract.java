/*
 * Pairs the payment history screen with its presenter: the presenter takes a page offset and
 * reports back through progress, content visibility and the list of payments.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory;

import com.veltevia.ottandroidbuildvariant.base.BasePresenter;
import com.veltevia.ottandroidbuildvariant.base.BaseView;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model.PaymentHistoryItem;

import java.util.List;

public interface PaymentHistoryContract {

  interface PaymentHistoryView extends BaseView {

    void showProgress(boolean show);
    void showContent(boolean show);

    void showPayments(List<PaymentHistoryItem> list);
  }

  interface PaymentHistoryPresenter extends BasePresenter {
    void loadPayments(int offset);
  }
}
