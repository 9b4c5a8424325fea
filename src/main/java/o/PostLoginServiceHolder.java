package o;

import mobile.banking.rest.service.apiService.PostLoginApiService;

public final class PostLoginServiceHolder extends BaseServiceHolder {

    @Override
    public final AppDispatchers getServiceType() {
        return AppDispatchers.depositService;
    }

    @Inject
    public PostLoginServiceHolder(PostLoginApiService apiService) {
    	super();
		// Construction fails at once when injection supplies null.
		RuntimeChecks.checkParameterNotNull(apiService, "");
		this.apiService = apiService;
	}


    public final PostLoginApiService apiService;
}
