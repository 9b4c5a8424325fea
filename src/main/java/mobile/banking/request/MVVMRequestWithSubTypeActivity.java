/*
 * Base for requests whose answer goes to a listener rather than to a screen, since answersListener
 * returns true. Subclasses get no title and no progress dialog, and finishing only dismisses
 * progress. On an internet error, an empty string is posted to resultLiveData when a caller has
 * set one, so an observer receives a value even when the request fails.
 */
package mobile.banking.request;

import androidx.lifecycle.MutableLiveData;

import mobile.banking.activity.TransactionWithSubTypeActivity;

public abstract class MVVMRequestWithSubTypeActivity extends TransactionWithSubTypeActivity {

    public MutableLiveData<String> resultLiveData;

    @Override
    public String getScreenTitle() {
        return null;
    }

    @Override
    public void finishActivity() {
        dismissProgress(false);
    }

    @Override
    public void showInternetError() {
        try {
            super.showInternetError();
            // resultLiveData stays null unless a caller assigns it. postValue can be called from
            // any thread.
            if(resultLiveData != null)
                resultLiveData.postValue("");

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void showProgressDialog() {

    }

    // ---- the answer goes to core.RequestListenerHolder.listener (InternetCardViewModel.loadPackages, MergingLoanContractActivity) ----
    @Override
    public boolean answersListener() {
        return true;
    }
}
