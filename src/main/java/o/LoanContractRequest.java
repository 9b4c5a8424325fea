/*
 * ApiRequest that appends the loan contract endpoint after the constructor path and passes the
 * response string on unchanged.
 */
package o;

public final class LoanContractRequest extends ApiRequest {

    public LoanContractRequest(String path) {
        super(path);
    }

    @Override
    protected final String getUrl() {
        return super.getUrl() + "/loanRequest/getLoanContract";
    }

    @Override
    protected final void onSuccess(final String str) {
        this.callback.onResult(str);
    }
}
