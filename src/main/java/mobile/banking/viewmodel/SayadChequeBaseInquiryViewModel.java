/*
 * Base for Sayad cheque screens that show a cheque already returned by an inquiry: it keeps that
 * inquiry answer and exposes its fields as display strings. Most getters read straight from the
 * answer's cheque info, while due date, serial number and amount are formatted and holder names
 * are joined. performAction here does nothing, so subclasses supply the action.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

import o.TextFormatter;
import util.DateFormatter;
import o.NoOpLogger;
import o.PhoneValidator;

public abstract class SayadChequeBaseInquiryViewModel extends SayadViewModel {

    /**
     * Set once in the constructor and read by every getter here and by subclasses such as the
     * accept view model.
     */
    protected SayadChequeInquiryResponseModel inquiryResponse;

    public SayadChequeBaseInquiryViewModel(SayadChequeInquiryResponseModel inquiryResponse, Application application) {
        super(application);
        try {
        this.inquiryResponse = inquiryResponse;
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final String getBankCode() {
        return inquiryResponse.getChequeInfo().getBankCode();
    }

    @Override
    public final String getSayadId() {
        return inquiryResponse.getSayadId();
    }

    /**
     * Due date and serial number fall back to an empty value when the answer or its cheque info is
     * null; getAmount guards only the answer, and the other getters guard neither.
     */
    @Override
    public final String getDueDate() {
        return DateFormatter.format(inquiryResponse != null && inquiryResponse.getChequeInfo() != null
                ? inquiryResponse.getChequeInfo().getDueDate() : "");
    }

    @Override
    public final String getSerialNo() {
        if (inquiryResponse != null && inquiryResponse.getChequeInfo() != null)
            return String.valueOf(inquiryResponse.getChequeInfo().getSerialNo());
        return "";
    }

    @Override
    public final String getAmount() {
        return TextFormatter.withThousandsSeparators(inquiryResponse != null ? inquiryResponse.getChequeInfo().getAmount() : "");
    }

    /**
     * Not final, so the accept view model can return its own accept description instead.
     */
    @Override
    public String getDescription() {
        return inquiryResponse.getChequeInfo().getDescription();
    }

    public final String getFromIban() {
        return inquiryResponse.getChequeInfo().getFromIban();
    }

    public final String getBranchCode() {
        return inquiryResponse.getChequeInfo().getBranchCode();
    }

    public final String getChequeMediaStr() {
        return inquiryResponse.getChequeInfo().getChequeMediaStr();
    }

    @Override
    public final String getChequeTypeStr() {
        return inquiryResponse.getChequeInfo().getChequeTypeStr();
    }

    public final String getChequeStatusStr() {
        return inquiryResponse.getChequeInfo().getChequeStatusStr();
    }

    public final String getGuaranteeStatusStr() {
        return inquiryResponse.getChequeInfo().getGuaranteeStatusStr();
    }

    public final String getBlockStatusStr() {
        return inquiryResponse.getChequeInfo().getBlockStatusStr();
    }

    /**
     * Joins the trimmed names of non-null holders that PhoneValidator.isValid accepts, putting a
     * fixed separator only between entries. For example, holders "A ", null and "B" give "A", then
     * the separator, then "B"; when no name is accepted the result is an empty string.
     */
    public final String getHolderNames() {
        String holderNames = "";
        for (SayadReceiverModel receiver : inquiryResponse.getChequeInfo().getHolders())
            if (receiver != null && PhoneValidator.isValid(receiver.getName())) {
                if (holderNames.length() > 0)
                    holderNames += "\u060c ";
                holderNames += receiver.getName().trim();
            }
        return holderNames;
    }

    @Override
    public final String getSeriesNo() {
        return inquiryResponse.getChequeInfo().getSeriesNo();
    }

    /**
     * Empty default; the accept subclass overrides it to send its request.
     */
    @Override
    protected void performAction() {

    }
}
