/*
 * Runnable whose run method calls the static ComposerImpldoComposelambda38inlinedsortBy1.stop()
 * each time it executes.
 */
package io.sentry.android.core;

public final class OverwritingInputMerger implements Runnable {

  private RequestMethod worker;

  @Override public final void run() {
    io.sentry.android.core.ComposerImpldoComposelambda38inlinedsortBy1.stop();
  }

  public OverwritingInputMerger(RequestMethod worker) {
    this.worker = worker;
  }
}
