/*
 * Holds an injected ChakadBaseApiService for the BaseServiceHolder machinery and reports
 * AppDispatchers.depositService as its service type.
 */
package o;

import mobile.banking.rest.service.apiService.ChakadBaseApiService;

public final class DepositRequest extends BaseServiceHolder {
    public final ChakadBaseApiService apiService;

    @Inject
    public DepositRequest(ChakadBaseApiService chakadBaseApiService) {
        this.apiService = chakadBaseApiService;
    }

    @Override
    public final AppDispatchers getServiceType() {
        return AppDispatchers.depositService;
    }
}
