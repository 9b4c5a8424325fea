/*
 * Runs a Sayad cheque inquiry for a menu screen and exposes its state through three live data
 * fields. getInquiry and getHolderInquiry both build a one-cheque request through sendInquiry;
 * they differ only in inquiry type and callback class. The callbacks reach the live data through
 * the static accessors. sendInquiry sets loading to true before sending, and the callback sets it
 * back to false.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryRequestModel;
import mobile.banking.rest.service.IResultCallback;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;

import common.BaseViewModel;

public final class SayadChequeInquiryMenuViewModel extends BaseViewModel {

    /**
     * Written by the callbacks, with loading also set by sendInquiry; screens observe these
     * fields.
     */
    public final MutableLiveData<SayadChequeInquiryResponseModel> inquiryResult;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Boolean> loading;

    public SayadChequeInquiryMenuViewModel(Application application) {
        super(application);

        inquiryResult = new MutableLiveData<>();
        errorMessage = new MutableLiveData<>();
        loading = new MutableLiveData<>();
    }

    /**
     * The callback classes use these raw-typed accessors to reach the fields, so the value type of
     * postValue calls made through them is not checked at compile time.
     */
    public static final MutableLiveData getLoading(SayadChequeInquiryMenuViewModel viewModel) {
        return viewModel.loading;
    }

    public static final MutableLiveData getInquiryResult(SayadChequeInquiryMenuViewModel viewModel) {
        return viewModel.inquiryResult;
    }

    public static final MutableLiveData getErrorMessage(SayadChequeInquiryMenuViewModel viewModel) {
        return viewModel.errorMessage;
    }

    // --- for its caller (SayadChequeInquiryBaseTypeActivity): the inquiry of one Sayad cheque by the
    // screen's inquiry type (21 by exporter, 22 by holder, 23 by transfer, 0 the status inquiry); the answer or the
    // error text comes back through the menu's callbacks into inquiryResult / errorMessage.
    public final void getInquiry(int inquiryType, String sayadId) {
        sendInquiry(inquiryType, sayadId, new SayadChequeInquiryMenuInquiryCallback(this));
    }

    /** The inquiry by the cheque's holder (type 22). */
    public final void getHolderInquiry(String sayadId) {
        sendInquiry(22, sayadId, new SayadChequeInquiryMenuHolderInquiryCallback(this));
    }

    /**
     * The id is sent as given, with no validation, and the last send argument is false, where
     * SayadChequeInquiryViewModel passes true.
     */
    private void sendInquiry(int inquiryType, String sayadId, IResultCallback callback) {
        SayadChequeInquiryModel cheque = new SayadChequeInquiryModel();
        cheque.setSayadId(sayadId);
        ArrayList<SayadChequeInquiryModel> cheques = new ArrayList<>();
        cheques.add(cheque);
        SayadChequeInquiryRequestModel request = new SayadChequeInquiryRequestModel();
        request.setInquiryChequeList(cheques);
        // For example, getHolderInquiry(id) yields a request with one cheque carrying that id and
        // inquiryType 22.
        request.inquiryType = inquiryType;
        loading.postValue(true);
        try {
            new common.ScrollRequest().send(request.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, false);
        } catch (Exception e) {
            // A throw while building the payload or sending is routed through the same callback,
            // so loading is cleared and the message reaches errorMessage as it would for a server
            // failure.
            callback.onFailure(e.getMessage());
        }
    }
}
