package o;

import java.io.IOException;
import java.util.Enumeration;

final class DerObjectEnumeration implements Enumeration {
    private Object nextObject;
    private DerParser parser;

    public DerObjectEnumeration(byte[] bArr) {
        this.parser = new DerParser(bArr, (byte) 0);
        // Reads one object ahead, so hasMoreElements is just a null check. A null from the parser
        // ends the enumeration.
        this.nextObject = readObject();
    }

    @Override
    public final boolean hasMoreElements() {
        return this.nextObject != null;
    }

    @Override
    public final Object nextElement() {
        // Past the end this returns null rather than throwing NoSuchElementException.
        Object obj = this.nextObject;
        this.nextObject = readObject();
        return obj;
    }

    private Object readObject() {
        try {
            return this.parser.parseObject();
        } catch (IOException e) {
            StringBuilder stringBuilder = new StringBuilder("malformed DER construction: ");
            stringBuilder.append(e);
            // Enumeration methods can't throw checked exceptions, so IOException is wrapped with
            // its cause kept.
            throw new DerParsingException(stringBuilder.toString(), e);
        }
    }
}
