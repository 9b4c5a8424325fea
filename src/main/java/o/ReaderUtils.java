/*
 * Reads a Reader to its end and returns everything read as one string. Text is copied in 8192-char
 * blocks into a StringWriter until read returns -1. An empty reader yields "", and the reader is
 * not closed here.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class ReaderUtils {
    public static final String readText(Reader reader) throws IOException {
        Intrinsics.checkNotNull(reader, "");
        StringWriter stringWriter = new StringWriter();
        StringWriter stringWriter2 = stringWriter;
        Writer writer = (Writer) stringWriter2;
        Intrinsics.checkNotNull(reader, "");
        Intrinsics.checkNotNull(writer, "");
        char[] buffer = new char[8192];
        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
        }
        String text = stringWriter2.toString();
        Intrinsics.checkNotNullExpressionValue(text, "");
        return text;
    }
}
