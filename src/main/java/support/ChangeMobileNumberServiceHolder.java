package support;

import mobile.banking.rest.service.apiService.ChangeMobileNumberApiService;

public final class ChangeMobileNumberServiceHolder extends BaseServiceHolder {
    public final ChangeMobileNumberApiService apiService;
    @Injected
    public ChangeMobileNumberServiceHolder(ChangeMobileNumberApiService service){
        super();
        this.apiService = service;
    }

    @Override
    public final AppDispatchers getDispatcher(){
        return AppDispatchers.depositService;
    }
}
