/*
 * Turns a range of candle entries into a flat float array, with four values per entry: a left x, a
 * y from asBinder scaled by yFactor, a right x, and a y from read scaled the same way. Each write
 * advances index by one.
 */
package o;

import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

public final class CandleBuffer extends EntryBuffer<CandleEntry> {
    /**
     * Inset applied to both horizontal sides of each candle.
     */
    public float barOffset = 0.0f;

    public CandleBuffer(int size) {
        super(size);
    }

    public final void fillBuffer(List<CandleEntry> entries) {
        float[] buf;

        // The end index scales the span by xFactor and rounds up. For example, from 2, to 10 and
        // xFactor 0.5 give ceil(6.0) = 6, so entries 2 to 5 are written.
        final int end = (int) Math.ceil((this.to - this.from) * this.xFactor + this.from);
        for (int x = this.from; x < end; x++) {
            CandleEntry e = entries.get(x);

            buf = this.buffer;
            final int i = this.index;

            this.index = i + 1;
            // With onConnected 3 and barOffset 0.1, the two x values are 2.6 and 3.4, so the
            // offset narrows the candle equally on both sides.
            buf[i] = e.onConnected - 0.5f + this.barOffset;

            buf = this.buffer;
            final int i2 = this.index;

            this.index = i2 + 1;
            buf[i2] = e.asBinder * yFactor;

            buf = this.buffer;
            final int i3 = this.index;

            this.index = i3 + 1;
            buf[i3] = (e.onConnected + 0.5f) - this.barOffset;

            buf = this.buffer;
            final int i4 = this.index;

            this.index = i4 + 1;
            buf[i4] = e.read * yFactor;
        }
        reset();
    }
}
