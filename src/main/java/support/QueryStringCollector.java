/*
 * Subclass of QueryStringBase built from a URL, whose collectItems adds nothing to the given
 * vector.
 */
package support;

import java.util.Vector;

public final class QueryStringCollector extends QueryStringBase {

    public QueryStringCollector(String url) {
        super(url);
    }

    @Override
    protected final void collectItems(Vector<String> items) {
    }
}
