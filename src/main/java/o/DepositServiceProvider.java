/*
 * Holds a DigitalCertificateApiService supplied through constructor injection and reports
 * AppDispatchers.depositService as its service type.
 */
package o;

import javax.inject.Inject;

import mobile.banking.rest.service.apiService.DigitalCertificateApiService;

public final class DepositServiceProvider extends BaseServiceHolder {
    @Inject
    public DepositServiceProvider(DigitalCertificateApiService service) {
        super();
        this.service = service;
    }

    public final DigitalCertificateApiService service;

    @Override
    public final AppDispatchers getServiceType() {
        return AppDispatchers.depositService;
    }
}
