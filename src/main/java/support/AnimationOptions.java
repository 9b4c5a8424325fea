/*
 * Bundles mutable animation settings with defaults of AUTO mode, autostart on and a repeat count
 * of -1; every other flag starts false.
 */
package support;

public class AnimationOptions {
    Mode mode = Mode.AUTO;
    public int repeatCount = -1;
    boolean loop;
    boolean pauseOnClick;
    boolean cancelOnDetach;
    boolean autoStart = true;
    private boolean isPrepared;
    boolean reversed;
    public boolean finished;

    public enum Mode {
        AUTO,
        CONTINUOUS,
        INFINITY,
        MACRO
    }
}
