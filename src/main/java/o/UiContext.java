/*
 * Abstract value type that pairs a platform with details, with an abstract builder that sets both
 * and then builds.
 */
package o;

public abstract class UiContext {
    public abstract Platform platform();

    public abstract RestrictTo details();

    public enum Platform {
        UNKNOWN(0),
        ANDROID_FIREBASE(23);
        /**
         * Each platform constant keeps a fixed integer code, given where the constant is declared.
         */
        private final int value;

        Platform(int value) {
            this.value = value;
        }
    }

    public static abstract class Builder {
        public abstract Builder setDetails(RestrictTo restrictTo);

        public abstract Builder setPlatform(Platform platform);

        public abstract UiContext build();
    }
}
