/*
 * Exposes one shared Builder, made through the public constructor that ignores its byte argument.
 */
package o;

public final class Defaults {
    public static final Builder INSTANCE = new Builder((byte) 0);

    public static final class Builder {
        private Builder() {
        }

        public Builder(byte b) {
            this();
        }
    }
}
