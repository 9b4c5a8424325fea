/*
 * Converts string lists to and from JSON with Gson, and BigDecimal values to and from plain text.
 * Null or empty JSON text reads as an empty list, and a null list writes as an empty string. Null
 * or blank number text reads as null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import kotlin.text.StringsKt;
import java.util.ArrayList;

public final class StringListJsonConverter {

    public static final StringListJsonConverter INSTANCE = new StringListJsonConverter();

    private StringListJsonConverter() {
    }


    public static final ArrayList<String> fromJson(String value) {
        if (value == null || value.length() == 0) {
            ArrayList<String> arrayList = new ArrayList<>();
            return arrayList;
        }
        return (ArrayList) new Gson().fromJson(value, new TypeToken<ArrayList<String>>() {
        }.getType());
    }

    public static final String toJson(ArrayList<String> fromInternal) {
        return fromInternal == null ? "" : new Gson().toJson(fromInternal);
    }

    public static String decimalToString(BigDecimal value) {
        if (value != null) {
            // toPlainString avoids exponent form: a value parsed from "1E+3" is written as "1000",
            // not "1E+3".
            return value.toPlainString();
        }
        return null;
    }

    public static BigDecimal stringToDecimal(String value) {
        boolean isBlank;
        CharSequence charSequence = value;
        // Blank means null or only whitespace, such as "  ", and gives null. Other text goes to
        // BigDecimal unchanged, so " 12" with a leading space throws NumberFormatException.
        if (charSequence == null || StringsKt.isBlank(charSequence)) {
            isBlank = true;
        } else {
            isBlank = false;
        }
        if (isBlank) {
            return null;
        }
        BigDecimal decimal = new BigDecimal(value);
        return decimal;
    }
}
