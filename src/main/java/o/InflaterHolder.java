/*
 * Bundles a read buffer, an Inflater and an InflatingSource that decompresses bytes read from that
 * buffer; closing the holder closes the source.
 */
package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

public final class InflaterHolder implements Closeable
{

    public InflaterHolder(boolean nowrap) {
        this.nowrap=nowrap;
        this.buffer=new ReadBuffer();
        // Inflater(true) expects raw deflate data with no zlib header or checksum. The nowrap
        // field only stores the constructor argument.
        this.inflater=new Inflater(true);
        this.source=new InflatingSource((ByteSource)this.buffer, this.inflater);
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
    final Inflater inflater;
    final boolean nowrap;
    final ReadBuffer buffer;
    final InflatingSource source;

}
