package o;

import com.google.gson.reflect.TypeToken;

import io.sentry.core.SentryValues;
import io.sentry.core.protocol.SentryException;

/**
 * Gson type token for {@code SentryValues<SentryException>}.
 */
public final class TypeTokens$SentryExceptionsToken extends TypeToken<SentryValues<SentryException>> {
}
