package mapper;

import android.content.Context;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadChequeTransferModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;
import mobile.banking.rest.entity.sayyad.SayadTransferSignerModel;
import o.ChequeGiveBackReport;
import o.ReceiverInfo;
import o.SignerInfo;

/**
 * For its caller (SayadGiveBackReportListActivity: new
 * ReceiverMapperImpl(this)): copies a given-back report's stored parties and signers field by
 * field into the transfer model's ones. A null list gives an empty list.
 */
public class ReceiverMapperImpl implements ReceiverMapper<ChequeGiveBackReport, SayadChequeTransferModel> {
    private final Context context;

    public ReceiverMapperImpl(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public ArrayList<SayadReceiverModel> toPersonList(ArrayList<ReceiverInfo> receivers) {
        ArrayList<SayadReceiverModel> list = new ArrayList<>();
        if (receivers != null) {
            for (ReceiverInfo receiver : receivers) {
                list.add(toPerson(receiver));
            }
        }
        return list;
    }

    @Override
    public ArrayList<SayadTransferSignerModel> toSignerList(ArrayList<SignerInfo> signers) {
        ArrayList<SayadTransferSignerModel> list = new ArrayList<>();
        if (signers != null) {
            for (SignerInfo signer : signers) {
                list.add(new SayadTransferSignerModel(signer.getSigner(), signer.getLegalStamp()));
            }
        }
        return list;
    }

    private static SayadReceiverModel toPerson(ReceiverInfo receiver) {
        return new SayadReceiverModel(receiver.getName(), receiver.getShahabId(), receiver.getIdCode(), receiver.getIdType(),
                receiver.getAcceptTransferStr(), receiver.getAcceptTransfer(), receiver.getLastActionDate(),
                receiver.getIdTypeName(), receiver.getIdTitle());
    }
}
