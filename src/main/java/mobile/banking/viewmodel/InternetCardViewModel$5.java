/*
 * Listener for the internet package list request. On success it passes the returned cards to
 * groupCards, which filters them by filterType and caches the map under cacheKey, and then posts
 * the groups. On error it posts the message text to messageLiveData. Null results are ignored;
 * exceptions in either handler are logged and dropped.
 */
package mobile.banking.viewmodel;

import java.util.ArrayList;

import support.ApiCallback;
import o.CardInfo;
import o.CardListResponse;
import o.NoOpLogger;

public final class InternetCardViewModel$5 implements ApiCallback {
    private InternetCardViewModel viewModel;
    /**
     * The same key loadPackages looked up, so a later load with it posts the cached groups without
     * a request.
     */
    private String cacheKey;
    private String filterType;

    public InternetCardViewModel$5(InternetCardViewModel arg1, String arg2, String arg3) {
        super();
        this.viewModel = arg1;
        this.cacheKey = arg2;
        this.filterType = arg3;
    }

    @Override
    public final void onError(Object result) {
        try {
            if (result != null) {
                viewModel.messageLiveData.postValue((String) result);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logCallbackException();
        }
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            if (result != null) {
                ArrayList<CardInfo> cards = ((CardListResponse) result).cards;
                InternetCardViewModel.postGroups(viewModel, viewModel.groupCards(cacheKey, cards, filterType));
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logCallbackException();
        }
    }

}
