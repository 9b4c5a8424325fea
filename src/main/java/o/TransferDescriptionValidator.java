package o;

import javax.inject.Inject;

import java.util.Arrays;

public final class TransferDescriptionValidator implements InputValidator {
    static {
        // Creates a Companion and discards it; Companion has no members beyond its constructors.
        new Companion((byte) 0);
    }

    @Inject
    public TransferDescriptionValidator() {
    }

    /**
     * The int argument is not used; null or up to 30 characters succeeds, and anything longer
     * fails.
     */
    @Override // o.InputValidator
    public ValidationResult validate(String str, int i) {
        if (str != null) {
            // Example: 30 characters pass and 31 fail.
            if (str.length() > 30) {
                ResultType resultType = ResultType.Failure.INSTANCE;
                // Arrays.copyOf returns a one-element array holding 30, so %s becomes "30".
                String format = String.format("شرح انتقال نمیتواند بیشتر از %s کاراکتر باشد", Arrays.copyOf(new Object[]{30}, 1));
                return new ValidationResult(resultType, format);
            }
            return new ValidationResult(ResultType.Success.INSTANCE, "عدم خطا در بررسی شرح انتقال وجه");
        }
        return new ValidationResult(ResultType.Success.INSTANCE, "عدم خطا در بررسی شرح انتقال وجه");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
