/*
 * Checks a second-password string and returns a ValidationResult that holds either an error or a
 * success type, together with a message.
 */
package o;

public final class PasswordValidator implements Validator {

    static {
        new Companion((byte) 0);
    }

    @Injectable
    public PasswordValidator() {
    }

    @Override // o.Validator
    public final ValidationResult validate(Object value) {
        boolean isEmpty;
        String password = (String) value;
        // Null input and empty input get the same error message.
        if (password == null) {
            return new ValidationResult(ResultType.Error.INSTANCE, "لطفا رمز دوم را وارد نمایید");
        }
        if (password.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (isEmpty) {
            return new ValidationResult(ResultType.Error.INSTANCE, "لطفا رمز دوم را وارد نمایید");
        }
        // must be numeric and 5 to 12 characters long
        if (NumberParser.parse(password) == null || password.length() < 5 || password.length() >= 13) {
            // The upper bound is exclusive: length 12 passes and 13 fails, while length 4 fails
            // the lower bound; a null from NumberParser.parse fails as well.
            return new ValidationResult(ResultType.Error.INSTANCE, "مقدار رمز دوم وارد شده صحیح نیست");
        }
        return new ValidationResult(ResultType.Success.INSTANCE, "عدم خطا در بررسی رمز دوم");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
