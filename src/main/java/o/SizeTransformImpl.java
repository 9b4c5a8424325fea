/*
 * Checks a text's length against a 30-character limit. Both null and short texts succeed with one
 * fixed message. Longer text fails with a formatted message that includes the limit.
 */
package o;

import java.util.Arrays;

public final class SizeTransformImpl implements StringValidator {
    static {
        new DefaultMarker((byte) 0);
    }

    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(byte b) {
            this();
        }
    }

    @Inject
    public SizeTransformImpl() {
    }

    @Override
    public final ResultWrapper validateLength(String s, int i) {
        String str = "\u0639\u062f\u0645 \u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0631\u0633\u06cc \u0634\u0631\u062d \u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647";
        if (s != null) {
            // 30 characters pass and 31 fail; the check counts UTF-16 chars as returned by
            // length().
            if (s.length() > 30) {
                ResultType resultType = ResultType.Failure.INSTANCE;
                // Arrays.copyOf produces a one-element argument array holding 30, which fills the
                // %s in the message.
                String message = String.format("\u0634\u0631\u062d \u0627\u0646\u062a\u0642\u0627\u0644 \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 %s \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f", Arrays.copyOf(new Object[]{Integer.valueOf(30)}, 1));
                return new ResultWrapper(resultType, message);
            }
            return new ResultWrapper(ResultType.Success.INSTANCE, str);
        }
        return new ResultWrapper(ResultType.Success.INSTANCE, str);
    }
}
