package support;

/**
 * Base of the closed sets of states that each carry a StatusColor; Fallback is the state used when
 * a code matches none.
 */
public abstract class DefaultValueHolder {
    public final StatusColor color;

    private DefaultValueHolder(StatusColor color) {
        this.color = color;
    }

    public DefaultValueHolder(StatusColor color, byte marker) {
        this(color);
    }

    public static final class Fallback extends DefaultValueHolder {
        public static final Fallback INSTANCE = new Fallback();

        private Fallback() {
            super(StatusColor.Default, (byte) 0);
        }
    }
}
