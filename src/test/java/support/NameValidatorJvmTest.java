package support;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The card-name rule: required, at most 50 characters. */
public class NameValidatorJvmTest {
    private static String repeat(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append('x');
        }
        return sb.toString();
    }

    @Test
    public void emptyOrMissingNameIsInvalid() {
        assertEquals(ResultType.Invalid, new NameValidator().apply(null).getType());
        assertEquals(ResultType.Invalid, new NameValidator().apply("").getType());
    }

    @Test
    public void fiftyCharactersPassAndFiftyOneDoNot() {
        assertEquals(ResultType.Failure, new NameValidator().apply(repeat(50)).getType());
        assertEquals(ResultType.Invalid, new NameValidator().apply(repeat(51)).getType());
    }
}
