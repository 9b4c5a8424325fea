package o;

import java.util.ArrayList;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.rest.entity.sayyad.SayadReasonModel;
import support.PostLoginConfigCache;

/**
 * For its caller (mobile.banking.view.ReasonComponent): the cheque reasons ("babat") of the
 * Sayad system, from the post-login config's pichakReasons (as support.ChequeReasons reads them); null while no config
 * is loaded.
 */
public final class ReasonRepository {
    public static final ReasonRepository INSTANCE = new ReasonRepository();

    private ReasonRepository() {
    }

    public ArrayList<SayadReasonModel> getReasons() {
        PostLoginConfigResponse config = PostLoginConfigCache.Companion.getConfig();
        return config != null ? config.getPichakReasons() : null;
    }
}
