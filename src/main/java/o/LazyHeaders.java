/*
 * Header set whose values come from suppliers and are resolved only on the first getHeaders call.
 * Each header's supplier values are joined with commas into one string, headers that come out
 * empty are dropped, and the result is cached as a read-only map for later calls. Equality and
 * hashing use the raw supplier map, not the resolved values. Builder starts from a default map
 * holding at most a User-Agent header built from the http.agent system property.
 */
package o;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LazyHeaders implements HeaderSet {
    /**
     * Volatile so the unlocked check in getHeaders sees a fully built map once another thread has
     * published it.
     */
    private volatile Map<String, String> cachedHeaders;
    private final Map<String, List<StringSupplier>> rawHeaders;

    LazyHeaders(Map<String, List<StringSupplier>> map) {
        // Wrapped read-only as a view; the lists inside stay as the caller passed them.
        this.rawHeaders = Collections.unmodifiableMap(map);
    }

    @Override // common.HeaderSet
    public final Map<String, String> getHeaders() {
        if (this.cachedHeaders == null) {
            // Locks on this instance so the suppliers run only once, even when several threads
            // call at the same time.
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    this.cachedHeaders = Collections.unmodifiableMap(generateHeaders());
                }
            }
        }
        return this.cachedHeaders;
    }

    private Map<String, String> generateHeaders() {
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, List<StringSupplier>> entry : this.rawHeaders.entrySet()) {
            List<StringSupplier> value = entry.getValue();
            StringBuilder sb = new StringBuilder();
            int size = value.size();
            // Empty supplier values are skipped; a comma follows each kept value unless it is the
            // list's last item, so ["a", "", "c"] becomes "a,c".
            for (int i = 0; i < size; i++) {
                String headerValue = value.get(i).get();
                if (!TextUtils.isEmpty(headerValue)) {
                    sb.append(headerValue);
                    if (i != value.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String sb2 = sb.toString();
            // A header whose values all come out empty is left out of the map entirely.
            if (!TextUtils.isEmpty(sb2)) {
                hashMap.put(entry.getKey(), sb2);
            }
        }
        return hashMap;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LazyHeaders{headers=" + this.rawHeaders + '}';
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof LazyHeaders) {
            return this.rawHeaders.equals(((LazyHeaders) obj).rawHeaders);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.rawHeaders.hashCode();
    }

    public static final class Builder {
        private static final Map<String, List<StringSupplier>> DEFAULT_HEADERS;
        boolean allowDefault = true;
        /**
         * Starts as the shared, read-only default map.
         */
        Map<String, List<StringSupplier>> headers = DEFAULT_HEADERS;
        private boolean cacheable = true;

        static {
            String str;
            // The property may be null or empty, in which case no User-Agent entry is added.
            String property = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(property)) {
                int length = property.length();
                StringBuilder sb = new StringBuilder(property.length());
                for (int i = 0; i < length; i++) {
                    char charAt = property.charAt(i);
                    // Control and non-ASCII characters are not allowed in header values.
                    if ((charAt <= 31 && charAt != '\t') || charAt >= 127) {
                        // For example an "é" in the agent becomes "?", while tabs and printable
                        // ASCII pass through unchanged.
                        sb.append('?');
                    } else {
                        sb.append(charAt);
                    }
                }
                str = sb.toString();
            } else {
                str = property;
            }
            HashMap hashMap = new HashMap(2);
            if (!TextUtils.isEmpty(str)) {
                hashMap.put("User-Agent", Collections.singletonList(new StringHeaderFactory(str)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(hashMap);
        }
    }

    /**
     * Supplier of a fixed string; equality and hashing follow that string, so header sets built
     * from equal strings compare equal.
     */
    static final class StringHeaderFactory implements StringSupplier {
        private final String value;

        StringHeaderFactory(String str) {
            this.value = str;
        }

        @Override // o.StringSupplier
        public final String get() {
            return this.value;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "StringHeaderFactory{value='" + this.value + "'}";
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj instanceof StringHeaderFactory) {
                return this.value.equals(((StringHeaderFactory) obj).value);
            }
            return false;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.value.hashCode();
        }
    }
}
