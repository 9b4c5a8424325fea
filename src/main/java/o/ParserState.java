/*
 * Holds the mutable working state of a header parser: the current name, value, index and encoding,
 * a pending flag, and a map from each header name to its list of values. It also keeps a
 * ResponseHeaders object and the config it was built with.
 */
package o;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ParserState {

    boolean pending;

    int index;

    String name;

    String value;

    // keys compare case-insensitively
    final Map<String, List<String>> headers;

    String[] values;

    final ResponseHeaders responseHeaders;

    String encoding;

    /**
     * @param config parser config
     */
    ParserState(final ParserConfig config) {
        this.config = config;
        headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        responseHeaders = new ResponseHeaders();

        // parser init
        pending = false;
        name = null;
        index = -1;
        value = null;
        encoding = null;
        headers.clear();
        values = null;
    }

    private final ParserConfig config;
}
