/*
 * Static helpers shared by the screens: loading and applying fonts, detecting round screens,
 * grouping amount strings in thousands, splitting a delimited record, and appending text rows to a
 * layout. Several helpers read GeneralActivity.currentActivity, so an activity must be set before
 * they are called. isRoundedScreen decides which row layout addTRowToLayout inflates.
 * DisplayInMoneyFormat and getSepratedValueSupportOther share the same IsNumber check and grouping
 * loop.
 */
package mobile.banking.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Vector;

import mob.banking.android.pasargad.R;

import mobile.banking.activity.GeneralActivity;

/**
 * Since some functions are in demand, they have been implemented in this util. This util
 * includes some functions like split a string by a given character and returning the Vector
 * of elements or formatting a balance value for displaying on the Views
 */
public class Util {

    /**
     * Returns true if either the platform configuration (consulted only on API 23 and later) or
     * ShapeWear reports a round screen; any exception from ShapeWear yields false.
     */
    public static boolean isRoundedScreen() {
        boolean res = false;
        if (is23Android()) {
            res = isScreenRound();
        }
        if (!res) {
            try {
                // This fallback also runs on API 23 and later whenever the configuration reports a
                // non-round screen.
                ShapeWear.initShapeWear(GeneralActivity.currentActivity);
                res = ShapeWear.isRound();
            } catch (Exception e) {
                res = false;
            }
        }
        return res;
    }

    /**
     * Called only behind the is23Android check, because Configuration.isScreenRound exists from
     * API 23 onward.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static boolean isScreenRound() {
        return GeneralActivity.currentActivity.getResources().getConfiguration().isScreenRound();
    }

    public static boolean is23Android() {
        // True for API 23 (M) and later.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    public static Typeface getPersianTypeface() {
        return getPersianTypeface(GeneralActivity.currentActivity);
    }

    public static Typeface getPersianTypeface(Context ctx) {
        // Creates a new Typeface from the asset on every call, so callers that need it repeatedly
        // should keep the result, as BitmapUtil does with its cached paint.
        return Typeface.createFromAsset(ctx.getAssets(), "IRANSansMobile.ttf");
    }

    public static Typeface getEnglishTypeface() {
        return getEnglishTypeface(GeneralActivity.currentActivity);
    }

    public static Typeface getEnglishTypeface(Context ctx) {
        return Typeface.createFromAsset(ctx.getAssets(), "IRANSansMobile.ttf");
    }

    /**
     * Every type checked here is a TextView subclass, so the cast holds; null and other views are
     * ignored.
     */
    public static void setTypeface(View view) {
        if (view != null &&
                (view instanceof TextView
                        || view instanceof EditText
                        || view instanceof Button
                        || view instanceof AutoCompleteTextView))

            ((TextView) view).setTypeface(getPersianTypeface(view.getContext()));
    }

    public static void setTypeface2(View view) {
        if (view != null &&
                (view instanceof TextView
                        || view instanceof EditText
                        || view instanceof Button
                        || view instanceof AutoCompleteTextView))

            ((TextView) view).setTypeface(getEnglishTypeface(view.getContext()));
    }

    /**
     * Inserts a comma every three characters from the right, working right to left so that earlier
     * positions stay valid. For "1234567" the count is 6/3=2, and commas go in at index 4 and then
     * 1, giving "1,234,567". The input is not trimmed, and signs and decimals get no special
     * treatment.
     */
    public static String getSepratedValue(String psValue) {
        StringBuffer sb = new StringBuffer(psValue);
        int iRepeatCount = (psValue.length() - 1) / 3;
        int iLength = psValue.length();
        for (int i = 0; i < iRepeatCount; i++)
            sb.insert(iLength - (i + 1) * 3, ",");
        return sb.toString();
    }


    /**
     * Groups digits only in strings that Long.parseLong accepts, or in the part before the first
     * dot of other strings; any other input comes back trimmed, and null or blank input gives "".
     */
    public static String getSepratedValueSupportOther(String psValue) {

        if (psValue == null || psValue.trim().length() == 0)
            psValue = "";

        psValue = psValue.trim();

        int counter = 0;
        if (IsNumber(psValue)) {
            // Walks positions from the end, and every third step inserts a comma at i, which
            // shifts only characters already passed; "1234567" gets commas at index 4 and then 1.
            for (int i = psValue.length() - 1; i > 0; i--) {
                counter = counter + 1;
                if (counter % 3 == 0) {
                    psValue = new StringBuilder(psValue).insert(i, ",").toString();
                }
            }
        } else {
            if (psValue.contains(".")) {
                // For "1234.50" the pieces are "1234" and "50", giving "1,234.50"; a trailing dot
                // is lost because split drops trailing empty strings.
                String[] strings = psValue.split("\\.");

                String str = strings[0];
                for (int i = str.length() - 1; i > 0; i--) {
                    counter = counter + 1;
                    if (counter % 3 == 0) {
                        str = new StringBuilder(str).insert(i, ",").toString();
                    }
                }
                psValue = str;
                if (strings.length > 1) {
                    psValue += ".";
                }
                for (int i = 1; i < strings.length; i++) {
                    psValue += strings[i];
                }
            }
        }

        return psValue.trim();

    }

    public static boolean isLoggedInOffile() {
        return false;
    }

    /**
     * Method to split the string by a given character and return it as a vector
     * of tokens
     *
     * @param src       String to be splitted
     * @param separator the separator
     * @return a vector od tokens
     */
    public static Vector split(String src, char separator) {
        // Only text before each separator is kept, so anything after the last separator is
        // dropped: "5,N," gives [5, N] and "5,N" gives [5]. An empty field between separators
        // becomes an empty string.
        int i = src.indexOf(separator);
        int n = 0;
        Vector dst = new Vector();
        while (i >= 0) {
            String substring = src.substring(0, i);
            if (substring.equals(""))
                dst.addElement("");
            else
                dst.addElement(src.substring(0, i));
            src = src.substring(i + 1);
            i = src.indexOf(separator);
            n++;
        }
        return dst;
    }

    public static boolean parsBoolean(String s) {
        // Case-insensitive match of "true"; any other text gives false.
        return s.toLowerCase().equals("true");
    }

    /**
     * A null string gives null, and a start at or past the length gives "". If end exceeds the
     * length, the tail from start is returned instead of throwing: ("abcdef", 2, 10) gives "cdef".
     */
    public static String SubString(String str, int start, int end) {
        String res = "";

        if (str == null) {
            res = null;
        } else {
            if (str.length() >= start + 1) {
                if (((end - start) <= str.length()) && (end <= str.length()))
                    res = str.substring(start, end);
                else
                    res = str.substring(start);
            }
        }

        return res;
    }

    /**
     * Uses the same grouping as getSepratedValueSupportOther. The balance_Rial suffix is added
     * only when the value parses as a long, pbRial is true and the result is non-blank; for
     * example "1500" gives "1,500" followed by a space and the suffix.
     */
    public static String DisplayInMoneyFormat(String psValue, boolean pbRial, Context context) {

        if (psValue == null || psValue.trim().length() == 0)
            psValue = "";

        psValue = psValue.trim();

        int counter = 0;
        if (IsNumber(psValue)) {
            for (int i = psValue.length() - 1; i > 0; i--) {
                counter = counter + 1;
                if (counter % 3 == 0) {
                    psValue = new StringBuffer(psValue).insert(i, ",").toString();
                }
            }
        } else {
            // Values that are not integers, including decimals and blank input, never get the
            // suffix.
            pbRial = false;
            if (psValue.contains(".")) {
                String[] strings = psValue.split("\\.");

                String str = strings[0];
                for (int i = str.length() - 1; i > 0; i--) {
                    counter = counter + 1;
                    if (counter % 3 == 0) {
                        str = new StringBuffer(str).insert(i, ",").toString();
                    }
                }
                psValue = str;
                if (strings.length > 1) {
                    psValue += ".";
                }
                for (int i = 1; i < strings.length; i++) {
                    psValue += strings[i];
                }
            }
        }

        if (pbRial && psValue.trim().length() > 0)
            psValue += " " + context.getString(R.string.balance_Rial);

        return psValue.trim();
    }

    /**
     * Accepts an optional sign followed by digits within long range; empty strings, decimals and
     * overflowing values give false.
     */
    public static boolean IsNumber(String psValue) {
        boolean res = true;
        try {
            Long.parseLong(psValue);
        } catch (NumberFormatException e) {
            res = false;
        }
        return res;
    }

    public static void addTRowToLayout(LinearLayout linearLayout, String psValue, int icoId) {
        // Appends the row at the end by passing the current child count as the index.
        addTRowToLayout(linearLayout, psValue, linearLayout.getChildCount(), icoId);
    }

    /**
     * Blank values add no row. A positive icoId picks the layout with a visible icon, and round
     * screens get the round layouts. Inflation uses GeneralActivity.currentActivity.
     */
    public static void addTRowToLayout(LinearLayout linearLayout, String psValue, int index, int icoId) {
        if (psValue == null || psValue.trim().length() == 0)
            return;

        View vView = null;
        if (icoId > 0) {
            vView = GeneralActivity.currentActivity.getLayoutInflater().inflate(Util.isRoundedScreen() ? R.layout.view_transaction1_round : R.layout.view_transaction1, null);
            // The icon view is made visible explicitly before its drawable is set.
            ImageView icoImageView = (ImageView) vView.findViewById(android.R.id.icon1);
            icoImageView.setVisibility(View.VISIBLE);
            icoImageView.setImageResource(icoId);
        } else
            vView = GeneralActivity.currentActivity.getLayoutInflater().inflate(Util.isRoundedScreen() ? R.layout.view_transaction2_round : R.layout.view_transaction2, null);

        TextView descriptionTextView = (TextView) vView.findViewById(android.R.id.text1);
        // The divider is looked up by tag and made visible only when the inflated layout contains
        // it.
        View vv = vView.findViewWithTag("myDivider");
        if (vv != null)
            vv.setVisibility(View.VISIBLE);

        // Applies the Persian font, loading the asset again for each row added.
        Util.setTypeface(descriptionTextView);
        descriptionTextView.setText(psValue);
        linearLayout.addView(vView, index);
    }
}
