/*
 * Maps a numeric type code "1", "2" or "3" to a Persian screen label or a drawable, covering a
 * guarantee, a documentary letter of credit and a facility contract, with a generic label or the
 * unknown icon for any other code. Each method switches on the string's hash code first and then
 * confirms with equals, so a different string sharing a hash falls through to the default.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import mob.banking.android.R;

public final class GuaranteeTypeHelper {
    public static final GuaranteeTypeHelper INSTANCE = new GuaranteeTypeHelper();

    private GuaranteeTypeHelper() {
    }

    public static String getGuaranteeTypeTitle(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        // A null code is rejected with an exception here, unlike getDateTitle, which accepts null.
        Intrinsics.checkNotNullParameter((Object) str, "");
        String title;
        switch (str.hashCode()) {
            // A one-character string hashes to its char code, so "1" gives 49, "2" gives 50 and
            // "3" gives 51.
            case 49:
                if (str.equals("1")) {
                    title = "نوع ضمانت\u200cنامه";
                    Intrinsics.checkNotNullExpressionValue(title, "");
                    return title;
                }
                break;
            case 50:
                if (str.equals("2")) {
                    title = "نوع اعتبار اسنادی";
                    Intrinsics.checkNotNullExpressionValue(title, "");
                    return title;
                }
                break;
            case 51:
                if (str.equals("3")) {
                    title = "نوع عقد تسهیلات";
                    Intrinsics.checkNotNullExpressionValue(title, "");
                    return title;
                }
                break;
            default:
                break;
        }
        // Any other code, including an empty string, gets the bare label for type.
        title = "نوع";
        Intrinsics.checkNotNullExpressionValue(title, "");
        return title;
    }

    public static String getDateTitle(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "");
        String title;
        // A null code skips the switch and gets the generic issue-date label.
        if (str != null) {
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        // Each code gets the date that fits its document: issue of a guarantee,
                        // opening of a letter of credit, or drafting of a contract.
                        title = "تاریخ صدور ضمانت\u200cنامه";
                        Intrinsics.checkNotNullExpressionValue(title, "");
                        return title;
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        title = "تاریخ گشایش اعتبار اسنادی";
                        Intrinsics.checkNotNullExpressionValue(title, "");
                        return title;
                    }
                    break;
                case 51:
                    if (str.equals("3")) {
                        title = "تاریخ تنظیم قرارداد";
                        Intrinsics.checkNotNullExpressionValue(title, "");
                        return title;
                    }
                    break;
                default:
                    break;
            }
        }
        title = "تاریخ صدور";
        Intrinsics.checkNotNullExpressionValue(title, "");
        return title;
    }

    public static int getIconResource(String str) {
        Intrinsics.checkNotNullParameter((Object) str, "");
        switch (str.hashCode()) {
            case 49:
                if (str.equals("1")) {
                    return R.drawable.ic_samat_guarantee;
                }
                break;
            case 50:
                if (str.equals("2")) {
                    return R.drawable.ic_samat_letter_of_credit;
                }
                break;
            case 51:
                if (str.equals("3")) {
                    return R.drawable.ic_samat_loan;
                }
                break;
            default:
                break;
        }
        // Unrecognised codes get the generic unknown-type icon instead of failing.
        return R.drawable.ic_samat_unknow;
    }
}
