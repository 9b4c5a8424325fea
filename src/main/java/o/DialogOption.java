/*
 * Represents a dialog option by its display label; the nested More and Close singletons each pass
 * a fixed label through the public constructor.
 */
package o;

public abstract class DialogOption {
    public final String label;

    private DialogOption(String label2) {
        this.label = label2;
    }

    /**
     * The byte argument is ignored and only selects this public overload, which forwards to the
     * private constructor.
     */
    public DialogOption(String label2, byte b) {
        this(label2);
    }

    public static final class More extends DialogOption {
        public static final More INSTANCE = new More();

        private More() {
            super("\u0628\u06cc\u0634\u062a\u0631", (byte) 0);
        }
    }

    public static final class Close extends DialogOption {
        public static final Close INSTANCE = new Close();

        private Close() {
            super("\u0628\u0633\u062a\u0646", (byte) 0);
        }
    }
}
