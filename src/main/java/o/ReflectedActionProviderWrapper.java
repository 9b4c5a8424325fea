/*
 * Forwards reflection calls to a measureChildView. getGetter and getDelegate cast the reflected
 * object and delegate to it. invoke returns get(), and getGetterCompat returns getGetter().
 * computeReflected supplies the reflected object from onMenuItemActionCollapse.asBinder(this).
 */
package o;

public abstract class ReflectedActionProviderWrapper extends MenuItemWrapperICS$ActionProviderWrapperJB implements measureChildView {
    @Override
    protected animateToVisibility computeReflected() {
        return onMenuItemActionCollapse.asBinder(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    public isOverflowMenuShowing.RemoteActionCompatParcelizer getGetterCompat() {
        return getGetter();
    }

    public ReflectedActionProviderWrapper() {
    }

    public ReflectedActionProviderWrapper(Object reflected) {
        super(reflected);
    }

    public ReflectedActionProviderWrapper(Object instance, Class instanceClazz, String getterName, String delegateOrSetterName, int modifiers) {
        super(instance, instanceClazz, getterName, delegateOrSetterName, modifiers);
    }

    @Override
    public measureChildView.asBinder getGetter() {
        // This cast throws ClassCastException if the reflected object is not a measureChildView;
        // getDelegate relies on the same cast.
        return ((measureChildView) getReflected()).getGetter();
    }

    @Override
    public Object getDelegate() {
        return ((measureChildView) getReflected()).getDelegate();
    }
}
