/*
 * Callback that receives a pair of strings per call.
 */
package o;

public interface InspectorInfoCallback {
    void onInfo(String str, String str2);
}
