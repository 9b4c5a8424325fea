package o;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.activity.GeneralActivity;
import state.AppState;
import support.AgentBranchStore;
import support.BranchRecord;

/**
 * For its callers (AgentBranchListRequest, which keeps the step to run once the branches are in
 * AppState.pendingCallbacks under its transaction's key, and SelectAgentBranchActivity, which lists
 * AgentBranchStore's branches): the answer handler of AgentBranchListRequest (its createAnswerHandler). The answer is
 * code#1#count, then code#name of each branch; the branches become AgentBranchStore's and the kept step runs.
 */
public final class AgentBranchListHandler extends ChannelAnswerHandler {

    public AgentBranchListHandler(int id, byte[] data, ChannelAnswerHandler.Listener listener) {
        super(id, data, listener);
    }

    @Override
    protected String process() throws Exception {
        AgentBranchStore.setBranches(((BranchList) parsedResult).branches);
        final Runnable next = dataRecord == null ? null : AppState.pendingCallbacks.remove(dataRecord.key);
        if (next != null) {
            GeneralActivity.currentActivity.runOnUiThread(next);
        }
        return "";
    }

    @Override
    protected FieldResponse decode(byte[] data) {
        return new BranchList(new String(data));
    }

    /** The branches of the answer line. */
    static final class BranchList extends FieldResponse {
        ArrayList<BranchRecord> branches;

        BranchList(String text) {
            super(text);
        }

        @Override
        protected void parseBody(Vector<String> tokens) {
            branches = new ArrayList<>();
            if (!successful || tokens.size() < 3) {
                return;
            }
            int count = Integer.parseInt(tokens.elementAt(2));
            for (int i = 0; i < count && 4 + 2 * i < tokens.size(); i++) {
                branches.add(new BranchRecord(tokens.elementAt(3 + 2 * i), tokens.elementAt(4 + 2 * i)));
            }
        }
    }
}
