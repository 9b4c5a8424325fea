/*
 * A BaseServiceHolder with no service of its own, returning the depositService dispatcher.
 */
package support;

import o.AppDispatchers;
import o.BaseServiceHolder;

public final class DefaultServiceHolder extends BaseServiceHolder {

    @Override
    public final AppDispatchers getDispatcher(){
        return AppDispatchers.depositService;
    }
}
