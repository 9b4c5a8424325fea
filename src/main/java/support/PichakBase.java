/*
 * Fixes the service name as "pichak" for every subclass of this base.
 */
package support;

public abstract class PichakBase extends ServiceTypeBase {
    @Override
    protected final String getServiceName() {
        return "pichak";
    }
}
