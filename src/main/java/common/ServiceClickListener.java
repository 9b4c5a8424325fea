package common;

/**
 * For its callers (TopServicesActivity$1 implements it; common.ServicesAdapter calls it): a
 * service cell tapped, with its item, the source it is done from and its kind.
 */
public interface ServiceClickListener {
    void onServiceClick(Object item, ServiceSource serviceSource, ServiceType serviceType);
}
