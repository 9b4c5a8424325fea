/*
 * Backs the first step of the cheque-transfer flow by reading and writing each field of a
 * SayadChequeTransferModel instance instead of keeping its own state. Setters clean input on the
 * way in: the cheque id is normalized, and the sheba is stripped of non-digits, normalized and
 * formatted. The getters for sheba, bank name and reason name return fixed placeholder text when
 * the stored value is empty. validate checks the id, its length, the description and the reason in
 * that order, returns the first failing message, and only then defers to the parent; resetModel
 * swaps in a fresh model instance.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel;

import o.ShebaFormatter;
import o.UiUtils;
import o.PhoneValidator;
import o.NoOpLogger;
import support.TextNormalizer;

public class SayadTransferLevel1ViewModel extends SayadLevel1ViewModel {

    /**
     * resetModel reassigns this field, so code must read it each time rather than keep its own
     * copy of the model.
     */
    protected SayadChequeTransferModel chequeTransferModel;

    public SayadTransferLevel1ViewModel(Application application) {
        super(application);
        chequeTransferModel = SayadChequeTransferModel.getInstance();
    }

    @Override
    protected final boolean isValueEmpty(){
        // Always false here, overriding the base rule that treats an empty bank code as an empty
        // value.
        return false;
    }

    @Override
    public final String getSayadId() {
        return chequeTransferModel.getSayadId();
    }

    @Override
    public final void setSayadId(final String sayadId) {
        // The id is normalized before it is stored, so validate measures the normalized length.
        chequeTransferModel.setSayadId(TextNormalizer.normalize(sayadId));
    }

    @Override
    public final String getDescription() {
        return chequeTransferModel.getDescription();
    }

    @Override
    public final void setDescription(final String description) {
        chequeTransferModel.setDescription(description);
    }

    @Override
    public final String getBankCode() {
        return chequeTransferModel.getBankCode();
    }

    @Override
    public final void setBankCode(final String bankCode) {
        chequeTransferModel.setBankCode(bankCode);
    }

    @Override
    public String getShebaNumber() {
        // An empty stored sheba yields fixed placeholder text instead of an empty string; this
        // getter is not final, so subclasses may change that.
        if (PhoneValidator.isEmpty(chequeTransferModel.getShebaNumber())) {
            MobileApplication.read();
            return "\u0634\u0628\u0627 \u0645\u0642\u0635\u062f (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)";
        }
        return chequeTransferModel.getShebaNumber();
    }

    @Override
    public final void setShebaNumber(final String shebaNumber) {
        // Empty input is stored as an empty string. Otherwise every run of non-digits is removed
        // before normalizing and formatting, e.g. "IR12 34-56" becomes "123456" before
        // ShebaFormatter sees it.
        chequeTransferModel.setShebaNumber(PhoneValidator.isEmpty(shebaNumber) ? "" :
                ShebaFormatter.format(TextNormalizer.normalize(!PhoneValidator.isEmpty(shebaNumber) ? shebaNumber.replaceAll("\\D+", "") : "")));
    }

    @Override
    public final String getBankName() {
        // Returns a fixed placeholder when no bank name is stored.
        if (PhoneValidator.isEmpty(chequeTransferModel.getBankName())) {
            getApplication();
            return "\u0646\u0627\u0645 \u0628\u0627\u0646\u06a9";
        }
        return chequeTransferModel.getBankName();
    }

    @Override
    public final void setBankName(final String bankName) {
        chequeTransferModel.setBankName(bankName);
    }

    @Override
    public final int getBankLogo() {
        return chequeTransferModel.getBankLogo();
    }

    @Override
    public final void setBankLogo(final int bankLogoId) {
        chequeTransferModel.setBankLogo(bankLogoId);
    }

    @Override
    protected boolean isReasonRequired(){
        // Not final, so a subclass can return false and validate then skips the reason check.
        return true;
    }

    @Override
    public final void setReason(final String reason) {
        chequeTransferModel.setReason(reason);
    }

    @Override
    public final String getReasonName() {
        // Returns the stored reason name when UiUtils finds it non-empty, else a fixed placeholder
        // label.
        if (UiUtils.isNotEmpty(chequeTransferModel.getReasonName())) {
            return chequeTransferModel.getReasonName();
        }
        getApplication();
        return "\u0628\u0627\u0628\u062a";
    }

    @Override
    public final void setReasonName(final String reasonName) {
        chequeTransferModel.setReasonName(reasonName);
    }

    @Override
    public final void resetModel() {
        try {
            // resetInstance runs on the old object, then getInstance is called again so this view
            // model holds the instance the model now returns; if either call throws, the old
            // reference stays.
            chequeTransferModel.resetInstance();
            chequeTransferModel = SayadChequeTransferModel.getInstance();
        } catch (Exception c) {
            c.getMessage();
            NoOpLogger.getMessage();
        }
    }

    @Override
    public final String validate() throws Exception {

        // Each check returns its own fixed message and stops there; super.validate runs only when
        // all four pass.
        if (PhoneValidator.isEmpty(chequeTransferModel.getSayadId())) {
            getApplication();
            return "\u0634\u0646\u0627\u0633\u0647 \u0635\u06cc\u0627\u062f \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
        }

        int length = chequeTransferModel.getSayadId().length();
        getApplication();
        // The id must be exactly 16 characters, e.g. a 15-digit id fails here although it is not
        // empty.
        if (length != 16) {
            getApplication();
            return "\u0634\u0646\u0627\u0633\u0647 \u0635\u06cc\u0627\u062f \u0686\u06a9 \u0628\u0627\u06cc\u062f 16 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f";
        }

        if (PhoneValidator.isEmpty(chequeTransferModel.getDescription())) {
            getApplication();
            return "\u0634\u0631\u062d \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        }

        if (isReasonRequired() && PhoneValidator.isEmpty(chequeTransferModel.getReason())) {
            getApplication();
            return "\u0628\u0627\u0628\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        }

        return super.validate();
    }

}
