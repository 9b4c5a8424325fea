/*
 * Injected holder that exposes the HTML API service and routes its work to the depositService
 * dispatcher from AppDispatchers.
 */
package o;

import mobile.banking.rest.service.apiService.HtmlApiService;

public final class HtmlServiceHolder extends BaseServiceHolder {

    public final HtmlApiService htmlService;

    @javax.inject.Inject
    public HtmlServiceHolder(HtmlApiService htmlService) {
        this.htmlService = htmlService;
    }

    @Override
    public final AppDispatchers getDispatcher() {
        return AppDispatchers.depositService;
    }
}
