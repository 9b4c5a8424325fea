package o;

import android.content.Context;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel;

/**
 * Converts between the cheque give-back report and the Sayad transfer model in both directions.
 */
public final class SayadChequeTransferMapper extends SayadBaseMapper<ChequeGiveBackReport, SayadChequeTransferModel> {
    public SayadChequeTransferMapper(Context context) {
        super(context);
    }

    /**
     * A null model gives a null report. The type is always TRANSFER_TYPE, and the one date is
     * formatted twice, into separate date and time strings.
     */
    public static ChequeGiveBackReport toReport(SayadChequeTransferModel model, Long date) {
        if (model != null) {
            // The type is not read back by toModel.
            String type = SayadConstants.TRANSFER_TYPE;
            String sayadId = model.getSayadId();
            String bankCode = model.getBankCode();
            String description = model.getDescription();
            String shebaNumber = model.getShebaNumber();
            ArrayList<SignerItem> signerList = toSignerItems(model.getSignerList());
            ArrayList<PersonItem> receivers = toPersonItems(model.getReceivers());
            ArrayList<PersonItem> signers = toPersonItems(model.getSigners());
            String reason = model.getReason();
            String bankName = model.getBankName();
            int bankLogo = model.getBankLogo();
            String reasonName = model.getReasonName();
            String formattedDate = DateUtils2.formatDate(date);
            return new ChequeGiveBackReport(type, sayadId, bankCode, description, shebaNumber, signerList, receivers, signers, reason, bankName, Integer.valueOf(bankLogo), reasonName, formattedDate, DateUtils2.formatTime(date));
        }
        return null;
    }

    /**
     * A null report still returns the model instance, with every nullable field set to null.
     */
    public final SayadChequeTransferModel toModel(ChequeGiveBackReport report) {
        // The model comes from getInstance rather than a constructor call.
        SayadChequeTransferModel instance = SayadChequeTransferModel.getInstance();
        instance.setSayadId(report != null ? report.sayadId : null);
        instance.setBankCode(report != null ? report.bankCode : null);
        instance.setDescription(report != null ? report.description : null);
        instance.setShebaNumber(report != null ? report.shebaNumber : null);
        instance.setReceivers(fromPersonItems(report != null ? report.receivers : null));
        instance.setSigners(fromPersonItems(report != null ? report.signers : null));
        instance.setSignerList(fromSignerItems(report != null ? report.signerList : null));
        instance.setReason(report != null ? report.reason : null);
        instance.setReasonName(report != null ? report.reasonName : null);
        instance.setBankName(report != null ? report.bankName : null);
        // bankLogo is set only when the report has one. Otherwise it keeps the value the instance
        // from getInstance already held.
        if (report != null) {
            Integer num = report.bankLogo;
            if (num != null) {
                instance.setBankLogo(num.intValue());
            }
        }
        return instance;
    }
}
