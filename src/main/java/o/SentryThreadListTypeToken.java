/*
 * Captures the generic type SentryValues<SentryThread> for Gson, which erasure would otherwise
 * lose.
 */
package o;

import com.google.gson.reflect.TypeToken;

import io.sentry.core.SentryValues;
import io.sentry.core.protocol.SentryThread;

public final class SentryThreadListTypeToken extends TypeToken<SentryValues<SentryThread>> {
}
