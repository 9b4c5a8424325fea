/*
 * Base class for the cheque screens' view models, where each field accessor returns an empty value
 * or does nothing until a subclass backs it with its own model. A few rules are built from these
 * accessors: isFieldRequired follows isReasonRequired, isValueEmpty tests getBankCode, and
 * isEditableAndFilled needs both the editable flag and a non-empty getShebaNumber. The account
 * fields are plain public fields with setters, and shouldCheckSession returns false for every
 * subclass that does not override it.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import common.SingleLiveEvent;
import o.PhoneValidator;

public abstract class SayadViewModel extends TransactionBaseViewModel {

    /**
     * Starts false and is set true only by initialize; nothing in this class sets it back.
     */
    public boolean initialized = false;

    public SingleLiveEvent<Void> hourlyChartData = new SingleLiveEvent<>();

    /** Marks the view model as set up for its screen (SayadChequePreviewActivity.write). */
    public void initialize() {
        initialized = true;
    }

    public String getHint() {
        return "";
    }

    public void setHint(final String hint) {
    }

    public String getErrorMessage() {
        return "";
    }

    public String getPlaceholder() {
        return "";
    }

    public String getLabel() {
        return "";
    }

    public void setLabel(final String label) {
    }

    public void setSuffix(final String suffix) {
    }

    public void setAmount(final String amount) {
    }

    public void setDate(final String date) {
    }

    public boolean isFieldRequired() {
        // Mirrors isReasonRequired, so a subclass that changes the reason rule changes this result
        // too.
        return this.isReasonRequired();
    }

    protected boolean isValueEmpty() {
        // Subclasses may override this; SayadTransferLevel1ViewModel does so and always reports
        // false.
        return PhoneValidator.isEmpty(this.getBankCode());
    }

    @Override
    protected boolean shouldCheckSession() {
        // Subclasses inherit false unless they override this method.
        return false;
    }

    protected boolean isReasonRequired() {
        return true;
    }

    /** Whether the cheque's fields can still be changed (SayadChequeRegisterPreviewActivity sets it); isEditable reads it. */
    public boolean editable = true;

    protected boolean isEditable() {
        return editable;
    }

    public final boolean isEditableAndFilled() {
        // Both conditions must hold, so an empty getShebaNumber gives false even when the screen
        // is editable.
        return this.isEditable() && !PhoneValidator.isEmpty(this.getShebaNumber());
    }

    public String getSayadId() {
        return "";
    }

    public void setSayadId(final String sayadId) {
    }

    public String getDescription() {
        return "";
    }

    public void setDescription(final String description) {
    }

    public String getBankCode() {
        return "";
    }

    public void setBankCode(final String bankCode) {
    }

    public String getBankName() {
        return "";
    }

    public void setBankName(final String bankName) {
    }

    public int getBankLogo() {
        return 0;
    }

    public void setBankLogo(final int bankLogoId) {
    }

    public String getShebaNumber() {
        return "";
    }

    public void setShebaNumber(final String shebaNumber) {
    }

    public String getReasonName() {
        return "";
    }

    public void setReasonName(final String reason) {
    }

    public String getReason() {
        return "";
    }

    public void setReason(final String reason) {
    }

    public String getDueDate() {
        return "";
    }

    public void setDueDate(final String dueDate) {
    }

    public String getSerialNo() {
        return "";
    }

    public void setSerialNo(final String serialNo) {
    }

    public String getSeriesNo() {
        return "";
    }

    public void setSeriesNo(final String seriesNo) {
    }

    public String getAmount() {
        return "";
    }

    public String getChequeType() {
        return "";
    }

    public void setChequeType(final String chequeType) {
    }

    public String getChequeTypeStr() {
        return "";
    }

    public SayadViewModel(Application application) {
        super(application);
    }

    // the cheque's account (SayadLevel1Activity's account picker)
    public String accountNumber, accountId, accountTitle;

    /**
     * These setters only assign: nothing is checked, and null is stored as given.
     */
    public void setAccountNumber(final String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountId(final String accountId) {
        this.accountId = accountId;
    }

    public void setAccountTitle(final String accountTitle) {
        this.accountTitle = accountTitle;
    }
}
