/*
 * Appends one value to an Appendable, preferring a caller-supplied transform, then a direct
 * CharSequence append, then a single char for a Character, else String.valueOf.
 */
package o;

import java.io.IOException;

public class TextAppender {
    public static final <T> void appendValue(Appendable buffer, T value, kotlin.jvm.functions.Function1<? super T, ? extends CharSequence> transform) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buffer, "");
        if (transform != null) {
            buffer.append(transform.invoke(value));
        } else if (value != null ? value instanceof CharSequence : true) {
            buffer.append((CharSequence) value);
        } else if (value instanceof Character) {
            buffer.append(((Character) value).charValue());
        } else {
            buffer.append((CharSequence) String.valueOf(value));
        }
    }
}
