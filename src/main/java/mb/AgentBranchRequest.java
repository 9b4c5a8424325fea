package mb;

import message.TransactionRequest;

/**
 * For its caller (AgentBranchListRequest.createRequest: new AgentBranchRequest(0)):
 * the transaction-channel request for the list of agent branches, from the given start index on.
 */
public class AgentBranchRequest extends TransactionRequest {
    public int startIndex;

    public AgentBranchRequest(int startIndex) {
        this.startIndex = startIndex;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + startIndex;
    }
}
