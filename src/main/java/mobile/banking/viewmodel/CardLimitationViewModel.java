/*
 * Holds the LiveData for card limitation screens and requests the limitation list for one card.
 * loadCardLimits builds a CardLimitationListRequest, puts its callback in the static
 * core.RequestListenerHolder.listener and sends it. The callback posts the returned items to
 * cardLimits or an error text to errorMessage. Several public fields are aliases of the same
 * LiveData objects, so a post through one name is seen through the other. getSelectedIds turns
 * checked CheckModel rows into an ID array.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import mobile.banking.model.CheckModel;
import mobile.banking.request.CardLimitationListRequest;

import support.ApiCallback;
import support.ApplicationViewModel;
import support.LimitationCardItem;
import support.CardLimitResponse;
import support.CardLimitStatus;
import o.CardNumberHelper;
import o.NoOpLogger;
import common.TransactionTypes;

public class CardLimitationViewModel extends ApplicationViewModel {
    public MutableLiveData<String> clearMessage = new MutableLiveData<>();

    public MutableLiveData<ArrayList<LimitationCardItem>> cardLimits = new MutableLiveData<>();

    public MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public MutableLiveData<LimitationCardItem> cardLimit = new MutableLiveData<>();

    public MutableLiveData<CardLimitStatus> status = new MutableLiveData<>();

    public MutableLiveData<String> statusMessage = new MutableLiveData<>();

    /** The same live data under the names the limitation screens use. */
    public final MutableLiveData<ArrayList<LimitationCardItem>> cards = cardLimits;
    /**
     * Field initializers run in declaration order, so these aliases take the objects created
     * above; placing them before the originals would leave them null.
     */
    public final MutableLiveData<LimitationCardItem> deleteResponse = cardLimit;
    public final MutableLiveData<String> deleteError = statusMessage;
    public final MutableLiveData<String> successMessage = clearMessage;
    /** The operation and terminal types the add screen offers, posted by that screen. */
    public final MutableLiveData<Object> limitationData = new MutableLiveData<>();

    public CardLimitationViewModel(Application application) {
        super(application);
    }


    /**
     * Requests the card limitation list for the given card
     */
    public final void loadCardLimits(String cardNumber) {
        try {
            CardLimitationListRequest request = new CardLimitationListRequest();
            request.cardNumber = CardNumberHelper.convert(cardNumber);

            // This is a static field, so each call replaces the callback from any earlier call, on
            // any instance. Set before send(): the answer is handed to it on the transaction thread.
            core.RequestListenerHolder.listener =
                new ApiCallback() {
                    @Override
                    public final void onSuccess(Object response) {
                        try {
                            // Only limitResponse.items is posted, and a null items list is posted
                            // as null. A response of another type is swallowed by the catch below.
                            CardLimitResponse limitResponse =
                                (CardLimitResponse) response;
                            cardLimits.postValue(limitResponse.items);
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.logError();
                        }
                    }

                    @Override
                    public final void onError(Object error) {
                        // A null error posts nothing, so errorMessage keeps its previous value and
                        // observers get no signal.
                        if (error != null) {
                            try {
                                errorMessage.postValue((String) error);
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.logError();
                            }
                        }
                    }
                };
            request.send();
        } catch (Exception e) {
            // Failures while converting the card number or sending are only logged; nothing is
            // posted to errorMessage from here.
            e.getMessage();
            NoOpLogger.logWarning();
        }
    }

    public final void loadLimitations(String cardNumber) {
        loadCardLimits(cardNumber);
    }

    /**
     * Returns exactly what getSelectedIds returns for the same list.
     */
    public final String[] getSelectedTerminals(ArrayList<CheckModel> models) {
        return getSelectedIds(models);
    }

    /**
     * Returns array of selected card limitation IDs
     */
    public final String[] getSelectedIds(ArrayList<CheckModel> models) {
        // Starts empty, so a failure such as a null models list still returns an empty array
        // rather than null.
        String[] selectedIds = new String[0];
        try {
            ArrayList<String> list = new ArrayList<>();

            int internetId = TransactionTypes.Channel.Internet.getValue();
            for (int i = 0; i < models.size(); i++) {
                // A checked row whose getId() is null throws at equals, and the catch turns the
                // whole call's result into an empty array.
                if (models.get(i).isChecked()) {
                    // selecting Internet also adds the Mobile ID
                    if (models.get(i).getId().equals(String.valueOf(internetId))) {
                        // Example: checked rows Internet and X yield [Mobile, Internet, X]. If the
                        // Mobile row is also checked, its ID appears twice.
                        list.add(String.valueOf(TransactionTypes.Channel.Mobile.getValue()));
                    }

                    list.add(models.get(i).getId());
                }
            }

            selectedIds = new String[list.size()];
            list.toArray(selectedIds);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logWarning();
        }

        return selectedIds;
    }

}
