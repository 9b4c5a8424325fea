/*
 * Backs the first cheque registration step by reading and writing fields of the model returned by
 * SayadChequeRegisterModel.getInstance(). Setters clean up input before storing it: digits are
 * normalized, and non-digits are removed from the due date, amount and sheba number. Getters
 * format stored values, or return fixed placeholder labels when a value is empty. validate checks
 * the fields in a fixed order and returns the first failing message, otherwise it defers to the
 * parent. resetModel clears the shared model and fetches it again.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.sayyad.SayadChequeRegisterModel;

import o.TextFormatter;
import util.DateFormatter;
import util.DigitNormalizer;
import o.NoOpLogger;
import o.PhoneValidator;
import o.ShebaFormatter;
import o.UiUtils;

public class SayadRegisterLevel1ViewModel extends SayadLevel1ViewModel {

    /**
     * Reassigned by resetModel, so callers should read it through getChequeRegister each time
     * rather than keep an old reference.
     */
    protected SayadChequeRegisterModel register;

    public SayadRegisterLevel1ViewModel(Application application) {
        super(application);

        register = SayadChequeRegisterModel.getInstance();
    }

    public final SayadChequeRegisterModel getChequeRegister() {
        return register;
    }

    @Override
    public final String getSayadId() {
        return register.getSayadId();
    }

    @Override
    public final void setSayadId(String sayadId) {
        // Stored after digit normalization. validate later requires exactly 16 characters.
        register.setSayadId(DigitNormalizer.normalize(sayadId));
    }

    @Override
    public final String getDueDate() {
        // The date is stored as bare digits and formatted only when read.
        return DateFormatter.format(register.getDueDate());
    }

    @Override
    public final void setDueDate(String dueDate) {
        // Keeps only digits, so "a1-2b3" is stored as "123". Null or empty input stores an empty
        // string.
        register.setDueDate(!PhoneValidator.isEmpty(dueDate) ? dueDate.replaceAll("\\D+", "") : "");
    }

    @Override
    public final String getDescription() {
        return register.getDescription();
    }

    @Override
    public final void setDescription(String description) {
        register.setDescription(description);
    }

    @Override
    public final String getBankCode() {
        return register.getBankCode();
    }

    @Override
    public final void setBankCode(String bankCode) {
        register.setBankCode(bankCode);
    }

    @Override
    public final void setReason(String reason) {
        register.setReason(reason);
    }

    @Override
    public final String getReasonName() {
        // Returns a fixed label when no reason name has been chosen.
        if (UiUtils.isNotEmpty(register.getReasonName())) {
            return register.getReasonName();
        }
        getApplication();
        return "\u0628\u0627\u0628\u062a";
    }

    @Override
    public final void setReasonName(String reasonName) {
        register.setReasonName(reasonName);
    }

    @Override
    public final String getSerialNo() {
        return register.getSerialNo();
    }

    @Override
    public final void setSerialNo(String serialNo) {
        register.setSerialNo(DigitNormalizer.normalize(serialNo));
    }

    @Override
    public final String getSeriesNo() {
        return register.getSeriesNo();
    }

    @Override
    public final void setSeriesNo(String seriesNo) {
        // Null is stored unchanged. Otherwise separators are stripped first and digits normalized
        // after.
        register.setSeriesNo(seriesNo != null ? DigitNormalizer.normalize(DigitNormalizer.stripSeparators(seriesNo)) : seriesNo);
    }

    @Override
    public final String getAmount() {
        return TextFormatter.formatAmount(register.getAmount());
    }

    @Override
    public final void setAmount(String amount) {

        // Empty input stores 0. Otherwise non-digits are removed before Long.parseLong, so
        // "1,250,000" becomes 1250000.
        if (!UiUtils.isNotEmpty(amount)) {
            register.setAmount(0L);
        } else {
            register.setAmount(Long.parseLong(DigitNormalizer.normalize(!PhoneValidator.isEmpty(amount) ? amount.replaceAll("\\D+", "") : "")));
        }
    }

    @Override
    public String getShebaNumber() {

        // An empty sheba returns a fixed placeholder label, so callers cannot use emptiness to
        // detect a missing value.
        if (PhoneValidator.isEmpty(register.getShebaNumber())) {
            MobileApplication.getContext();
            return "\u0634\u0628\u0627 \u0645\u0642\u0635\u062f (\u0627\u062e\u062a\u06cc\u0627\u0631\u06cc)";
        }
        return register.getShebaNumber();
    }

    @Override
    public final void setChequeType(String chequeType) {
        // Integer.parseInt throws NumberFormatException for null or non-numeric input, and nothing
        // here catches it.
        register.setChequeType(Integer.parseInt(chequeType));
    }

    @Override
    public final String getChequeType() {

        // validate compares this result with the same placeholder label to detect a missing cheque
        // type.
        if (PhoneValidator.isEmpty(String.valueOf(register.getChequeType()))) {
            MobileApplication.getContext();
            return "\u0646\u0648\u0639 \u0686\u06a9";
        }
        return String.valueOf(register.getChequeType());
    }

    @Override
    public final void setShebaNumber(String shebaNumber) {

        // Removes every non-digit character, letters included, before normalizing and
        // ShebaFormatter.format. Null becomes an empty string first.
        register.setShebaNumber(ShebaFormatter.format(DigitNormalizer.normalize(!PhoneValidator.isEmpty(shebaNumber) ? shebaNumber.replaceAll("\\D+", "") : "")));
    }

    @Override
    public final void resetModel() {

        // resetInstance runs before getInstance so the field points at the fresh model. On an
        // exception the old reference is kept and the error is only logged.
        try {
            register.resetInstance();
            register = SayadChequeRegisterModel.getInstance();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final String getBankName() {

        if (PhoneValidator.isEmpty(register.getBankName())) {
            getApplication();
            return "\u0646\u0627\u0645 \u0628\u0627\u0646\u06a9";
        }
        return register.getBankName();
    }

    @Override
    public final void setBankName(String bankName) {
        register.setBankName(bankName);
    }

    @Override
    public final int getBankLogo() {
        return register.getBankLogo();
    }

    @Override
    public final void setBankLogo(int bankLogoRef) {
        register.setBankLogo(bankLogoRef);
    }

    @Override
    public final String validate() throws Exception {

        // Returns the fixed message of the first failing check, in this order: bank code, sayad id
        // present, sayad id exactly 16 characters, series, serial, formatted amount, cheque type,
        // formatted due date, description, reason. The parent's validate runs only when all of
        // them pass.
        if (PhoneValidator.isEmpty(register.getBankCode())) {
            getApplication();
            return "\u0628\u0627\u0646\u06a9 \u0635\u0627\u062f\u0631 \u06a9\u0646\u0646\u062f\u0647 \u0686\u06a9 \u0631\u0627 \u0645\u0634\u062e\u0635 \u0646\u0645\u0627\u06cc\u06cc\u062f";
        } else if (PhoneValidator.isEmpty(register.getSayadId())) {
            getApplication();
            return "\u0634\u0646\u0627\u0633\u0647 \u0635\u06cc\u0627\u062f \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
        } else if (register.getSayadId().length() != 16) {
            getApplication();
            return "\u0634\u0646\u0627\u0633\u0647 \u0635\u06cc\u0627\u062f \u0686\u06a9 \u0628\u0627\u06cc\u062f 16 \u0631\u0642\u0645 \u0628\u0627\u0634\u062f";
        } else if (PhoneValidator.isEmpty(register.getSeriesNo())) {
            getApplication();
            return "\u0633\u0631\u06cc \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        } else if (PhoneValidator.isEmpty(register.getSerialNo())) {
            getApplication();
            return "\u0633\u0631\u06cc\u0627\u0644 \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        } else if (PhoneValidator.isEmpty(TextFormatter.formatAmount(register.getAmount()))) {
            getApplication();
            return "\u0645\u0628\u0644\u063a \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        } else if (getChequeType().equals("\u0646\u0648\u0639 \u0686\u06a9")) {
            getApplication();
            return "\u0644\u0637\u0641\u0627 \u0646\u0648\u0639 \u0686\u06a9 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f";
        } else if (PhoneValidator.isEmpty(DateFormatter.format(register.getDueDate()))) {
            getApplication();
            return "\u062a\u0627\u0631\u06cc\u062e \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        } else if (PhoneValidator.isEmpty(register.getDescription())) {
            getApplication();
            return "\u0634\u0631\u062d \u0686\u06a9 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        } else if (PhoneValidator.isEmpty(register.getReason())) {
            getApplication();
            return "\u0628\u0627\u0628\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        }

        return super.validate();
    }
}
