/*
 * Adds its own path segment to the inherited description; on completion, always reports null to
 * the listener.
 */
package o;

public final class SyncSaveDestinationLoans extends SyncBase {
  protected final String describe() {
    return super.describe() + "/syncSaveDestinationLoans";
  }
  
  protected final void onCompleted(String paramString) {
    this.listener.onResult(null);
  }
}
