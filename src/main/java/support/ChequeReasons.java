package support;

import java.util.ArrayList;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.rest.entity.sayyad.SayadReasonModel;
import o.ChequeReason;

/**
 * For its caller (SayadChequeStatusReportActivity, the "babat" rows of an issued or
 * transferred Sayad cheque): the cheque reasons, each code with its name, from the Sayad reason list of the
 * post-login config (pichakReasons). Empty while no config is loaded.
 */
public final class ChequeReasons {

    private ChequeReasons() {
    }

    public static ArrayList<ChequeReason> getReasons() {
        ArrayList<ChequeReason> reasons = new ArrayList<>();
        PostLoginConfigResponse config = PostLoginConfigCache.Companion.getConfig();
        if (config != null && config.getPichakReasons() != null) {
            for (SayadReasonModel reason : config.getPichakReasons()) {
                reasons.add(new ChequeReason(reason.getCode(), reason.getName()));
            }
        }
        return reasons;
    }
}
