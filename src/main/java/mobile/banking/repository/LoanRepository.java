/*
 * Repository for loan requests that holds an injected LoanRequestApiService and reports
 * depositService as its service type to the base repository.
 */
package mobile.banking.repository;

import mobile.banking.rest.service.apiService.LoanRequestApiService;

import javax.inject.Inject;

public final class LoanRepository extends BaseRepository {

    @Override
    public final ServiceType getServiceType() {
        return ServiceType.depositService;
    }

    @Inject
    public LoanRequestApiService loanRequestApiService;

    @Inject
    public LoanRepository() {
    }

}
