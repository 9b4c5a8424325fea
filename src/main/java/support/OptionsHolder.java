/*
 * Wraps a MenuOptions value. The static block builds one instance from a fresh Builder, whose
 * options are null, and does not keep it.
 */
package support;

public final class OptionsHolder {
    public final MenuOptions options;

    static {
        Builder builder = new Builder();
        new OptionsHolder(builder.options);
    }

    public OptionsHolder(MenuOptions options) {
        this.options = options;
    }

    public static final class Builder {
        public MenuOptions options = null;
    }
}
