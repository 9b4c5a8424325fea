/*
 * Future whose addListener registers a Runnable together with an Executor.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture<V> extends Future<V> {

  void addListener(final Runnable listener, final Executor executor);

}
