package o;

import java.util.ArrayList;
import java.util.Vector;

public final class HolderListResponse extends FieldResponse {
    public ArrayList<OrdinalLabelHolder> holders;

    public HolderListResponse(String str) {
        super(str);
    }

    @Override
    protected final void parseBody(Vector<String> vector) {
        this.holders = new ArrayList<>();
        // Holder entries start at field 3, and fields without "#" are skipped.
        for (int i = 3; i < vector.size(); i++) {
            String obj = vector.elementAt(i).toString();
            if (obj != null && obj.contains("#")) {
                // The limit -1 keeps trailing empty parts, so "a#b##" gives four parts. Fewer than
                // nine parts throws, and holders added before that remain.
                String[] split = obj.split("#", -1);
                OrdinalLabelHolder ordinalLabelHolder = new OrdinalLabelHolder();
                ordinalLabelHolder.first = split[0];
                ordinalLabelHolder.second = split[1];
                ordinalLabelHolder.third = split[2];
                ordinalLabelHolder.fourth = split[3];
                ordinalLabelHolder.fifth = split[4];
                ordinalLabelHolder.sixth = split[5];
                ordinalLabelHolder.seventh = split[6];
                ordinalLabelHolder.eighth = split[7];
                ordinalLabelHolder.ninth = split[8];
                this.holders.add(ordinalLabelHolder);
            }
        }
    }
}
