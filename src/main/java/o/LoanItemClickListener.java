/*
 * Callback that receives one clicked object per call.
 */
package o;

public interface LoanItemClickListener {
    void onClick(Object obj);
}
