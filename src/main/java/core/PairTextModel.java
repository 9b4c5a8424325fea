/*
 * Observable model that shows the two halves of a PairTextEntry as strings. Each getter builds the
 * Pair again from the entry's two parts with PairUtil.toPair. It returns an empty string when that
 * call throws or returns null.
 */
package core;

import android.content.Context;
import android.util.Pair;

import androidx.databinding.BaseObservable;

public final class PairTextModel extends BaseObservable {
    public PairTextEntry entry;
    private Context context;

    public PairTextModel(Context context, PairTextEntry entry) {
        this.entry = entry;
        this.context = context;
    }

    public final String getFirst() {
        Pair pair = null;
        try {
            pair = PairUtil.toPair(this.entry.firstPart, this.entry.secondPart);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        // String.valueOf turns a null first value into the text "null", not into an empty string.
        return pair != null ? String.valueOf(pair.first) : "";
    }

    public final String getSecond() {
        Pair pair = null;
        try {
            pair = PairUtil.toPair(this.entry.firstPart, this.entry.secondPart);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        // The second value is cast, so it must be a String or null. A null second value is
        // returned as null, not as an empty string.
        return pair != null ? (String) pair.second : "";
    }
}
