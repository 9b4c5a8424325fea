/*
 * A closed set of transfer-inquiry tracking events. The private constructor lets only the nested
 * classes extend it, and each nested class is a singleton reached through its INSTANCE field.
 * Every variant reports isEnabled true and differs only in the literal name getEventName returns.
 * A caller picks an event by referring to, e.g., Paya.INSTANCE and can pass it anywhere a
 * TrackedEvent is accepted.
 */
package support;

public abstract class TransferInquiryEvent implements TrackedEvent {

    /**
     * Only classes nested inside this one can call this constructor, so adding an event means
     * adding another nested class here.
     */
    private TransferInquiryEvent() {
    }

    public final static class Pol extends TransferInquiryEvent {

        /**
         * Created eagerly when Pol is first initialized; the private constructor allows no second
         * instance, so a reference comparison is enough to identify the event.
         */
        public static final Pol INSTANCE = new Pol();

        private Pol() {
            super();
        }

        @Override
        public final boolean isEnabled() {
            // Every variant returns true, so this flag never turns any of them off.
            return true;
        }

        @Override
        public final String getEventName() {
            // Names are literal strings with mixed casing: this one starts in lower case, while
            // the Satchel and Scheduled variants start in upper case. Copy the exact spelling when
            // matching or adding events.
            return "polTransferInquiryEvent";
        }
    }

    public final static class SatchelDepositToPaya extends TransferInquiryEvent {

        public static final SatchelDepositToPaya INSTANCE = new SatchelDepositToPaya();

        private SatchelDepositToPaya() {
            super();
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }

        @Override
        public final String getEventName() {
            // Satchel variants use the class name as written, capitalized, followed by the
            // TransferInquiryEvent suffix.
            return "SatchelDepositToPayaTransferInquiryEvent";
        }
    }

    public final static class ScheduledDepositToPaya extends TransferInquiryEvent {

        public static final ScheduledDepositToPaya INSTANCE = new ScheduledDepositToPaya();

        private ScheduledDepositToPaya() {
            super();
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }

        @Override
        public final String getEventName() {
            // Scheduled variants follow the same capitalized pattern as the Satchel ones.
            return "ScheduledDepositToPayaTransferInquiryEvent";
        }
    }

    public final static class SatchelDepositToSatna extends TransferInquiryEvent {

        public static final SatchelDepositToSatna INSTANCE = new SatchelDepositToSatna();

        private SatchelDepositToSatna() {
            super();
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }

        @Override
        public final String getEventName() {
            // Differs from SatchelDepositToPaya only in this returned name.
            return "SatchelDepositToSatnaTransferInquiryEvent";
        }
    }

    public final static class Paya extends TransferInquiryEvent {

        public static final Paya INSTANCE = new Paya();

        private Paya() {
            super();
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }

        @Override
        public final String getEventName() {
            // Lower-case prefix, like Pol and Satna but unlike the Satchel and Scheduled variants.
            return "payaTransferInquiryEvent";
        }
    }

    public final static class SatchelDepositToDeposit extends TransferInquiryEvent {

        public static final SatchelDepositToDeposit INSTANCE = new SatchelDepositToDeposit();

        private SatchelDepositToDeposit() {
            super();
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }

        @Override
        public final String getEventName() {
            // Same capitalized pattern as the other Satchel variants.
            return "SatchelDepositToDepositTransferInquiryEvent";
        }
    }

    public final static class Satna extends TransferInquiryEvent {

        public static final Satna INSTANCE = new Satna();

        private Satna() {
            super();
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }

        @Override
        public final String getEventName() {
            // Lower-case "satna" prefix, matching the Paya and Pol naming style.
            return "satnaTransferInquiryEvent";
        }
    }

    public final static class DepositToDigital extends TransferInquiryEvent {

        public static final DepositToDigital INSTANCE = new DepositToDigital();

        private DepositToDigital() {
            super();
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }

        @Override
        public final String getEventName() {
            // The name is the class name with its first letter lowered, plus the suffix.
            return "depositToDigitalTransferInquiryEvent";
        }
    }

    public final static class ScheduledDepositToDeposit extends TransferInquiryEvent {

        public static final ScheduledDepositToDeposit INSTANCE = new ScheduledDepositToDeposit();

        private ScheduledDepositToDeposit() {
            super();
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }

        @Override
        public final String getEventName() {
            // Capitalized like the other Scheduled variant.
            return "ScheduledDepositToDepositTransferInquiryEvent";
        }
    }

    public final static class DepositToDeposit extends TransferInquiryEvent {

        public static final DepositToDeposit INSTANCE = new DepositToDeposit();

        private DepositToDeposit() {
            super();
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }

        @Override
        public final String getEventName() {
            // Lower-case form of the class name plus the suffix, in the same style as
            // depositToDigital.
            return "depositToDepositTransferInquiryEvent";
        }
    }

    /**
     * This INSTANCE on the abstract type holds a Companion with no members; it is distinct from
     * the nested event singletons that share the field name.
     */
    public static final Companion INSTANCE = new Companion();

    public final static class Companion {

        private Companion() {
        }
    }
}
