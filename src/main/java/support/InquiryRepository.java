/*
 * Holds the PostLoginApiService supplied by dependency injection and reports depositService as its
 * service type. The constructor throws when it is given a null service.
 */
package support;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.rest.service.apiService.PostLoginApiService;
import o.AppDispatchers;
import o.BaseServiceHolder;

public final class InquiryRepository extends BaseServiceHolder {

    @Override
    public final AppDispatchers getServiceType() {
        return AppDispatchers.depositService;
    }

    @Inject
    public InquiryRepository(PostLoginApiService apiService) {
    	super();
		Intrinsics.checkNotNullParameter(apiService, "");
		this.apiService = apiService;
	}


    public final PostLoginApiService apiService;
}
