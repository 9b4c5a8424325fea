/*
 * Adapter whose ResultBlockList method builds a callback that passes each item, together with the
 * stored value and the given continuation, to ActivityLifecycleIntegration.access$2300. It then
 * runs that callback once on the continuation's UpdateAfterLoginInformationViewModel while
 * synchronized on its indexOfKeyframe.
 */
package io.sentry.android.core;

import o.PullRefreshIndicatorKtPullRefreshIndicatorshowElevation21;
import o.TestModifierUpdaterLayout;
import o.interceptContinuation;

public final class ContinuationDispatcher implements TestModifierUpdaterLayout {

  private ActivityLifecycleIntegration integration;

  private PullRefreshIndicatorKtPullRefreshIndicatorshowElevation21 value;

  public ContinuationDispatcher(ActivityLifecycleIntegration integration, PullRefreshIndicatorKtPullRefreshIndicatorshowElevation21 value) {
    this.integration = integration;
    this.value = value;
  }

  @Override public final void ResultBlockList(interceptContinuation continuation) {
    // Copied into an effectively final local so the lambda below can capture it.
    PullRefreshIndicatorKtPullRefreshIndicatorshowElevation21 current = this.value;
    interceptContinuation.ComposerImpldoComposelambda38inlinedsortBy1 callback =
        item -> ActivityLifecycleIntegration.access$2300(current, continuation, item);
    // Invoke the callback while holding the continuation's lock
    synchronized (continuation.indexOfKeyframe) {
      callback.RequestMethod(continuation.UpdateAfterLoginInformationViewModel);
    }
  }
}
