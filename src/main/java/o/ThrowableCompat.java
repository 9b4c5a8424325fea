/*
 * Deprecated identity helpers: each method returns its argument unchanged, whether a throwable, a
 * parcelizer holder or a binder holder, so callers get no wrapping, copying or conversion.
 */
package o;

public abstract class ThrowableCompat {
    @Deprecated
    public static Throwable unwrap(Throwable error) {
        Throwable throwable;
        throwable = error;
        return throwable;
    }

    @Deprecated
    public static ScrollActionContainer.ParcelizerHolder toParcelizer(ScrollActionContainer.ParcelizerHolder holder) {
        return holder;
    }

    @Deprecated
    public static ScrollActionContainer.ParcelizerHolder toParcelizerCopy(ScrollActionContainer.ParcelizerHolder holder) {
        return holder;
    }

    @Deprecated
    public static ScrollActionContainer.BinderHolder toBinder(ScrollActionContainer.BinderHolder holder) {
        return holder;
    }
}
