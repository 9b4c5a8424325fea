/*
 * Builds the ATM-list request path by appending "/getATMs" to the branches path.
 */
package o;

public final class AtmRequest extends BranchesRequest {
    @Override
    protected final String getPath() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.getPath());
        sb.append("/getATMs");
        return sb.toString();
    }
}
