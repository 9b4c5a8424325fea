/*
 * Deprecated handle that only passes its binder holder to ParentHandle.
 */
package o;

@Deprecated
public final class LegacyBinderHandle extends ParentHandle {
    public LegacyBinderHandle(BinderHolder<?> binderHolder) {
        super(binderHolder);
    }
}
