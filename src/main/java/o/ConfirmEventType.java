/*
 * Models confirmation events. Each nested final subclass is a singleton, reached through its
 * INSTANCE field, that implements TrackedEvent by reporting itself as confirmed and returning a
 * fixed event name. Subclasses reach the private no-argument constructor only through the public
 * byte constructor, and every one passes (byte) 0. Since each kind has its own class and a single
 * instance, comparing against INSTANCE tells the kinds apart.
 */
package o;

public abstract class ConfirmEventType implements TrackedEvent {
    /**
     * Private, so it runs only through the byte constructor, which every nested subclass calls.
     */
    private ConfirmEventType() {}

    /**
     * Chains to the private constructor; each subclass here calls it with (byte) 0.
     */
    public ConfirmEventType(byte b) {
        this();
    }

    public static final class DepositToDepositScheduledTransfer extends ConfirmEventType {
        /**
         * Built eagerly when the class initializes; because the constructor is private, this is
         * the only instance of this kind.
         */
        public static final DepositToDepositScheduledTransfer INSTANCE = new DepositToDepositScheduledTransfer();

        private DepositToDepositScheduledTransfer() {
            super((byte) 0);
        }

        /**
         * Every event kind in this class returns true here.
         */
        @Override
        public final boolean isConfirmed() {
            return true;
        }

        /**
         * Each name is the class name with a lowercase first letter plus a ConfirmEvent suffix,
         * for example DepositToDepositScheduledTransfer gives
         * depositToDepositScheduledTransferConfirmEvent.
         */
        @Override
        public final String eventName() {
            return "depositToDepositScheduledTransferConfirmEvent";
        }
    }

    public static final class DepositToDepositTransfer extends ConfirmEventType {
        public static final DepositToDepositTransfer INSTANCE = new DepositToDepositTransfer();

        private DepositToDepositTransfer() {
            super((byte) 0);
        }

        @Override
        public final boolean isConfirmed() {
            return true;
        }

        @Override
        public final String eventName() {
            return "depositToDepositTransferConfirmEvent";
        }
    }

    public static final class DepositToDigitalTransfer extends ConfirmEventType {
        public static final DepositToDigitalTransfer INSTANCE = new DepositToDigitalTransfer();

        private DepositToDigitalTransfer() {
            super((byte) 0);
        }

        @Override
        public final boolean isConfirmed() {
            return true;
        }

        @Override
        public final String eventName() {
            return "depositToDigitalTransferConfirmEvent";
        }
    }

    /**
     * Same singleton shape as the kinds above; only the event name differs.
     */
    public static final class PayaTransfer extends ConfirmEventType {
        public static final PayaTransfer INSTANCE = new PayaTransfer();

        private PayaTransfer() {
            super((byte) 0);
        }

        @Override
        public final boolean isConfirmed() {
            return true;
        }

        @Override
        public final String eventName() {
            return "payaTransferConfirmEvent";
        }
    }

    public static final class PolTransfer extends ConfirmEventType {
        public static final PolTransfer INSTANCE = new PolTransfer();

        private PolTransfer() {
            super((byte) 0);
        }

        @Override
        public final boolean isConfirmed() {
            return true;
        }

        @Override
        public final String eventName() {
            // All ten names are distinct strings, so a listener can tell the kinds apart by
            // eventName alone.
            return "polTransferConfirmEvent";
        }
    }

    public static final class SatchelDepositToDeposit extends ConfirmEventType {
        public static final SatchelDepositToDeposit INSTANCE = new SatchelDepositToDeposit();

        private SatchelDepositToDeposit() {
            super((byte) 0);
        }

        @Override
        public final boolean isConfirmed() {
            return true;
        }

        @Override
        public final String eventName() {
            return "satchelDepositToDepositConfirmEvent";
        }
    }

    public static final class SatchelPaya extends ConfirmEventType {
        public static final SatchelPaya INSTANCE = new SatchelPaya();

        private SatchelPaya() {
            super((byte) 0);
        }

        @Override
        public final boolean isConfirmed() {
            return true;
        }

        @Override
        public final String eventName() {
            return "satchelPayaConfirmEvent";
        }
    }

    public static final class SatchelSatna extends ConfirmEventType {
        public static final SatchelSatna INSTANCE = new SatchelSatna();

        private SatchelSatna() {
            super((byte) 0);
        }

        @Override
        public final boolean isConfirmed() {
            return true;
        }

        @Override
        public final String eventName() {
            return "satchelSatnaConfirmEvent";
        }
    }

    /**
     * Like the others, the instance exists as soon as this nested class is initialized.
     */
    public static final class SatnaTransfer extends ConfirmEventType {
        public static final SatnaTransfer INSTANCE = new SatnaTransfer();

        private SatnaTransfer() {
            super((byte) 0);
        }

        @Override
        public final boolean isConfirmed() {
            return true;
        }

        @Override
        public final String eventName() {
            return "satnaTransferConfirmEvent";
        }
    }

    public static final class ScheduledPaya extends ConfirmEventType {
        public static final ScheduledPaya INSTANCE = new ScheduledPaya();

        private ScheduledPaya() {
            super((byte) 0);
        }

        @Override
        public final boolean isConfirmed() {
            return true;
        }

        @Override
        public final String eventName() {
            return "scheduledPayaConfirmEvent";
        }
    }
}
