package io.sentry.android.core;

import o.isRevoked;
import o.windowExtensionsClass;

public final class DynamicAnimationViewProperty {
  /**
   * One provider is created at class load and shared by every call.
   */
  private static final isRevoked provider = new z();

  /**
   * Returns the value supplied by the shared provider.
   */
  public static windowExtensionsClass windowExtensions() {
    return provider.isCompatVectorFromResourcesEnabled();
  }
}
