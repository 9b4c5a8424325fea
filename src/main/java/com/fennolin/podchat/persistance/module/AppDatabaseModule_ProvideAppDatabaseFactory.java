/*
 * Root of the persistence graph: it needs no other dependency and produces the AppDatabase
 * straight from the module's provideAppDatabase, which the DAO and helper factories then consume.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppDatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final AppDatabaseModule module;

  public AppDatabaseModule_ProvideAppDatabaseFactory(AppDatabaseModule module) {
    this.module = module;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module);
  }

  public static AppDatabaseModule_ProvideAppDatabaseFactory create(AppDatabaseModule module) {
    return new AppDatabaseModule_ProvideAppDatabaseFactory(module);
  }

  /**
   * A null database from the module is turned into a NullPointerException here.
   */
  public static AppDatabase provideAppDatabase(AppDatabaseModule instance) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
