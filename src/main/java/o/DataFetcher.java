/*
 * Supplies one getEnforceIncoming per fetch call and reports read failures as IOException.
 */
package o;

import java.io.IOException;

public interface DataFetcher {
    getEnforceIncoming fetch() throws IOException;
}
