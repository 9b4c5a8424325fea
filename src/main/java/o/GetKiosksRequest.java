package o;

/**
 * Request whose service URL is the base URL with "/getKiosks" appended.
 */
public final class GetKiosksRequest extends BaseServiceRequest {
    @Override
    protected final String getServiceUrl() {
        return super.getServiceUrl() + "/getKiosks";
    }
}
