/*
 * Abstract base for screens where cheque parties are entered one at a time. The view writes the
 * identifier type and number into the public fields. onSubmitClick checks them with
 * getValidationError. On a pass it calls onItemAdded, which publishes ListAction.Add on
 * listChange, and onItemRemoved publishes Remove. Subclasses supply getCurrentItem and extend the
 * add and remove hooks to change their own list before calling super, so observers get the action
 * only after the change is made. performAction only clears hourlyChartData.
 */
package mobile.banking.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import o.ConfigHolder;
import support.ListAction;
import o.NoOpLogger;
import o.PhoneValidator;
import o.InsetsUtils;

public abstract class SayadChequeParentViewModel<T> extends SayadViewModel {

    /**
     * Type labels set once in the constructor; isLegalType compares codeType against them.
     */
    private String naturalType, legalType, foreignNaturalType, foreignLegalType;
    /**
     * codeType holds the chosen type label. A null or empty value is treated as the idType
     * placeholder literal, which getValidationError reads as nothing selected.
     */
    public String codeType, idNumber, extraCode, extraValue;
    /**
     * setValue is used on this LiveData, so changes must come from the main thread; off it, the
     * exception is caught in the hooks below and no action is published.
     */
    public MutableLiveData<ListAction> listChange = new MutableLiveData<>();
    public boolean selected = false;

    public SayadChequeParentViewModel(@NonNull Application application) {
        super(application);
        try {
            naturalType = "\u0645\u0634\u062a\u0631\u06cc \u062d\u0642\u06cc\u0642\u06cc";
            legalType = "\u0645\u0634\u062a\u0631\u06cc \u062d\u0642\u0648\u0642\u06cc";
            foreignNaturalType = "\u0627\u062a\u0628\u0627\u0639 \u0628\u06cc\u06af\u0627\u0646\u0647 \u062d\u0642\u06cc\u0642\u06cc";
            foreignLegalType = "\u0627\u062a\u0628\u0627\u0639 \u0628\u06cc\u06af\u0627\u0646\u0647 \u062d\u0642\u0648\u0642\u06cc";
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * A null or empty message from getValidationError means the input passed: the item is added
     * and InsetsUtils.hideIme(view, false) is called. Otherwise the message goes to errorMessage
     * through postValue.
     */
    public final void onSubmitClick(View view) {
        try {
            String error = getValidationError();
            if (PhoneValidator.isNullOrEmpty(error)) {
                onItemAdded();
                InsetsUtils.hideIme(view, false);
            } else
                errorMessage.postValue(error);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Checks run in order and the first failure wins, null meaning valid. Example: codeType equal
     * to naturalType with idNumber "12345" passes the first two checks and fails the third, since
     * 5 != 10. With legalType the number must have 11 characters. Any other label accepts a number
     * of any non-empty length.
     */
    public String getValidationError() {
        String message = null;
        String naturalType = "\u0645\u0634\u062a\u0631\u06cc \u062d\u0642\u06cc\u0642\u06cc";
        String legalType = "\u0645\u0634\u062a\u0631\u06cc \u062d\u0642\u0648\u0642\u06cc";
        String idType = "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc";
        // Mapping a null or empty codeType to idType lets equals run without a null check and
        // makes an unset type fail this first test.
        if ((PhoneValidator.isNullOrEmpty(codeType) ? idType : codeType).equals(idType))
            message = "\u0644\u0637\u0641\u0627 \u0646\u0648\u0639 \u06a9\u062f\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
        else if (PhoneValidator.isNullOrEmpty(idNumber))
            message = "\u0644\u0637\u0641\u0627 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        else if ((PhoneValidator.isNullOrEmpty(codeType) ? idType : codeType).equals(naturalType)
                && idNumber.length() != 10)
            message = "\u06a9\u062f \u0645\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a";
        else if ((PhoneValidator.isNullOrEmpty(codeType) ? idType : codeType).equals(legalType)
                && idNumber.length() != 11)
            message = "\u0634\u0646\u0627\u0633\u0647 \u0645\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a";
        return message;
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any case, and false for null or anything
     * else. When the config is true, the result says whether codeType is a natural or
     * foreign-natural label. Otherwise it says whether codeType is a legal or foreign-legal label.
     * Any exception returns false.
     */
    public final boolean isLegalType() {
        try {
            boolean value = Boolean.parseBoolean(ConfigHolder.getConfig(false).value);
            String idType = "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc";
            boolean isNatural;
            if (value)
                isNatural = (PhoneValidator.isNullOrEmpty(codeType) ? idType : codeType).equals(naturalType)
                        || (PhoneValidator.isNullOrEmpty(codeType) ? idType : codeType).equals(foreignNaturalType);
            else
                isNatural = (PhoneValidator.isNullOrEmpty(codeType) ? idType : codeType).equals(legalType)
                        || (PhoneValidator.isNullOrEmpty(codeType) ? idType : codeType).equals(foreignLegalType);
            return isNatural;
        } catch (Exception e) {
            return false;
        }
    }

    // Expected identifier length for the selected code type
    public final int getErrorCode() {
        // Example: the natural label gives 10, the legal label gives 11, and an empty codeType
        // (mapped to the placeholder) or any other label gives 16. 16 is also returned if an
        // exception is thrown.
        int code;
        try {
            if ((PhoneValidator.isNullOrEmpty(codeType) ? "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc" : codeType)
                    .equals("\u0645\u0634\u062a\u0631\u06cc \u062d\u0642\u06cc\u0642\u06cc"))
                code = 10;
            else if ((PhoneValidator.isNullOrEmpty(codeType) ? "\u0646\u0648\u0639 \u06a9\u062f \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc" : codeType)
                    .equals("\u0645\u0634\u062a\u0631\u06cc \u062d\u0642\u0648\u0642\u06cc"))
                code = 11;
            else
                code = 16;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            code = 16;
        }
        return code;
    }

    /**
     * index is unused here; subclasses remove the entry first and then call this to publish
     * Remove.
     */
    public void onItemRemoved(int index) {
        try {
            listChange.setValue(ListAction.Remove);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void performAction() {
        hourlyChartData.setValue(null);
    }

    protected void onItemAdded() {
        try {
            listChange.setValue(ListAction.Add);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Builds the entry from the current field values; subclasses use it for adding and duplicate
     * checks.
     */
    protected abstract T getCurrentItem();
}
