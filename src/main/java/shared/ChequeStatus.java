/*
 * Models a closed set of cheque states, each a singleton subclass carrying a one-letter code and a
 * StatusColor handed to DefaultValueHolder. The Companion turns a code string back into a state
 * with fromCode and into a display title with getTitle. Both methods compare the code against each
 * singleton's label in the same order, so the label field is the single source both mappings
 * depend on. Each subclass has one private-constructed instance, so states can be told apart by
 * identity.
 */
package shared;

import support.DefaultValueHolder;
import support.StatusColor;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public abstract class ChequeStatus extends DefaultValueHolder {
    public static final ChequeStatus.Companion Companion = new ChequeStatus.Companion((byte) 0);
    /**
     * One-letter code read by both Companion methods; codes must stay distinct, since with
     * duplicates the first matching branch would win.
     */
    final String label;

    private ChequeStatus(String label, StatusColor statusColor) {
        super(statusColor, (byte) 0);
        this.label = label;
    }

    /**
     * The byte argument is ignored; it gives the nested singletons a public route to the private
     * constructor.
     */
    public /* synthetic */ ChequeStatus(String label, StatusColor statusColor, byte b) {
        this(label, statusColor);
    }

    public static final class Protested extends ChequeStatus {
        public static final Protested INSTANCE = new Protested();

        private Protested() {
            super("D", StatusColor.RedState, (byte) 0);
        }
    }

    public static final class Cancelled extends ChequeStatus {
        public static final Cancelled INSTANCE = new Cancelled();

        private Cancelled() {
            super("C", StatusColor.Default, (byte) 0);
        }
    }

    public static final class Initial extends ChequeStatus {
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super("I", StatusColor.BlueState, (byte) 0);
        }
    }

    public static final class Settled extends ChequeStatus {
        public static final Settled INSTANCE = new Settled();

        private Settled() {
            super("S", StatusColor.DarkGreenState, (byte) 0);
        }
    }

    public static final class Settling extends ChequeStatus {
        public static final Settling INSTANCE = new Settling();

        private Settling() {
            super("T", StatusColor.OrangeState, (byte) 0);
        }
    }

    public static final class Issued extends ChequeStatus {
        public static final Issued INSTANCE = new Issued();

        private Issued() {
            super("F", StatusColor.GreenState, (byte) 0);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(byte b) {
            this();
        }

        // Codes that match no status fall back to Protested.
        public static DefaultValueHolder fromCode(String code) {
            // Intrinsics.areEqual is null-safe, so a null code matches no label and reaches the
            // fallback; for example "T" returns Settling, while "X" or null returns Protested.
            if (Intrinsics.areEqual((Object) code, (Object) Initial.INSTANCE.label)) {
                return (DefaultValueHolder) Initial.INSTANCE;
            }
            if (Intrinsics.areEqual((Object) code, (Object) Settling.INSTANCE.label)) {
                return (DefaultValueHolder) Settling.INSTANCE;
            }
            if (Intrinsics.areEqual((Object) code, (Object) Settled.INSTANCE.label)) {
                return (DefaultValueHolder) Settled.INSTANCE;
            }
            if (Intrinsics.areEqual((Object) code, (Object) Issued.INSTANCE.label)) {
                return (DefaultValueHolder) Issued.INSTANCE;
            }
            if (Intrinsics.areEqual((Object) code, (Object) Cancelled.INSTANCE.label)) {
                return (DefaultValueHolder) Cancelled.INSTANCE;
            }
            if (Intrinsics.areEqual((Object) code, (Object) Protested.INSTANCE.label)) {
                return (DefaultValueHolder) Protested.INSTANCE;
            }
            return (DefaultValueHolder) Protested.INSTANCE;
        }

        public static String getTitle(Context context, String code) {
            String empty = "";
            // context must be non-null or Kotlin's parameter check throws; title starts as the
            // default text and keeps it when no label matches.
            Intrinsics.checkNotNullParameter(context, empty);
            String title = "نامشخص";
            // Branches follow the order of fromCode, but an unknown code yields the default title
            // rather than Protested's title: getTitle(ctx, "X") returns the default text while
            // fromCode("X") returns Protested.
            if (Intrinsics.areEqual((Object) code, (Object) Initial.INSTANCE.label)) {
                title = "اولیه";
                Intrinsics.checkNotNullExpressionValue(title, empty);
            } else if (Intrinsics.areEqual((Object) code, (Object) Settling.INSTANCE.label)) {
                title = "درحال تسویه";
                Intrinsics.checkNotNullExpressionValue(title, empty);
            } else if (Intrinsics.areEqual((Object) code, (Object) Settled.INSTANCE.label)) {
                title = "تسویه شده";
                Intrinsics.checkNotNullExpressionValue(title, empty);
            } else if (Intrinsics.areEqual((Object) code, (Object) Issued.INSTANCE.label)) {
                title = "صدور";
                Intrinsics.checkNotNullExpressionValue(title, empty);
            } else if (Intrinsics.areEqual((Object) code, (Object) Cancelled.INSTANCE.label)) {
                title = "ابطال";
                Intrinsics.checkNotNullExpressionValue(title, empty);
            } else if (Intrinsics.areEqual((Object) code, (Object) Protested.INSTANCE.label)) {
                title = "واخواست";
                Intrinsics.checkNotNullExpressionValue(title, empty);
            } else {
                Intrinsics.checkNotNullExpressionValue(title, empty);
            }
            return title;
        }
    }
}
