package internal;

/**
 * Base of StringArrayFilter, built from a string and
 * called back with a string array and an index.
 */
public abstract class StringArrayHandler {
    protected final String text;

    protected StringArrayHandler(String text) {
        this.text = text;
    }

    protected abstract void handle(String[] values, int index);
}
