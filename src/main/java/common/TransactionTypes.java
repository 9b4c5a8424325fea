/*
 * Groups four enums that turn integer codes into typed constants for limits, channels, periods and
 * card transaction types. Each constant stores its code in value and returns it through getValue.
 * Channel, Period and CardTransactionType add fromInteger, which maps a code back through a switch
 * and falls back to a default constant rather than null. They also add getName, which returns a
 * fixed string literal per constant and an empty string for constants without one.
 */
package common;

import android.content.Context;

public final class TransactionTypes {
    /**
     * Limit kinds with codes 7 and 8; unlike the other enums it has no fromInteger or getName.
     */
    public enum LimitType {
        Amount(7),
        Count(8);

        int value;

        LimitType(int Value) {
            this.value = Value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public enum Channel {
        Atm(0),
        Pos(1),
        Vru(2),
        Pinpad(3),
        Internet(4),
        Mobile(5);
        
        int value;

        private Channel(int Value) {
            this.value = Value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Vru has no case and falls to the default, so its name is an empty string.
         */
        public final String getName(Context context) {
            switch (this) {
                case Atm:
                    return "\u062e\u0648\u062f\u067e\u0631\u062f\u0627\u0632";
                case Pos:
                    return "\u067e\u0627\u06cc\u0627\u0646\u0647 \u0641\u0631\u0648\u0634";
                case Pinpad:
                    return "PinPad";
                case Internet:
                    return "\u0627\u06cc\u0646\u062a\u0631\u0646\u062a";
                case Mobile:
                    return "\u0645\u0648\u0628\u0627\u06cc\u0644";
                default:
                    return "";
            }
        }

        /**
         * Codes 0 to 5 map one to one; any other code, e.g. 9 or -1, returns Atm, the same result
         * as code 0.
         */
        public static Channel fromInteger(int value) {
            Channel channel = null;
            switch (value) {
                case 0:
                    channel = Atm;
                    break;
                case 1:
                    channel = Pos;
                    break;
                case 2:
                    channel = Vru;
                    break;
                case 3:
                    channel = Pinpad;
                    break;
                case 4:
                    channel = Internet;
                    break;
                case 5:
                    channel = Mobile;
                    break;
            }
            if (channel == null) {
                return Atm;
            }
            return channel;
        }
    }

    public enum Period {
        Transaction(0),
        Minute(1),
        Hour(2),
        Day(3),
        Week(4),
        Month(5),
        Year(6);
        
        int value;

        private Period(int Value) {
            this.value = Value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Only Day, Month and Year have strings; Transaction, Minute, Hour and Week get an empty
         * string.
         */
        public final String getName(Context context) {
            switch (this) {
                case Day:
                    return "\u0631\u0648\u0632\u0627\u0646\u0647";
                case Month:
                    return "\u0645\u0627\u0647\u0627\u0646\u0647";
                case Year:
                    return "\u0633\u0627\u0644\u0627\u0646\u0647";
                default:
                    return "";
            }
        }

        /**
         * Only codes 3, 5 and 6 are read, and every other code returns Day. That includes 0, 1, 2
         * and 4, which Transaction, Minute, Hour and Week carry, so fromInteger(Hour.getValue())
         * gives Day.
         */
        public static Period fromInteger(int value) {
            Period period = null;
            switch (value) {
                case 3:
                    period = Day;
                    break;
                case 5:
                    period = Month;
                    break;
                case 6:
                    period = Year;
                    break;
            }
            if (period == null) {
                return Day;
            }
            return period;
        }
    }

    public enum CardTransactionType {
        Withdrawal(2),
        Purchase(6),
        TransferFromAccount(54);
        
        int value;

        private CardTransactionType(int Value) {
            this.value = Value;
        }

        public final int getValue() {
            return this.value;
        }

        /**
         * Codes 2, 6 and 54 map back to their constants; any other code, e.g. 7, returns
         * Withdrawal.
         */
        public static CardTransactionType fromInteger(int value) {
            CardTransactionType transactionType = null;
            switch (value) {
                case 2:
                    transactionType = Withdrawal;
                    break;
                case 6:
                    transactionType = Purchase;
                    break;
                case 54:
                    transactionType = TransferFromAccount;
                    break;
            }
            if (transactionType == null) {
                return Withdrawal;
            }
            return transactionType;
        }

        /**
         * Each of the three constants has its own string, so no current constant reaches the
         * default branch.
         */
        public final String getName(Context context) {
            switch (this) {
                case Withdrawal:
                    return "\u0628\u0631\u062f\u0627\u0634\u062a \u0627\u0632 \u06a9\u0627\u0631\u062a";
                case Purchase:
                    return "\u062e\u0631\u06cc\u062f \u06a9\u0627\u0644\u0627";
                case TransferFromAccount:
                    return "\u0627\u0646\u062a\u0642\u0627\u0644 \u0627\u0632 \u06a9\u0627\u0631\u062a";
                default:
                    return "";
            }
        }
    }

}
