package support;

import java.util.Vector;

/**
 * A URL whose query items subclasses collect.
 */
public abstract class QueryStringBase {
    public final String url;

    protected QueryStringBase(String url) {
        this.url = url;
    }

    protected abstract void collectItems(Vector<String> items);
}
