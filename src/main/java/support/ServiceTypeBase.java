package support;

/**
 * A service type named by its subclass.
 */
public abstract class ServiceTypeBase {
    protected abstract String getServiceName();
}
