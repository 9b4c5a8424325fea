/*
 * Binds a holder with lifecycle callbacks, and optionally also with a framework binding.
 */
package support;

interface BindingCallbacks {
    void bind(BindingHolder<?> binding, LifecycleCallbacks mActivityLifecycleCallbacks);

    void bind(
            BindingHolder<?> binding, LifecycleCallbacks mActivityLifecycleCallbacks, FrameworkBinding<?> frameworkDataBinding);
}
