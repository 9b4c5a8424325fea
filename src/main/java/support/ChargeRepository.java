package support;

import javax.inject.Inject;

import mobile.banking.rest.service.apiService.ChargeApiService;

/**
 * Written for the build from its one caller (ChargeViewModel, which gets it injected): the direct
 * top-up charge repository over the app's ChargeApiService. The caller uses no member of it yet.
 */
public final class ChargeRepository {
    private final ChargeApiService chargeApiService;

    @Inject
    public ChargeRepository(ChargeApiService chargeApiService) {
        this.chargeApiService = chargeApiService;
    }
}
