/*
 * Wraps a constructor-injected ChangeMobileNumberApiService in a BaseServiceHolder, exposing it
 * through a public final field and returning the depositService dispatcher from getDispatcher.
 */
package support;

import o.AppDispatchers;
import o.BaseServiceHolder;

import mobile.banking.rest.service.apiService.ChangeMobileNumberApiService;

public final class ChangeMobileNumberServiceHolder extends BaseServiceHolder {
    public final ChangeMobileNumberApiService apiService;
    @javax.inject.Inject
    public ChangeMobileNumberServiceHolder(ChangeMobileNumberApiService service){
        super();
        this.apiService = service;
    }

    @Override
    public final AppDispatchers getDispatcher(){
        return AppDispatchers.depositService;
    }
}
