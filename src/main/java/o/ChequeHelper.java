package o;

import android.content.Context;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.rest.entity.chakad.DigitalChequeGuarantorAndSignerNetworkModel;
import mobile.banking.rest.entity.deposit.DepositSignersListNetWorkModel;

/**
 * For its callers (o.SayadChequeReceiversFragment, o.SignersStateHandler): the length of a
 * receiver's id code by its id type (as CustomerTypeMapper names the types), and the deposit's signers
 * (deposit/inquiry-beneficiaries) as the signers of the cheque being issued.
 */
public final class ChequeHelper {
    public static final ChequeHelper INSTANCE = new ChequeHelper();

    private ChequeHelper() {
    }

    /** A national code (a person) has 10 digits, a national id (a company) 11; other ids the longest number allowed. */
    public int getIdCodeMaxLength(Context context, String idTypeTitle) {
        String code = CustomerTypeMapper.labelToCode(idTypeTitle);
        if ("1".equals(code)) {
            return context.getResources().getInteger(R.integer.national_code_length);
        }
        if ("2".equals(code)) {
            return context.getResources().getInteger(R.integer.national_id_length);
        }
        return context.getResources().getInteger(R.integer.number_inclusive_max_length);
    }

    /** The signers of the deposit (those that sign), with their name, id and id type; null gives an empty list. */
    public static ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> toSignerList(ArrayList<DepositSignersListNetWorkModel> signers) {
        ArrayList<DigitalChequeGuarantorAndSignerNetworkModel> list = new ArrayList<>();
        if (signers == null) {
            return list;
        }
        for (DepositSignersListNetWorkModel signer : signers) {
            if (Boolean.FALSE.equals(signer.isSigner())) {
                continue;
            }
            DigitalChequeGuarantorAndSignerNetworkModel model = new DigitalChequeGuarantorAndSignerNetworkModel();
            model.setName(signer.getCustomerName());
            model.setIdCode(signer.getUniversalId());
            String type = signer.getCustomerType();
            model.setIdType(type == null || type.isEmpty() ? null : Integer.valueOf(type));
            model.setIdTypeName(signer.getCustomerTypeValue());
            model.setTopicDescription(signer.getTopicDescription());
            list.add(model);
        }
        return list;
    }
}
