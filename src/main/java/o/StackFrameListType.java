/*
 * Gson type token that keeps the full type List of SentryStackFrame, including its element type,
 * at runtime.
 */
package o;

import com.google.gson.reflect.TypeToken;

import io.sentry.protocol.SentryStackFrame;

import java.util.List;

public final class StackFrameListType extends TypeToken<List<SentryStackFrame>> {
}
