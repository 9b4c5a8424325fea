/*
 * Builds its path by appending /getKiosks to the path from BranchesRequest.
 */
package o;

public final class GetKiosksRequest extends BranchesRequest {
    @Override
    protected final String getPath() {
        return super.getPath() + "/getKiosks";
    }
}
