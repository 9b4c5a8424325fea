/*
 * Singleton holder whose provider method builds a new CustomerMapper on every call, so each caller
 * gets its own instance.
 */
package mobile.banking.data.customer.di;

import o.CustomerMapper;

public final class CustomerMapperModule {

    public static final CustomerMapperModule INSTANCE = new CustomerMapperModule();

    private CustomerMapperModule() {
    }

    public final CustomerMapper provideCustomerMapper() {
        return new CustomerMapper();
    }
}
