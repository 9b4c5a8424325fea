/*
 * Attaches one throwable to another as suppressed through reflection, using a method looked up
 * once when SuppressedMethodHolder is first loaded. When that lookup finds no matching method,
 * addSuppressed does nothing. The class also returns a FallbackPlatformService as its default
 * service.
 */
package support;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class ThrowableHelper {
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "");
        Intrinsics.checkNotNullParameter(exception, "");
        Method addSuppressed = SuppressedMethodHolder.addSuppressedMethod;
        // This is null when Throwable exposes no public addSuppressed(Throwable), and the call is
        // then skipped.
        if (addSuppressed != null) {
            try {
                addSuppressed.invoke(cause, exception);
            } catch (Throwable thrown) {
                // Any failure from invoke, including InvocationTargetException, reaches the caller
                // as the same object that was thrown.
                throw rethrowUnchecked(thrown);
            }
        }
    }

    public PlatformService createDefaultService() {
        return (PlatformService) new FallbackPlatformService();
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased, so the original throwable leaves the method; the RuntimeException
        // return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }

    static final class SuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            new SuppressedMethodHolder();
            // getMethods returns public methods, inherited ones included.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "");
            Method preChecked = null;
            int count = methods.length;

            int index;
            Method candidate;
            boolean matches;
            Class[] parameterTypes;
            for (index = 0; index < count; ++index) {
                candidate = methods[index];
                // A candidate must be named addSuppressed and take exactly one parameter of type
                // Throwable; the first match wins.
                matches = Intrinsics.areEqual((Object) candidate.getName(), (Object) "addSuppressed");
                if (matches) {
                    parameterTypes = candidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "");
                    Intrinsics.checkNotNullParameter(parameterTypes, "");
                    matches = Intrinsics.areEqual((Object) (parameterTypes.length == 1 ? parameterTypes[0] : null), Throwable.class);
                } else {
                    matches = false;
                }

                if (matches) {
                    preChecked = candidate;
                    break;
                }
            }

            addSuppressedMethod = preChecked;

            // Looks up getSuppressed as well; the result is not kept
            for (index = 0; index < count
                    && !Intrinsics.areEqual((Object) methods[index].getName(), (Object) "getSuppressed"); ++index) {
            }
        }

        private SuppressedMethodHolder() {
        }
    }
}
