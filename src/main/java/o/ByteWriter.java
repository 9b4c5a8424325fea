/*
 * Abstract link in a chain of writers. Each writer holds the next one, and subclasses implement
 * write.
 */
package o;

abstract class ByteWriter {
    static final ByteWriter EMPTY = new ByteRangeWriter(null, 0, 0);
    final ByteWriter next;

    ByteWriter(ByteWriter byteWriter) {
        this.next = byteWriter;
    }

    abstract void write(AppCompatDialog appCompatDialog, byte[] bytes);
}
