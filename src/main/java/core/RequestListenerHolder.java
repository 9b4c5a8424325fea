package core;

import support.ApiCallback;

/**
 * For its callers (MergingLoanContractActivity's contract inquiry,
 * InternetCardViewModel.loadPackages): the callback that the answer of the last MVVM request sent is told
 * to (its view model's onSuccess with the parsed answer, or onError with the message); the last one set wins.
 * The merging steps (MergingBanksViewModel, MergingCreateUserActivity) set it too (callback.RequestCallbacks is the
 * same holder under another name); TransactionWithSubTypeActivity.onTransactionSuccess tells it the channel's answer
 * of the requests whose answersListener() is true.
 */
public final class RequestListenerHolder {
    public static ApiCallback listener;

    private RequestListenerHolder() {
    }
}
