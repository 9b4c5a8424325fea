/*
 * Two singleton theme states: Dark, not light, with BlackState, and Light, light, with
 * OpaqueGreenState; each hands its status color to DefaultValueHolder with a zero byte.
 */
package o;

public abstract class ThemeState extends DefaultValueHolder {
    private final boolean light;

    private ThemeState(boolean light, StatusColor iUIStyle) {
        super(iUIStyle, (byte) 0);
        this.light = light;
    }

    /**
     * The marker byte is ignored; only light and the status color are passed on.
     */
    public ThemeState(boolean light, StatusColor iUIStyle, byte marker) {
        this(light, iUIStyle);
    }

    public static final class Dark extends ThemeState {
        public static final Dark instance = new Dark();

        private Dark() {
            super(false, StatusColor.BlackState, (byte) 0);
        }
    }

    public static final class Light extends ThemeState {
        public static final Light instance = new Light();

        private Light() {
            super(true, StatusColor.OpaqueGreenState, (byte) 0);
        }
    }
}
