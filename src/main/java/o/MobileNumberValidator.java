/*
 * Validates a mobile number passed as an Object and cast to String. Exactly four layouts are
 * accepted; they differ in length and leading prefix, and each must otherwise consist of ASCII
 * digits.
 */
package o;

import javax.inject.Inject;

public final class MobileNumberValidator implements StringProvider {

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        new Companion((byte) 0);
    }

    @Inject
    public MobileNumberValidator() {
    }

    @Override
    public final ZonePolicyResult validate(Object obj) {
        // Any non-String argument fails this cast with a ClassCastException.
        String str = (String) obj;
        CharSequence charSequence = str;
        boolean z;
        if (charSequence == null || charSequence.length() == 0) {
            return new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
        }
        // Accepted forms are 11 characters starting 09, 12 starting 989, 13 starting +989 and 14
        // starting 00989. For example, 09121234567 is Valid, while 9121234567 fails every length
        // test. The +989 form checks digits from index 1 because the plus sign is not a digit.
        if ((str.length() == 11 && StringPrefix.startsWith(str, "09", false) && isDigitsOnly(str)) || ((str.length() == 12 && StringPrefix.startsWith(str, "989", false) && isDigitsOnly(str)) || ((str.length() == 13 && StringPrefix.startsWith(str, "+989", false) && isDigitsOnly(str.substring(1))) || (str.length() == 14 && StringPrefix.startsWith(str, "00989", false) && isDigitsOnly(str))))) {
            z = true;
        } else {
            z = false;
        }
        return z ? new ZonePolicyResult(ResultType.Valid.INSTANCE, "\u0628\u0631\u0631\u0633\u06cc \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0627\u0646\u062c\u0627\u0645 \u0634\u062f") : new ZonePolicyResult(ResultType.Invalid.INSTANCE, "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a");
    }

    private static boolean isDigitsOnly(String str) {
        CharSequence charSequence = str;
        if (charSequence == null || charSequence.length() == 0) {
            return false;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // ':' follows '9' in ASCII, so this rejects every character outside '0' to '9',
            // including non-ASCII digits and spaces.
            if ('0' > charAt || charAt >= ':') {
                return false;
            }
        }
        return true;
    }
}
