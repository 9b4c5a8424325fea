/*
 * Result node that yields a single string. fetchValue opens the stored result for this node's key
 * and arguments, reads its header, advances, reads one string and releases the result. It returns
 * an empty string when nothing is stored. writeTo serializes whatever result was last fetched.
 */
package o;

public final class StringResultNode extends ResultNode {
    public StringResultNode(int i, byte[] bArr, NodeHost.Callback callback) {
        super(i, bArr, callback);
    }

    @Override
    protected final void writeTo(ResultWriter resultWriter) throws Exception {
        // Writes the result from the last fetchValue call, which may be null if that call found
        // nothing.
        resultWriter.write(this.result);
    }

    @Override
    public final String fetchValue() throws Exception {
        ResultStore store = getStore();
        // The opened result is stored in the field, so writeTo later sees the same object.
        this.result = (QueryResult) store.open(this.key, getArguments());
        String str = "";
        // When nothing is found, no header is read, the store is not released and the empty string
        // is returned.
        if (this.result != null) {
            this.header = readHeader(this.format);
            advance();
            str = readString();
            // The result is released only after its string has been read, because readString
            // depends on it being open.
            store.release(this.result);
        }
        return str;
    }
}
