package o;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** IbanValidator accepts an IR IBAN whose mod-97 checksum is 1 and refuses empty or wrong ones. */
public class IbanValidatorJvmTest {
    private final IbanValidator validator = new IbanValidator();

    @Test
    public void validChecksumPasses() {
        assertSame(ResultType.Valid.INSTANCE, validator.validate("IR490170000000001234567890").resultType);
        assertSame(ResultType.Valid.INSTANCE, validator.validate("ir490170000000001234567890").resultType);
    }

    @Test
    public void wrongCheckDigitsOrDigitFail() {
        assertSame(ResultType.Invalid.INSTANCE, validator.validate("IR480170000000001234567890").resultType);
        assertSame(ResultType.Invalid.INSTANCE, validator.validate("IR490170000000001234567891").resultType);
    }

    @Test
    public void emptyOrGarbageFails() {
        assertSame(ResultType.Invalid.INSTANCE, validator.validate("").resultType);
        assertSame(ResultType.Invalid.INSTANCE, validator.validate(null).resultType);
        assertSame(ResultType.Invalid.INSTANCE, validator.validate("IRabc").resultType);
    }
}
