/*
 * Certificate path building exception that keeps its cause in its own field and reports it through
 * getCause.
 */
package o;

import java.security.cert.CertPathBuilderException;

public final class CertPathWrapperException extends CertPathBuilderException {
    private Throwable cause;
    public CertPathWrapperException(String s, Throwable throwable)
    {
        super(s);
        cause = throwable;
    }

    @Override
    public final Throwable getCause()
    {
        return cause;
    }
}
