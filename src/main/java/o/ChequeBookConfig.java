package o;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import support.PostLoginConfigCache;

/**
 * For its caller (o.DigitalChequeRegisterFragment's page count options): the page counts
 * that a digital cheque book may have: the post-login config's chakadCheckBookCounts when it names them, else
 * constants.SayadConstants.CHAKAD_PAGES_COUNT (as the built register step, mobile.banking.fragment
 * .DigitalChequeRegisterFragment, reads them).
 */
public final class ChequeBookConfig {
    public static final ChequeBookConfig INSTANCE = new ChequeBookConfig();

    private ChequeBookConfig() {
    }

    public static List<Integer> getPageCounts() {
        PostLoginConfigResponse config = PostLoginConfigCache.getCachedConfig();
        if (config != null && config.chakadCheckBookCounts != null) {
            return config.chakadCheckBookCounts;
        }
        List<Integer> counts = new ArrayList<>();
        for (int count : constants.SayadConstants.CHAKAD_PAGES_COUNT) {
            counts.add(count);
        }
        return counts;
    }
}
