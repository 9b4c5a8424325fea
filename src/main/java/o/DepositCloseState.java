package o;

import support.StatusColor;

/**
 * For its caller (o.DepositCloseAdapter): the states of a deposit closing request by its main
 * state code, as the close requests' filter lists them (0 unknown, 1 registered, 2 done, 3 rejected, 4 under review,
 * 5 cancelled by the user), each the style of a row's status label.
 */
public abstract class DepositCloseState extends StatusStyle {
    public final int code;

    private DepositCloseState(int code, StatusColor colors) {
        super(colors, (byte) 0);
        this.code = code;
    }

    public static final class Unknown extends DepositCloseState {
        public static final Unknown INSTANCE = new Unknown();

        private Unknown() {
            super(0, StatusColor.Default);
        }
    }

    public static final class Registered extends DepositCloseState {
        public static final Registered INSTANCE = new Registered();

        private Registered() {
            super(1, StatusColor.CyanBlueState);
        }
    }

    public static final class Done extends DepositCloseState {
        public static final Done INSTANCE = new Done();

        private Done() {
            super(2, StatusColor.GreenState);
        }
    }

    public static final class Rejected extends DepositCloseState {
        public static final Rejected INSTANCE = new Rejected();

        private Rejected() {
            super(3, StatusColor.RedState);
        }
    }

    public static final class UnderReview extends DepositCloseState {
        public static final UnderReview INSTANCE = new UnderReview();

        private UnderReview() {
            super(4, StatusColor.OrangeState);
        }
    }

    public static final class CanceledByUser extends DepositCloseState {
        public static final CanceledByUser INSTANCE = new CanceledByUser();

        private CanceledByUser() {
            super(5, StatusColor.DarkGrayState);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** The state of the code; a code that names none is Unknown. */
        public static DepositCloseState styleOf(int code) {
            DepositCloseState[] states = {Registered.INSTANCE, Done.INSTANCE, Rejected.INSTANCE, UnderReview.INSTANCE, CanceledByUser.INSTANCE};
            for (DepositCloseState state : states) {
                if (state.code == code) {
                    return state;
                }
            }
            return Unknown.INSTANCE;
        }
    }
}
