/*
 * Assembles the persistence object graph. The Builder collects an AppModule and an
 * AppDatabaseModule, and build creates MessageComponentImpl, which chains the factories so that
 * AppDatabase feeds the three DAOs and the DAOs feed the two helpers. Every binding is wrapped in
 * DoubleCheck, so each object is created on first request and then reused for the life of that
 * component. Accessors return these cached objects, and inject hands both helpers to a Chat.
 */
package com.fennolin.podchat.persistance.module;

import android.content.Context;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.ChatCore_MembersInjector;
import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.MessageDatabaseHelper;
import com.fennolin.podchat.persistance.PhoneContactDbHelper;
import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerMessageComponent {

  private DaggerMessageComponent() {
  }

  /**
   * Both modules must be set on the returned builder before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private AppDatabaseModule appDatabaseModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = appModule;
      return this;
    }

    public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
      this.appDatabaseModule = appDatabaseModule;
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the missing module class, so
     * a builder with either module unset never yields a component.
     */
    public MessageComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(appDatabaseModule, AppDatabaseModule.class);
      return new MessageComponentImpl(appModule, appDatabaseModule);
    }
  }

  static final class MessageComponentImpl implements MessageComponent {
    private final MessageComponentImpl messageComponentImpl = this;

    private Provider<AppDatabase> provideAppDatabaseProvider;

    private Provider<MessageDao> provideMessageDaoProvider;

    private Provider<MessageQueueDao> messageQueueDaoProvider;

    private Provider<Context> provideContextProvider;

    private Provider<MessageDatabaseHelper> provideMessageDatabaseHelperProvider;

    private Provider<PhoneContactDao> providePhoneContactDaoProvider;

    private Provider<PhoneContactDbHelper> providePhoneContactDbHelperProvider;

    private MessageComponentImpl(AppModule appModuleParam,
        AppDatabaseModule appDatabaseModuleParam) {
      initialize(appModuleParam, appDatabaseModuleParam);

    }

    /**
     * Order matters: each factory receives the provider fields by value when create runs, so a
     * provider must be assigned before any line that passes it on; moving the database line below
     * its users would hand them null and fail only at the first get.
     */
    private void initialize(final AppModule appModuleParam,
        final AppDatabaseModule appDatabaseModuleParam) {
      // DoubleCheck caches the first value a factory returns, with locking for concurrent callers,
      // so the module's provideAppDatabase runs at most once per component.
      this.provideAppDatabaseProvider = DoubleCheck.provider(AppDatabaseModule_ProvideAppDatabaseFactory.create(appDatabaseModuleParam));
      this.provideMessageDaoProvider = DoubleCheck.provider(AppDatabaseModule_ProvideMessageDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.messageQueueDaoProvider = DoubleCheck.provider(AppDatabaseModule_MessageQueueDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
      // The helper shares the same cached database and DAO instances that the accessors below
      // return.
      this.provideMessageDatabaseHelperProvider = DoubleCheck.provider(AppDatabaseModule_MessageDatabaseHelperFactory.create(appDatabaseModuleParam, provideMessageDaoProvider, messageQueueDaoProvider, provideContextProvider, provideAppDatabaseProvider));
      this.providePhoneContactDaoProvider = DoubleCheck.provider(AppDatabaseModule_PhoneContactDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.providePhoneContactDbHelperProvider = DoubleCheck.provider(AppDatabaseModule_PhoneContactDbHelperFactory.create(appDatabaseModuleParam, providePhoneContactDaoProvider));
    }

    @Override
    public MessageDao messageDao() {
      return provideMessageDaoProvider.get();
    }

    @Override
    public MessageQueueDao MessageQueueDao() {
      return messageQueueDaoProvider.get();
    }

    @Override
    public AppDatabase appDatabase() {
      return provideAppDatabaseProvider.get();
    }

    @Override
    public MessageDatabaseHelper messageDatabaseHelper() {
      return provideMessageDatabaseHelperProvider.get();
    }

    @Override
    public PhoneContactDbHelper PhoneContactDbHelper() {
      return providePhoneContactDbHelperProvider.get();
    }

    @Override
    public Context context() {
      return provideContextProvider.get();
    }

    @Override
    public void inject(Chat chat) {
      injectChat(chat);
    }

    /**
     * Sets the two helper fields on the Chat; each get returns the cached helper, so every Chat
     * injected by this component shares one MessageDatabaseHelper and one PhoneContactDbHelper.
     */
    private Chat injectChat(Chat instance) {
      ChatCore_MembersInjector.injectMessageDatabaseHelper(instance, provideMessageDatabaseHelperProvider.get());
      ChatCore_MembersInjector.injectPhoneContactDbHelper(instance, providePhoneContactDbHelperProvider.get());
      return instance;
    }
  }
}
