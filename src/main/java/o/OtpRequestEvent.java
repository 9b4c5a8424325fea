/*
 * Defines a closed set of tracked OTP request events, each a singleton subclass reached through
 * INSTANCE that supplies a fixed event name. Subclasses reach the private no-argument constructor
 * through the public byte constructor. Each of the four subclasses reports isEnabled as false.
 */
package o;

public abstract class OtpRequestEvent implements TrackedEvent {

    private OtpRequestEvent() {
    }

    /**
     * The byte is ignored; it only separates this constructor from the private one.
     */
    public OtpRequestEvent(byte b) {
        this();
    }

    public static final class PayaScheduleOtpRequestEvent extends OtpRequestEvent {
        /**
         * The only instance, because the private constructor prevents other code from creating
         * more.
         */
        public static final PayaScheduleOtpRequestEvent INSTANCE = new PayaScheduleOtpRequestEvent();

        private PayaScheduleOtpRequestEvent() {
            super((byte) 0);
        }

        @Override
        public final String getEventName() {
            // The name capitalises OTP, unlike the class name, so it cannot be derived from the
            // class.
            return "PayaScheduleOTPRequestEvent";
        }

        @Override
        public boolean isEnabled() {
            return false;
        }
    }

    public static final class ToDepositScheduleOtpRequestEvent extends OtpRequestEvent {
        public static final ToDepositScheduleOtpRequestEvent INSTANCE = new ToDepositScheduleOtpRequestEvent();

        private ToDepositScheduleOtpRequestEvent() {
            super((byte) 0);
        }

        @Override
        public final String getEventName() {
            return "ToDepositScheduleOTPRequestEvent";
        }

        @Override
        public boolean isEnabled() {
            return false;
        }
    }

    public static final class TransferOtpRequestEvent extends OtpRequestEvent {
        public static final TransferOtpRequestEvent INSTANCE = new TransferOtpRequestEvent();

        private TransferOtpRequestEvent() {
            super((byte) 0);
        }

        @Override
        public final String getEventName() {
            return "TransferOTPRequestEvent";
        }

        @Override
        public boolean isEnabled() {
            return false;
        }
    }

    public static final class PolTransferOtpRequestEvent extends OtpRequestEvent {
        public static final PolTransferOtpRequestEvent INSTANCE = new PolTransferOtpRequestEvent();

        private PolTransferOtpRequestEvent() {
            super((byte) 0);
        }

        @Override
        public final String getEventName() {
            return "PolTransferOTPRequestEvent";
        }

        @Override
        public boolean isEnabled() {
            return false;
        }
    }
}
