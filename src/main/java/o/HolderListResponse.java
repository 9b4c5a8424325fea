/*
 * Parses a list response into OrdinalLabelHolder rows. It uses the '$'-split fields when there are
 * more than one of them. Each entry from index 3 on that contains '#' becomes one holder, built
 * from its first nine '#'-separated parts.
 */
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
        // the rows hold the '#': the answer's fields are '$'-separated (as o.ChequeBookRequestData's)
        Vector<String> fields = dollarFields();
        // With one '$' field or none, the vector passed in is used instead.
        if (fields.size() > 1) {
            vector = fields;
        }
        // A new list on each parse, so earlier rows are never kept.
        this.holders = new ArrayList<>();
        // Entries 0 to 2 are skipped, and entries without '#' are ignored.
        for (int i = 3; i < vector.size(); i++) {
            String obj = vector.elementAt(i).toString();
            if (obj != null && obj.contains("#")) {
                // A limit of -1 keeps trailing empty parts, so a row ending in '#' still counts
                // its last empty part. A row with fewer than nine parts throws
                // ArrayIndexOutOfBoundsException.
                String[] split = obj.split("#", -1);
                OrdinalLabelHolder ordinalLabelHolder = new OrdinalLabelHolder();
                ordinalLabelHolder.sourcePayment = split[0];
                ordinalLabelHolder.date = split[1];
                ordinalLabelHolder.amount = split[2];
                ordinalLabelHolder.operator = split[3];
                ordinalLabelHolder.typeCode = split[4];
                ordinalLabelHolder.mobileNumber = split[5];
                ordinalLabelHolder.pinNumber = split[6];
                ordinalLabelHolder.sequence = split[7];
                ordinalLabelHolder.reference = split[8];
                this.holders.add(ordinalLabelHolder);
            }
        }
    }
}
