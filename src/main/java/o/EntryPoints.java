/*
 * Looks up an entry point by unwrapping holders until a generated component is reached, then casts
 * that component to the requested interface. It refuses interfaces marked as early entry points.
 */
package o;

import java.lang.annotation.Annotation;

public final class EntryPoints {
    public static <T> T get(Object component, Class<T> entryPointClass) {
        // Unwrap component holders until the generated component itself is reached
        for (; !(component instanceof GeneratedComponent); component = ((ComponentHolder) component).getComponent()) {
            // An object that is neither a component nor a holder ends the unwrapping with an error
            // naming its class.
            if (!(component instanceof ComponentHolder)) {
                Object[] args = {component.getClass(), GeneratedComponent.class, ComponentHolder.class};
                throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", args));
            }
        }
        // The early-entry-point check only runs when the component also implements
        // EntryPointInterface. Any other component goes straight to the cast.
        if (component instanceof EntryPointInterface) {
            boolean hasEarlyEntryPoint = false;
            Annotation[] annotations = entryPointClass.getAnnotations();
            int length = annotations.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                } else if (annotations[i].annotationType().getCanonicalName().contentEquals("dagger.hilt.android.EarlyEntryPoint")) {
                    hasEarlyEntryPoint = true;
                    break;
                } else {
                    i++;
                }
            }
            if (hasEarlyEntryPoint) {
                Object[] args = new Object[1];
                args[0] = entryPointClass.getCanonicalName();
                throw new IllegalStateException(String.format("Interface, %s, annotated with @EarlyEntryPoint should be called with EarlyEntryPoints.get() rather than EntryPoints.get()", args));
            }
        }
        // Class.cast throws ClassCastException when the component does not implement the requested
        // interface.
        return entryPointClass.cast(component);
    }
}
