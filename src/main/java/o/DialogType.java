/*
 * Fixed set of dialog kinds, each a nested subclass of an abstract base whose constructors are a
 * private no-argument one and a public one taking an ignored byte. CustomDialog, Dialog, None,
 * Toast and ProgressBar are singletons reached through INSTANCE, with equality by type alone,
 * constant hash codes and their class name as text. Custom is the one kind holding data, a style
 * and a shape, and it overrides none of equals, hashCode or toString.
 */
package o;

public abstract class DialogType {

    public static final class CustomDialog extends DialogType {
        public static final CustomDialog INSTANCE = new CustomDialog();

        private CustomDialog() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            // Any two CustomDialog objects are equal, and because the constructor is private,
            // INSTANCE is the only one this class creates.
            return this == obj || (obj instanceof CustomDialog);
        }

        @Override
        public final int hashCode() {
            // A constant hash agrees with type-only equality.
            return -160503753;
        }

        @Override
        public final String toString() {
            return "CustomDialog";
        }
    }

    public static final class Dialog extends DialogType {
        public static final Dialog INSTANCE = new Dialog();

        private Dialog() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Dialog);
        }

        @Override
        public final int hashCode() {
            return 366114790;
        }

        @Override
        public final String toString() {
            return "Dialog";
        }
    }

    public static final class Custom extends DialogType {
        private final Style style;
        private final Shape shape;

        /**
         * The byte is ignored; this path leaves both style and shape null.
         */
        private Custom(byte b) {
            this(null, null);
        }

        private Custom(Style style, Shape shape) {
            super((byte) 0);
            this.style = style;
            this.shape = shape;
        }

        /**
         * The only public constructor, so a Custom built from outside always has null style and
         * shape.
         */
        public Custom() {
            this((byte) 0);
        }
    }

    public static final class None extends DialogType {
        public static final None INSTANCE = new None();

        private None() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof None);
        }

        @Override
        public final int hashCode() {
            return -2014955178;
        }

        @Override
        public final String toString() {
            return "None";
        }
    }

    public static final class Toast extends DialogType {
        public static final Toast INSTANCE = new Toast();

        private Toast() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Toast);
        }

        @Override
        public final int hashCode() {
            return 1966428105;
        }

        @Override
        public final String toString() {
            return "Toast";
        }
    }

    public static final class ProgressBar extends DialogType {
        public static final ProgressBar INSTANCE = new ProgressBar();

        private ProgressBar() {
            super((byte) 0);
        }

        @Override
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof ProgressBar);
        }

        @Override
        public final int hashCode() {
            return -1642926392;
        }

        @Override
        public final String toString() {
            return "ProgressBar";
        }
    }

    private DialogType() {
    }

    /**
     * The byte parameter is ignored and only delegates to the private no-argument constructor.
     */
    public DialogType(byte b) {
        this();
    }

}
