/*
 * Runnable that, when run, reads a value from the source, stores it in the list's
 * isCompatVectorFromResourcesEnabled field, then passes false to the static
 * ComposerImpldoComposelambda38inlinedsortBy1.set.
 */
package io.sentry.android.core;

public final class ResultListUpdater implements Runnable {

  private ResultBlockList list;

  private io.sentry.transport.DeleteKt source;

  public ResultListUpdater(ResultBlockList list, io.sentry.transport.DeleteKt source) {
    this.list = list;
    this.source = source;
  }

  @Override public final void run() {
    ResultBlockList current = list;
    current.isCompatVectorFromResourcesEnabled = source.isCompatVectorFromResourcesEnabled();
    // Clear the pending flag once the result is stored
    io.sentry.android.core.ComposerImpldoComposelambda38inlinedsortBy1.set(false);
  }
}
