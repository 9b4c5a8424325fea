package mapper;

import java.util.ArrayList;

import mobile.banking.rest.entity.sayyad.SayadReceiverModel;
import mobile.banking.rest.entity.sayyad.SayadTransferSignerModel;
import o.ReceiverInfo;
import o.SignerInfo;

/**
 * For its caller (SayadGiveBackReportListActivity, which fills the
 * transfer model L -> S from a stored report): turns the stored parties and signers of a report
 * into the server model's ones.
 */
public interface ReceiverMapper<L, S> {
    ArrayList<SayadReceiverModel> toPersonList(ArrayList<ReceiverInfo> receivers);

    ArrayList<SayadTransferSignerModel> toSignerList(ArrayList<SignerInfo> signers);
}
