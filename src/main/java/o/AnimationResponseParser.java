/*
 * Parses a record response into AnimationEntry objects, one for each element from index 3 on that
 * is non-empty and contains a '#', split into seven ordered fields.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

public final class AnimationResponseParser extends RecordResponse {
    public ArrayList<AnimationEntry> animations;

    public AnimationResponseParser(String str) {
        super(str);
    }

    @Override // common.RecordResponse
    protected final void parse(Vector<String> vector) {
        this.animations = new ArrayList<>();
        for (int i = 3; i < vector.size(); i++) {
            String obj = vector.elementAt(i).toString();
            // Elements without '#' are skipped; any kept element needs at least seven fields, or
            // indexing into split throws ArrayIndexOutOfBoundsException.
            if (obj.length() > 0 && obj.contains("#")) {
                // The -1 limit keeps trailing empty fields, so "1#a#b#c#d#e#" still yields seven
                // fields, with an empty type.
                String[] split = obj.split("#", -1);
                AnimationEntry entry = new AnimationEntry();
                entry.id = split[0];
                entry.name = split[1];
                entry.value = split[2];
                entry.date = split[3];
                entry.description = split[4];
                entry.status = split[5];
                entry.type = split[6];
                this.animations.add(entry);
            }
        }
    }
}
