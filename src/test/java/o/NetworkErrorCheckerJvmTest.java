package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import mobile.banking.domain.common.model.ErrorResponseDomainEntity;

/** Which error codes count as a network error (timeouts and the client's own connection codes). */
public class NetworkErrorCheckerJvmTest {

    private static ErrorResponseDomainEntity error(Integer code) {
        return new ErrorResponseDomainEntity(null, "message", code, null, null);
    }

    @Test
    public void timeoutAndConnectionCodesAreNetworkErrors() {
        assertTrue(NetworkErrorChecker.isNetworkError(error(408)));
        assertTrue(NetworkErrorChecker.isNetworkError(error(-100)));
        assertTrue(NetworkErrorChecker.isNetworkError(error(-101)));
        assertTrue(NetworkErrorChecker.isNetworkError(error(460)));
    }

    @Test
    public void serverErrorsAndAMissingCodeAreNot() {
        assertFalse(NetworkErrorChecker.isNetworkError(error(500)));
        assertFalse(NetworkErrorChecker.isNetworkError(error(401)));
        assertFalse(NetworkErrorChecker.isNetworkError(error(null)));
    }
}
