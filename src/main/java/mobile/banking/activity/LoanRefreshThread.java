/*
 * Puts the loan list into its connection-failure state on the UI thread: it dismisses progress,
 * hides the list and the empty layout, shows a failure toast asking the user to check the internet
 * connection and retry, then shows the status view's error.
 */
package mobile.banking.activity;

import android.view.View;

import support.MessageToast;

final class LoanRefreshThread extends Thread {
    private LoanListActivity2 activity;

    LoanRefreshThread(LoanListActivity2 Activity) {
        this.activity = Activity;
    }

    @Override
    public final void run() {


        activity.dismissProgress();

        this.activity.emptyLayout.setVisibility(View.GONE);
        this.activity.mainListView.setVisibility(View.GONE);
        MessageToast.show(activity, 1,
                "اشکال در برقراری ارتباط با سرور. از ارتباط اینترنتی مطمئن شوید و مجددا تلاش نمایید",
                MessageToast.Type.Fail);
        this.activity.emptyRecyclerView.setVisibility(View.VISIBLE);
        this.activity.emptyRecyclerView.showError();


    }
}
