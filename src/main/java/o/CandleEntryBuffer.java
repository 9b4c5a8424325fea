/*
 * Copies candle entries into the inherited float buffer at four floats per entry: x paired with
 * RemoteActionCompatParcelizer times phaseY, then x paired with onTransact times phaseY.
 */
package o;

import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

public final class CandleEntryBuffer extends EntryBuffer<CandleEntry> {

    public CandleEntryBuffer(int size) {
        super(size);
    }

    public final void feed(List<CandleEntry> e) {
        // Only part of the range is copied. With from 2, to 10 and value 0.5, end is ceil(8 * 0.5
        // + 2) = 6, so entries 2 to 5 are copied.
        int end = (int) Math.ceil((to - this.from) * value + this.from);
        for (int i = this.from; i < end; i++) {
            CandleEntry entry = e.get(i);
            float x = entry.onConnected;
            float shadowH = entry.RemoteActionCompatParcelizer * phaseY;
            float x2 = entry.onConnected;
            float shadowL = entry.onTransact * phaseY;

            buffer[index++] = x;
            buffer[index++] = shadowH;
            buffer[index++] = x2;
            buffer[index++] = shadowL;
        }
        reset();
    }
}
