/*
 * Reads Build.VERSION.SDK_INT reflectively, once, in a nested holder's static initializer, keeping
 * it only when it is a positive Integer. createComponent returns a ModernPlatformComponent when
 * the level is 34 or higher or unknown, and otherwise defers to the superclass.
 */
package o;

import java.lang.reflect.Field;

/**
 * Chooses the component implementation by the runtime SDK level.
 */
public final class SdkGatedMenuView extends CompatPlatformImplementation {

    @Override
    public final PlatformComponent createComponent() {
        // Example: level 33 uses the superclass component, while 34 or a null level selects the
        // modern one.
        return (SdkVersion.sdkInt == null || SdkVersion.sdkInt >= 34) ? (PlatformComponent) new ModernPlatformComponent() : super.createComponent();
    }

    static final class SdkVersion {
        public static final Integer sdkInt;

        private SdkVersion() {}

        static {
            new SdkVersion();
            Integer value = null;
            try {
                // Reflective lookup means a missing or inaccessible Build class yields a null
                // level instead of a linkage error.
                Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
                Object obj = field.get(null);
                if (obj instanceof Integer) {
                    value = (Integer) obj;
                }
            } catch (Throwable ignored) {
                value = null;
            }
            Integer candidate = value;
            boolean usable = candidate != null && candidate > 0;
            sdkInt = usable ? candidate : null;
        }
    }
}
