/*
 * Singleton holder whose provider method returns a fresh OpenDepositMapper on each call rather
 * than caching one instance.
 */
package mobile.banking.data.deposit.open.di;

import o.OpenDepositMapper;

public final class OpenDepositMapperModule {

    public static final OpenDepositMapperModule INSTANCE = new OpenDepositMapperModule();

    private OpenDepositMapperModule() {
    }

    public final OpenDepositMapper provideOpenDepositMapper() {
        return new OpenDepositMapper();
    }
}
