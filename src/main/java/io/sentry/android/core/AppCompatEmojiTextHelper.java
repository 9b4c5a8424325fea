/*
 * Runnable that, when run, calls setIconSize on the stored target with the stored value, true and
 * null, and writes the result into that target's isCompatVectorFromResourcesEnabled field.
 */
package io.sentry.android.core;

import o.PullRefreshIndicatorKtPullRefreshIndicatorshowElevation21;

public final class AppCompatEmojiTextHelper implements Runnable {

  private setMaximumPromissoryAmount target;

  private PullRefreshIndicatorKtPullRefreshIndicatorshowElevation21 value;

  public AppCompatEmojiTextHelper(setMaximumPromissoryAmount target, PullRefreshIndicatorKtPullRefreshIndicatorshowElevation21 value) {
    this.target = target;
    this.value = value;
  }

  @Override public final void run() {
    setMaximumPromissoryAmount current = target;
    current.isCompatVectorFromResourcesEnabled = current.setIconSize(value, true, null);
  }
}
