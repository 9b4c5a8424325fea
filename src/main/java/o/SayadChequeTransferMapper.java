/*
 * Converts between the Sayad cheque transfer model and the stored ChequeGiveBackReport, in both
 * directions. toReport reads every field from the model, converts the three people lists through
 * Companion helpers and stamps the report with the given date. toModel writes the report's fields
 * onto the object returned by SayadChequeTransferModel.getInstance(), converting the lists back,
 * and returns that object.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel;
import support.SessionInfo;

public final class SayadChequeTransferMapper extends SayadBaseMapper<ChequeGiveBackReport, SayadChequeTransferModel> {
    public SayadChequeTransferMapper(Context context) {
        super(context);
    }

    /**
     * A null model gives a null report. The report is kept under the session's customer number, and the one
     * date is formatted twice, into separate date and time strings.
     */
    public static ChequeGiveBackReport toReport(SayadChequeTransferModel model, Long date) {
        if (model != null) {
            // The key that the give-back report list loads by.
            String type = SessionInfo.INSTANCE.getCustomerPan();
            String sayadId = model.getSayadId();
            String bankCode = model.getBankCode();
            String description = model.getDescription();
            String shebaNumber = model.getShebaNumber();
            // signerList becomes SignerInfo entries, while receivers and signers both become
            // ReceiverInfo entries; toModel reverses each conversion the same way.
            ArrayList<SignerInfo> signerList = Companion.toSignerEntities(model.getSignerList());
            ArrayList<ReceiverInfo> receivers = Companion.toReceiverEntities(model.getReceivers());
            ArrayList<ReceiverInfo> signers = Companion.toReceiverEntities(model.getSigners());
            String reason = model.getReason();
            String bankName = model.getBankName();
            int bankLogo = model.getBankLogo();
            String reasonName = model.getReasonName();
            String formattedDate = DateUtils2.formatDate(date);
            // The first constructor argument is 0 for every report built here.
            return new ChequeGiveBackReport(0, type, sayadId, bankCode, description, shebaNumber, signerList, receivers, signers, reason, bankName, Integer.valueOf(bankLogo), reasonName, formattedDate, DateUtils2.formatTime(date));
        }
        return null;
    }

    /**
     * A null report does not give null: every field is set to null, and the bank logo to 0.
     */
    public final SayadChequeTransferModel toModel(ChequeGiveBackReport report) {
        SayadChequeTransferModel instance = SayadChequeTransferModel.getInstance();
        instance.setSayadId(report != null ? report.getSayadId() : null);
        instance.setBankCode(report != null ? report.getBankCode() : null);
        instance.setDescription(report != null ? report.getDescription() : null);
        instance.setShebaNumber(report != null ? report.getShebaNumber() : null);
        instance.setReceivers(toReceiverModels(report != null ? report.getReceivers() : null));
        instance.setSigners(toReceiverModels(report != null ? report.getSigners() : null));
        instance.setSignerList(Companion.toSignerModels(report != null ? report.getSignerList() : null));
        instance.setReason(report != null ? report.getReason() : null);
        instance.setReasonName(report != null ? report.getReasonName() : null);
        instance.setBankName(report != null ? report.getBankName() : null);
        // bankLogo is cleared when the report has none, so no earlier logo is carried over.
        Integer num = report != null ? report.getBankLogo() : null;
        instance.setBankLogo(num != null ? num.intValue() : 0);
        return instance;
    }
}
