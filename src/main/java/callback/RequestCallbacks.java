package callback;

import o.ResultCallback;

/**
 * For its callers (MergingCreateUserActivity and MergingBanksViewModel set it just before
 * they send a merging request): who gets the answer of the merging request in flight. The transaction channel's
 * handler of the merging answers tells it onSuccess(the answer) or onFailure(the error's text); a later request
 * that sets it replaces the earlier one. Its callers now set core.RequestListenerHolder.listener, the same holder
 * (the one the channel's answers reach); nothing sets this one.
 */
public final class RequestCallbacks {
    public static ResultCallback listener;

    private RequestCallbacks() {
    }
}
