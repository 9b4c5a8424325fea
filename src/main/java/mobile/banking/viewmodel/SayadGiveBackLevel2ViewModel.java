/*
 * Supplies the data and hooks that SayadLevel3ViewModel needs for giving a cheque back, reading
 * and writing the object returned by SayadChequeTransferModel.getInstance(). loadInquiry posts
 * LOADING, builds a one-item inquiry from the stored sayad id and the user's national id, and
 * sends it as JSON. Its callback stores a non-null response in the transfer model, then posts
 * SUCCESS or ERROR to resultLiveData and clears loadingLiveData. addOwnSigner lets the base class
 * run first and then puts a signer entry at the front of the transfer model's signer list.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;

import javax.inject.Inject;

import mob.banking.android.R;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryRequestModel;
import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;
import mobile.banking.rest.entity.sayyad.SayadTransferSignerModel;
import mobile.banking.rest.service.IResultCallback;

import o.ActivityHolder;
import o.FlagChecker;
import o.JsonRequestSenderImpl;
import o.MutableLiveData;
import o.NationalIdProvider;
import kotlin.jvm.internal.Intrinsics;
import support.Resource;

public final class SayadGiveBackLevel2ViewModel extends SayadLevel3ViewModel {
    /**
     * Changes made here, such as the stored inquiry response and the inserted signer, are made on
     * the object returned by getInstance() at construction.
     */
    public final SayadChequeTransferModel chequeTransferModel;
    /**
     * Carries the inquiry state: LOADING when a request starts, then SUCCESS with the response or
     * ERROR with an optional message.
     */
    public final MutableLiveData<Resource<SayadChequeInquiryResponseModel>> resultLiveData;

    // Accessor used by the inquiry callback.
    public static final MutableLiveData getResultLiveData(SayadGiveBackLevel2ViewModel viewModel) {
        return viewModel.resultLiveData;
    }

    // Accessor used by the inquiry callback.
    public static final SayadChequeTransferModel getChequeTransferModel(SayadGiveBackLevel2ViewModel viewModel) {
        return viewModel.chequeTransferModel;
    }

    @Inject
    public SayadGiveBackLevel2ViewModel(Application application) {
        super(application);
        SayadChequeTransferModel instance = SayadChequeTransferModel.getInstance();
        this.chequeTransferModel = instance;
        this.resultLiveData = new MutableLiveData<>();
    }

    @Override
    public final String getSayadIdOrEmpty() {
        String sayadId = this.chequeTransferModel.getSayadId();
        // A missing sayad id is reported as "" rather than null.
        return sayadId == null ? "" : sayadId;
    }

    @Override
    public final <T> ArrayList<T> getSigners() {
        // The raw list is returned unchecked as ArrayList<T>, so a caller whose T does not match
        // the stored elements gets a ClassCastException only when it reads an element.
        ArrayList signers = this.chequeTransferModel.getSigners();
        return signers;
    }

    @Override
    public final String getAlertMessage() {
        String alertMessage;
        try {
            alertMessage = super.getAlertMessage();
            // The fallback text is used only when the base class gives no message and requestFlag
            // is enabled. If the base call or the flag check throws, the catch below makes the
            // result null.
            if (alertMessage == null && FlagChecker.isEnabled(this.requestFlag)) {
                return getApplication().getString(R.string.cheque_Alert48);
            }
        } catch (Exception e) {
            e.getMessage();
            alertMessage = null;
        }
        return alertMessage;
    }

    @Override
    protected final String getRepeatedSignerMessage() {
        // Hook used by the base class when the same signer is added twice.
        String string = getApplication().getString(R.string.return_cheque_signer_is_repeated);
        return string;
    }

    @Override
    protected final void loadInquiry() {
        try {
            // LOADING is posted before the request is built, so an exception in any later step
            // still ends with ERROR on this same live data.
            this.resultLiveData.postValue(new Resource<>(Resource.Status.LOADING, null, null));
            final SayadGiveBackLevel2ViewModel sayadGiveBackLevel2ViewModel = this;
            // The callback also implements the Parcel methods but writes nothing, so a parcelled
            // copy carries no state.
            IResultCallback<SayadChequeInquiryResponseModel, String> iResultCallback = new IResultCallback<SayadChequeInquiryResponseModel, String>() {
                @Override
                public void writeToParcel(Parcel parcel, int i) {
                    // Nothing to write.
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void onSuccess(final SayadChequeInquiryResponseModel result) {
                    try {
                        // Loading is cleared even for a null result. In that case ERROR is
                        // posted instead of SUCCESS.
                        sayadGiveBackLevel2ViewModel.loadingLiveData.postValue(false);
                        if (result != null) {
                            SayadGiveBackLevel2ViewModel sayadGiveBackLevel2ViewModel2 = sayadGiveBackLevel2ViewModel;
                            // The response is saved in the transfer model before SUCCESS is
                            // posted, so observers reacting to SUCCESS can already read it from
                            // the model.
                            SayadGiveBackLevel2ViewModel.getChequeTransferModel(sayadGiveBackLevel2ViewModel2).setSayadChequeInquiryResponseModel(result);
                            SayadGiveBackLevel2ViewModel.getResultLiveData(sayadGiveBackLevel2ViewModel2).postValue(new Resource<>(Resource.Status.SUCCESS, result, null));
                        } else {
                            SayadGiveBackLevel2ViewModel.getResultLiveData(sayadGiveBackLevel2ViewModel).postValue(new Resource<>(Resource.Status.ERROR, null, null));
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }

                @Override
                public void onError(final String error) {
                    try {
                        // The error string becomes the Resource message. Here ERROR is posted
                        // before loading is cleared, the reverse of onSuccess.
                        SayadGiveBackLevel2ViewModel.getResultLiveData(sayadGiveBackLevel2ViewModel).postValue(new Resource<>(Resource.Status.ERROR, null, error));
                        sayadGiveBackLevel2ViewModel.loadingLiveData.postValue(false);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            };
            SayadChequeInquiryModel sayadChequeInquiryModel = new SayadChequeInquiryModel();
            String sayadId = this.chequeTransferModel.getSayadId();
            // As in getSayadIdOrEmpty, a null id is sent as "".
            if (sayadId == null) {
                sayadId = "";
            }
            sayadChequeInquiryModel.setSayadId(sayadId);
            sayadChequeInquiryModel.setNationalId(fetchNationalId());
            // The request holds a single inquiry item: this cheque with the current user's
            // national id.
            ArrayList<SayadChequeInquiryModel> arrayList = new ArrayList<>();
            arrayList.add(sayadChequeInquiryModel);
            SayadChequeInquiryRequestModel sayadChequeInquiryRequestModel = new SayadChequeInquiryRequestModel();
            sayadChequeInquiryRequestModel.setInquiryChequeList(arrayList);
            try {
                // Exceptions thrown while sending are reported as ERROR.
                new JsonRequestSenderImpl().send(sayadChequeInquiryRequestModel.getMessagePayloadAsJSON(), iResultCallback, ActivityHolder.lastActivity, true);
            } catch (Exception e) {
                this.resultLiveData.postValue(new Resource<>(Resource.Status.ERROR, null, e.getMessage()));
                this.loadingLiveData.postValue(false);
            }
        } catch (Exception e2) {
            this.resultLiveData.postValue(new Resource<>(Resource.Status.ERROR, null, e2.getMessage()));
            this.loadingLiveData.postValue(false);
        }
    }

    @Override
    protected final void addOwnSigner() {
        try {
            // The base behaviour runs first; the front insertion below happens only if it returns
            // normally.
            super.addOwnSigner();
            SayadTransferSignerModel sayadTransferSignerModel = new SayadTransferSignerModel();
            // Wraps the first element of getSigners(), which must be a SayadReceiverModel. If the
            // list is empty, get(0) throws, the catch swallows it and nothing is inserted.
            sayadTransferSignerModel.setSigner((SayadReceiverModel) this.chequeTransferModel.getSigners().get(0));
            sayadTransferSignerModel.setLegalStamp(this.defaultLegalStamp);
            // Inserting at index 0 keeps the user's own signer ahead of any signers already in the
            // list.
            this.chequeTransferModel.getSignerList().add(0, sayadTransferSignerModel);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    // Returns the user's national id, or an empty string when it is unavailable.
    private static String fetchNationalId() {
        String str;
        try {
            str = NationalIdProvider.getNationalId();
            // checkNotNull throws when the provider returns null, so the catch turns both a null
            // id and a provider failure into "".
            Intrinsics.checkNotNull(str);
        } catch (Exception e) {
            e.getMessage();
            str = "";
        }
        return str;
    }
}
