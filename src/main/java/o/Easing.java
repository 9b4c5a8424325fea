/*
 * Five singleton subtypes each pair an int value with a StatusColor state: Default 0, Blue 1, Red
 * 2, Green 3, DarkRed 4. Each subtype builds its one INSTANCE in a static block through the public
 * three-argument constructor. That constructor forwards to the private one, which passes the color
 * to the superclass and stores the value.
 */
package o;

public abstract class Easing extends DefaultValueHolder {
    public static final class DarkRed extends Easing {
        public static final Easing.DarkRed INSTANCE;

        private DarkRed() {
            super(4, StatusColor.DarkRedState, (byte) 0);
        }

        static {
            Easing.DarkRed instance = new Easing.DarkRed();
            INSTANCE = instance;
        }
    }

    public static final class Green extends Easing {
        public static final Easing.Green INSTANCE;

        private Green() {
            super(3, StatusColor.GreenState, (byte) 0);
        }

        static {
            Easing.Green instance = new Easing.Green();
            INSTANCE = instance;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static final class Red extends Easing {
        public static final Easing.Red INSTANCE;

        private Red() {
            super(2, StatusColor.RedState, (byte) 0);
        }

        static  {
            Easing.Red instance = new Easing.Red();
            INSTANCE = instance;
        }
    }

    public static final class Blue extends Easing {
        public static final Easing.Blue INSTANCE;

        private Blue() {
            super(1, StatusColor.BlueState, (byte) 0);
        }

        static  {
            Easing.Blue instance = new Easing.Blue();
            INSTANCE = instance;
        }
    }

    public static final class Default extends Easing {
        public static final Easing.Default INSTANCE;

        private Default() {
            super(0, StatusColor.Default, (byte) 0);
        }

        static {
            Easing.Default instance = new Easing.Default();
            INSTANCE = instance;
        }
    }

    /**
     * Numeric code of the subtype; the five subtypes use distinct values, so it tells them apart.
     */
    public final int value;

    private Easing(int value, StatusColor mode) {
        // The color goes to the superclass together with a zero byte.
        super(mode, (byte) 0);
        this.value = value;
    }

    // The byte argument is an unused marker.
    public Easing(int value, StatusColor mode, byte marker) {
        this(value, mode);
    }

    /**
     * Companion holds no state and is created once here.
     */
    public static final Easing.Companion Companion = new Easing.Companion((byte)0);
}
