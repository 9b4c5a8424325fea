/*
 * Response that keeps split part 3 as text; a buffer with fewer than four parts throws.
 */
package o;

import java.util.Vector;

public final class Image extends ChannelResponseBase {
    public String text;

    public Image(String buffer) {
        super(buffer);
    }

    @Override
    protected final void asBinder(Vector<String> parts) {
        this.text = parts.elementAt(3).toString();
    }
}
