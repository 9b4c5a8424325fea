package support;

import o.NoOpLogger;

import mobile.banking.request.AgentBranchListRequest;

public final class AgentBranchLoader {
    public static void ensureBranchesLoaded(Runnable runnable) {
        try {
            //retrieve server branch list first.
            if (AgentBranchStore.getBranches() == null || AgentBranchStore.getBranches().size() == 0) {
                //if empty, fetch data using request
                AgentBranchListRequest agentBranchListRequest = new AgentBranchListRequest(runnable);
                agentBranchListRequest.execute();
            } else {
                //if there is data, do not fetch again and just continue to next step
                runnable.run();
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }
}
