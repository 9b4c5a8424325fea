/*
 * Builds one SdkGatedMenuView during class initialization and publishes it as a
 * PlatformImplementation singleton. A failed cast caused by the two types coming from different
 * class loaders becomes a ClassNotFoundException naming both loaders. Any throwable raised during
 * initialization is rethrown unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemHolder {

    public static final PlatformImplementation instance;

    static {
        try {
            SdkGatedMenuView instance_adapter = new SdkGatedMenuView();
            PlatformImplementation localItemHolder;
            try {
                localItemHolder = (PlatformImplementation) instance_adapter;
            } catch (ClassCastException exception) {
                ClassLoader sub = instance_adapter.getClass().getClassLoader();
                ClassLoader base = PlatformImplementation.class.getClassLoader();
                boolean info = Intrinsics.areEqual(sub, base);
                // When both loaders are the same, the cast failed for another reason, so the
                // original exception is rethrown as is.
                if (info) throw exception;
                throw new ClassNotFoundException("Instance class was loaded from a different classloader: " + sub + ", base type classloader: " + base, exception);
            }
            instance = localItemHolder;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler, since
            // otherwise instance would not be definitely assigned.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
