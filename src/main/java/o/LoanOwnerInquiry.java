/*
 * Keeps the listener that receives the result string of a loan owner request.
 */
package o;

public final class LoanOwnerInquiry {
    Listener listener;

    public interface Listener {
        void onResult(String result);
    }

    public LoanOwnerInquiry(Listener listener) {
        this.listener = listener;
    }
}
