package support;

import o.BranchesRequest;

/**
 * The request for the branch list (for its caller, StartActivity): the branches path of
 * BranchesRequest as it stands; AtmRequest adds "/getATMs" to it.
 */
public final class BranchListRequest extends BranchesRequest {
}
