/*
 * Keeps an injected, null-checked cheque satchel API service, exposes it through a static accessor
 * used when building paging sources, and reports AppDispatchers.depositService as its service
 * type.
 */
package o;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService;

public final class DigitalChequeSatchelHolder extends BaseServiceHolder {
  private final DigitalChequeSatchelApiService service;

  @Inject
  public DigitalChequeSatchelHolder(final DigitalChequeSatchelApiService service) {
    super();

    Intrinsics.checkNotNullParameter(service, "");

    this.service = service;
  }

  public static final DigitalChequeSatchelApiService getService(final DigitalChequeSatchelHolder holder) {
    return holder.service;
  }

  @Override
  public final AppDispatchers getServiceType() {
    return AppDispatchers.depositService;
  }
}
