/*
 * Enumerates the repeat periods of a deposit transfer, each with an integer code, and converts
 * both ways. The companion turns a string code back into a constant, and getPersianName turns a
 * constant into a display label read from string resources.
 */
package mobile.banking.data.transfer.deposit.enums;

import android.content.Context;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mob.banking.android.pasargad.R;

@Keep
public enum PeriodType {
    UNKNOWN(-1),
    DAILY(0),
    WEEKLY(1),
    MONTHLY(2),
    TRANSACTION(3);

    /**
     * Static holder for fromCode; its constructor argument is ignored by the empty body, so
     * callers pass null.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Numeric code of the constant, from -1 for UNKNOWN up to 3 for TRANSACTION, exposed through
     * getPeriodType.
     */
    private final int periodType;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * Only the exact strings "-1" to "2" match; every other string, such as "3", "7" or " 1",
         * falls to TRANSACTION, so an unrecognised code never yields UNKNOWN. A null argument
         * throws before the switch.
         */
        public final PeriodType fromCode(String periodType) {
            Intrinsics.checkNotNullParameter(periodType, "periodType");
            switch (periodType) {
                case "-1":
                    return PeriodType.UNKNOWN;
                case "0":
                    return PeriodType.DAILY;
                case "1":
                    return PeriodType.WEEKLY;
                case "2":
                    return PeriodType.MONTHLY;
                default:
                    return PeriodType.TRANSACTION;
            }
        }
    }

    private PeriodType(int i) {
        this.periodType = i;
    }

    public final int getPeriodType() {
        return this.periodType;
    }

    public final String getPersianName(Context context) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        // Only DAILY, WEEKLY and MONTHLY have their own labels; TRANSACTION and UNKNOWN both get
        // the generic unknown string.
        switch (this) {
            case DAILY:
                string = context.getString(R.string.periodic_type_day);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.periodic_type_day)");
                return string;
            case WEEKLY:
                string = context.getString(R.string.periodic_type_week);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.periodic_type_week)");
                return string;
            case MONTHLY:
                string = context.getString(R.string.periodic_type_month);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.periodic_type_month)");
                return string;
            default:
                string = context.getString(R.string.unknown);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.unknown)");
                return string;
        }
    }
}
