/*
 * Manages the list of cheque receivers for a Sayad cheque step, where subclasses supply the list
 * through getReceivers. Each receiver is built from the inherited form fields idNumber, codeType,
 * extraValue and extraCode. Validation returns a fixed message string, or null or empty when the
 * input passes. Adding puts the new receiver at the front of the list, and the parent is notified
 * after each add or remove. sendInquiry wraps the current id and type in a request, sets loading
 * to true and posts the outcome to receiversInquiryResult or inquiryError.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.os.Parcel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;
import mobile.banking.rest.entity.sayyad.SayadReceiversChequeRequestModel;
import mobile.banking.rest.entity.sayyad.SayadReceiversIdModel;
import mobile.banking.rest.entity.sayyad.SayadReceiversInquiryResponseModel;
import mobile.banking.rest.entity.sayyad.SayadShahabInquiryModel;
import mobile.banking.rest.service.IResultCallback;

import o.BaseRequest;
import o.NoOpLogger;
import o.PhoneValidator;
import util.RequestSender;
import o.CustomerTypeMapper;

import org.json.JSONObject;

public abstract class SayadLevel3ViewModel extends SayadChequeParentViewModel {

    /**
     * Filled by ReceiverInquiryCallback on success, while sendInquiry posts to
     * receiversInquiryResult instead.
     */
    public MutableLiveData<SayadShahabInquiryModel> shahabInquiryResult = new MutableLiveData<>();

    public MutableLiveData<SayadReceiversInquiryResponseModel> receiversInquiryResult = new MutableLiveData<>();

    public MutableLiveData<String> inquiryError = new MutableLiveData<>();

    /**
     * Both inquiry paths set this to an empty string on success and never post a non-empty value
     * here.
     */
    public MutableLiveData<String> inquiryMessage = new MutableLiveData<>();

    /**
     * Builds a new receiver from the current form fields on each call, so the result is never an
     * element of the list.
     */
    @Override
    protected final Object getCurrentItem() {
        return createShahabReceiver();
    }

    public SayadLevel3ViewModel(Application application) {
        super(application);
    }

    /**
     * The unchecked type parameter lets each caller choose the element type. hasReceiver reads the
     * elements as SayadReceiverModel and onItemAdded inserts SayadReceiverModel. A null list makes
     * adding, removing and the duplicate check do nothing.
     */
    abstract public <T> ArrayList<T> getReceivers();

    @Override
    public void onItemRemoved(int index) {

        // The list is changed first and the parent is told afterwards. An index out of range
        // throws inside the try, gets logged, and the parent is not notified.
        try {
            if (getReceivers() != null) {
                getReceivers().remove(index);
                super.onItemRemoved(index);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Returns an empty string when valid, otherwise a fixed prompt. idNumber is checked first.
     * After that, an empty codeType is replaced with a placeholder label, and a match with that
     * label means no type was chosen. A codeType that equals the label word for word also fails.
     */
    public final String validateSayadId() {
        String validation;
        if (!PhoneValidator.isValid(idNumber)) {
            getApplication();
            validation = "\u0644\u0637\u0641\u0627 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        } else {
            String error = codeType;
            if (PhoneValidator.isEmpty(codeType)) {
                getApplication();
                error = "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc";
            }
            getApplication();
            if (error.equals("\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc")) {
                getApplication();
                validation = "\u0644\u0637\u0641\u0627 \u0646\u0648\u0639 \u06a9\u062f\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
            } else {
                validation = "";
            }
        }
        return validation;
    }

    /**
     * A method for sending inquiry
     *
     * @param sayadId sayadId
     */
    public final void sendInquiry(String sayadId) {

        // A failure while building the request falls to the outer catch, which logs it and sets
        // loading back to false.
        try {
            // Mirrors ReceiverInquiryCallback, but it casts a success to
            // SayadReceiversInquiryResponseModel and posts it to receiversInquiryResult.
            IResultCallback callback = new IResultCallback() {
                @Override
                public final void onFailure(Object result) {
                    String message = (String) result;
                    try {
                        inquiryError.postValue(message);
                        loading.postValue(false);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }

                @Override
                public final void onSuccess(Object result) {
                    SayadReceiversInquiryResponseModel response = (SayadReceiversInquiryResponseModel) result;
                    try {
                        inquiryMessage.postValue("");
                        receiversInquiryResult.postValue(response);
                        loading.postValue(false);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                }
            };
            SayadReceiversChequeRequestModel request = new SayadReceiversChequeRequestModel();

            request.setSayadId(sayadId);
            // The ids come from the current form fields, not from getReceivers(). The value is
            // null when createReceiverIds hits a NumberFormatException.
            request.setReceiversId(createReceiverIds());

            // loading goes true before the send. The callback, or either catch, sets it back to
            // false.
            loading.postValue(true);
            BaseRequest sender = new RequestSender();
            JSONObject payload = request.getMessagePayloadAsJSON();
            try {
                sender.send(payload, callback, GeneralActivity.currentActivity, true);

                NoOpLogger.logSuccess();
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logSendError();
                loading.postValue(false);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
            loading.postValue(false);
        }
    }

    /**
     * Builds a list with one element that holds the form's id code and its mapped type code. An
     * empty codeType is swapped for the placeholder label before mapping. The list is created only
     * after the mapping, so a NumberFormatException there makes the method return null.
     */
    private ArrayList<SayadReceiversIdModel> createReceiverIds() {

        SayadReceiversIdModel receiver = new SayadReceiversIdModel();
        ArrayList<SayadReceiversIdModel> receivers = null;

        try {
            // fill ids
            receiver.setIdCode(idNumber);
            String typeValue = codeType;
            if (PhoneValidator.isEmpty(typeValue)) {
                getApplication();
                typeValue = "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc";
            }
            receiver.setIdType(CustomerTypeMapper.labelToCode(typeValue));
            // add receiver
            receivers = new ArrayList<>();
            receivers.add(receiver);
        } catch (NumberFormatException e) {
            e.getMessage();
            NoOpLogger.logError();
        }

        return receivers;
    }

    @Override
    public String getValidationError() {

        // Returns null when valid. The parent checks run first. Only if they pass are these
        // checked in order: extraValue must be non-empty; extraCode, if given, must be exactly 16
        // characters (15 fails, empty passes); and the receiver must not already be listed. Any
        // exception is logged and null is returned.
        try {
            // local validation
            String error = super.getValidationError();

            // request validation
            if (error == null) {
                if (PhoneValidator.isEmpty(extraValue)) {
                    getApplication();
                    error = "\u0644\u0637\u0641\u0627 \u0646\u0627\u0645 \u0648 \u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
                } else if (!PhoneValidator.isEmpty(extraCode) &&
                        extraCode.length() != 16) {
                    getApplication();
                    error = "\u06a9\u062f \u0634\u0647\u0627\u0628 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a";
                } else if (hasReceiver()) {
                    error = getDuplicateMessage();
                }
            }

            return error;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }

        return null;
    }

    /**
     * Protected and not final, so subclasses may return their own duplicate text.
     */
    protected String getDuplicateMessage() {
        getApplication();
        return "\u0627\u06cc\u0646 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646\u0646\u062f\u0647 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f";
    }

    /**
     * Compares a receiver built from the form against each listed one. It is a duplicate when both
     * id code and id type match, or when the form's shahabId is non-empty and equals a listed one.
     * For example, the same id code with a different type and an empty extraCode is not a
     * duplicate. A listed receiver with a null idCode throws, gets logged, and yields false.
     */
    private boolean hasReceiver() {

        try {
            if (getReceivers() != null && getReceivers().size() != 0) {
                SayadReceiverModel buffer = createShahabReceiver();

                for (SayadReceiverModel receiver : this.<SayadReceiverModel>getReceivers()) {
                    if ((receiver.getIdCode().equals(buffer.getIdCode()) && receiver.getIdType().equals(buffer.getIdType()))
                            || (!PhoneValidator.isEmpty(buffer.getShahabId()) && receiver.getShahabId().equals(buffer.getShahabId()))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return false;
    }

    @Override
    public final String validate() throws Exception {

        // At least one receiver must be listed before the parent's checks run.
        if (getReceivers() == null || getReceivers().size() == 0) {
            getApplication();
            return "\u0644\u0637\u0641\u0627 \u0627\u0645\u0636\u0627 \u06a9\u0646\u0646\u062f\u0647 \u0631\u0627 \u0627\u0636\u0627\u0641\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f";
        }

        return super.validate();
    }

    @Override
    protected void onItemAdded() {
        try {
            if (getReceivers() != null) {
                // Inserting at index 0 keeps the newest receiver first. The parent is notified
                // only after the insert succeeds.
                getReceivers().add(0, createShahabReceiver());
                super.onItemAdded();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * The empty-codeType fallback to the placeholder label is applied on its own for the type
     * name, the type code and the id title. If a mapping throws, the partly filled model is still
     * returned, with shahabId unset.
     */
    private SayadReceiverModel createShahabReceiver() {
        SayadReceiverModel clone = new SayadReceiverModel();

        try {
            clone.setName(extraValue);
            clone.setIdCode(idNumber);
            String typeValue = codeType;
            if (PhoneValidator.isEmpty(codeType)) {
                getApplication();
                typeValue = "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc";
            }
            clone.setIdTypeName(typeValue);
            typeValue = codeType;
            if (PhoneValidator.isEmpty(codeType)) {
                getApplication();
                typeValue = "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc";
            }
            clone.setIdType(CustomerTypeMapper.labelToCode(typeValue));
            typeValue = codeType;
            if (PhoneValidator.isEmpty(codeType)) {
                getApplication();
                typeValue = "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc";
            }
            clone.setIdTitle(CustomerTypeMapper.labelToIdLabel(typeValue));
            clone.setShahabId(extraCode);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return clone;
    }
}
