package support;

import java.util.ArrayList;
import java.util.List;

/**
 * For its caller (SelectAgentBranchActivity): the agent branches of the
 * session, as the agent branch list request brought them; empty until then.
 */
public final class AgentBranchStore {
    private static final ArrayList<BranchRecord> branches = new ArrayList<>();

    private AgentBranchStore() {
    }

    public static synchronized List<BranchRecord> getBranches() {
        return new ArrayList<>(branches);
    }

    /** Keeps the branches of the bank's answer in place of the ones before. */
    public static synchronized void setBranches(List<BranchRecord> list) {
        branches.clear();
        if (list != null) {
            branches.addAll(list);
        }
    }
}
