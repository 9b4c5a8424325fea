/*
 * Callback that receives a NightModeManager each time it reports an update.
 */
package o;

public interface NightModeManagerListener {

    void onManagerUpdated(NightModeManager nightModeManager);
}
