/*
 * Maps card kinds to and from integer codes and gives each kind a Persian display label.
 * fromInteger, fromString and toString share the codes 1 to 5, while fromShaparakCardType takes
 * the same kinds one lower, 0 to 4. Any other code gives Unknown.
 */
package o;

import android.content.Context;

import java.io.Serializable;

public enum CardType implements Serializable {
    Unknown, Debit, Credit, Prepaid, DebitCredit, Loan;

    public static CardType fromInteger(int i) {
        switch (i) {
            case 1:
                return Debit;
            case 2:
                return Credit;
            case 3:
                return Prepaid;
            case 4:
                return DebitCredit;
            case 5:
                return Loan;
            default:
                return Unknown;
        }
    }

    public static CardType fromShaparakCardType(int i) {
        switch (i) {
            case 0:
                return Debit;
            case 1:
                return Credit;
            case 2:
                return Prepaid;
            case 3:
                return DebitCredit;
            case 4:
                return Loan;
            default:
                return Unknown;
        }
    }

    /**
     * Integer.valueOf throws NumberFormatException for null or non-numeric text. For example, "2"
     * gives Credit and "9" gives Unknown.
     */
    public static CardType fromString(String card) {
        int value;
        value = Integer.valueOf(card);

        switch (value) {
            case 1:
                return Debit;
            case 2:
                return Credit;
            case 3:
                return Prepaid;
            case 4:
                return DebitCredit;
            case 5:
                return Loan;
            default:
                return Unknown;
        }
    }

    /**
     * This replaces the constant's name in string concatenation and logs with its code.
     * fromString(x.toString()) returns x for every constant, with Unknown going through "0".
     */
    @Override
    public final String toString() {
        switch (this) {
            case Debit:
                return "1";
            case Credit:
                return "2";
            case Prepaid:
                return "3";
            case DebitCredit:
                return "4";
            case Loan:
                return "5";
            default:
                return "0";
        }

    }

    /**
     * context is not used; each kind has a fixed label, and Unknown gets the fallback label.
     */
    public final String getName(Context context) {
        switch (this) {
            case Debit:
                return "کارت نقدی";
            case Credit:
                return "کارت اعتباری";
            case Prepaid:
                return "کارت پیش پرداخت";
            case DebitCredit:
                return "کارت نقدی اعتباری";
            case Loan:
                return "کارت تسهیلات";
            default:
                return "نامشخص";
        }
    }
}
