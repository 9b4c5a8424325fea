/*
 * Factory whose get() builds a new ActionBarDrawerToggle$DelegateProvider on each call; the shared
 * supplier instance lives in Holder and is created when Holder is first used.
 */
package o;

public final class FrameworkDelegateSupplier implements InstanceFactory<ActionBarDrawerToggle$FrameworkActionBarDelegate> {

    public static final class Holder {
        public static final FrameworkDelegateSupplier INSTANCE = new FrameworkDelegateSupplier();
    }

    @Override
    public final Object get() {
        return (ActionBarDrawerToggle$FrameworkActionBarDelegate) new ActionBarDrawerToggle$DelegateProvider();
    }
}
