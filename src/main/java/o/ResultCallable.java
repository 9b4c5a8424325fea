/*
 * Narrows Callable so call declares no checked exceptions, letting callers invoke it without a try
 * block.
 */
package o;

import java.util.concurrent.Callable;

public interface ResultCallable<R> extends Callable<R> {
    @Override
    R call();
}
