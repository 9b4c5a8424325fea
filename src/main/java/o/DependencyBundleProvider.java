/*
 * Builds a DependencyBundle from nine injected providers and asks each provider for its instance
 * on every call to get(). The constructor stores the providers once. get() reads them in a fixed
 * order to fill the bundle's constructor, so whether instances are shared or reused depends on the
 * providers themselves.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DependencyBundleProvider implements PlatformBridge<DependencyBundle> {
  private final InstanceProvider<Context> contextProvider;
  
  private final InstanceProvider<SettingsStore> settingsProvider;
  
  private final InstanceProvider<Cache> cacheProvider;
  
  private final InstanceProvider<Scheduler> schedulerProvider;
  
  private final InstanceProvider<Executor> executorProvider;
  
  private final InstanceProvider<Session> sessionProvider;
  
  /**
   * Two providers have the Preferences type, so only their argument position tells them apart. If
   * the sixth and seventh constructor arguments were swapped, the code would still compile but
   * each preference source would land in the other's slot.
   */
  private final InstanceProvider<Preferences> preferencesProvider;
  
  private final InstanceProvider<Preferences> backupPreferencesProvider;
  
  private final InstanceProvider<Formatter> formatterProvider;
  
  public DependencyBundleProvider(InstanceProvider<Context> paramProvider, InstanceProvider<SettingsStore> paramProvider1, InstanceProvider<Cache> paramProvider2, InstanceProvider<Scheduler> paramProvider3, InstanceProvider<Executor> paramProvider4, InstanceProvider<Session> paramProvider5, InstanceProvider<Preferences> paramProvider6, InstanceProvider<Preferences> paramProvider7, InstanceProvider<Formatter> paramProvider8) {
    this.contextProvider = paramProvider;
    this.settingsProvider = paramProvider1;
    this.cacheProvider = paramProvider2;
    this.schedulerProvider = paramProvider3;
    this.executorProvider = paramProvider4;
    this.sessionProvider = paramProvider5;
    this.preferencesProvider = paramProvider6;
    this.backupPreferencesProvider = paramProvider7;
    this.formatterProvider = paramProvider8;
  }
  
  @Override
  public final DependencyBundle get() {
    // Each call builds a new bundle.
    return new DependencyBundle(this.contextProvider.get(), this.settingsProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.sessionProvider.get(), this.preferencesProvider.get(), this.backupPreferencesProvider.get(), this.formatterProvider.get());
  }
}
