/*
 * Parses an installment response: element 3 is kept as a summary, and each later element
 * containing '#' becomes an InstallmentInfo built from twelve ordered fields.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import mobile.banking.session.InstallmentInfo;

public final class InstallmentResponseParser extends RecordResponse {
    public ArrayList<InstallmentInfo> installments;
    public String note;
    public String summary;
    public String type;
    public String code;

    public InstallmentResponseParser(String str) {
        super(str);
    }

    @Override // common.RecordResponse
    protected final void parse(Vector<String> vector) {
        this.installments = new ArrayList<>();
        // Needs at least four elements; a shorter vector makes elementAt throw
        // ArrayIndexOutOfBoundsException.
        this.summary = vector.elementAt(3);
        // Scans from index 4 to the first element containing '#'; if there is none, i ends at size
        // and no rows are read.
        int i = 4;
        while (true) {
            if (i < vector.size()) {
                if (vector.elementAt(i).contains("#")) {
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        // Elements without '#' after the first row are skipped as well; each kept row needs at
        // least twelve fields, or split indexing throws.
        while (i < vector.size()) {
            String elementAt = vector.elementAt(i);
            if (elementAt.contains("#")) {
                String[] split = elementAt.split("#", -1);
                InstallmentInfo installmentInfo = new InstallmentInfo();
                installmentInfo.id = split[0];
                installmentInfo.number = split[1];
                installmentInfo.amount = split[2];
                installmentInfo.dueDate = split[3];
                installmentInfo.paidDate = split[4];
                installmentInfo.penalty = split[5];
                installmentInfo.status = split[6];
                installmentInfo.paidAmount = split[7];
                installmentInfo.description = split[8];
                String str = split[9];
                // Only the exact text "1" marks the installment payable; "0", "" or "true" all
                // give false.
                installmentInfo.payable = str != null && str.equals("1");
                installmentInfo.reference = split[10];
                // The last field is a comma list with empty items kept, so "a,,b" gives three
                // entries and an empty field gives one empty string.
                installmentInfo.details = Arrays.asList(split[11].split(",", -1));
                this.installments.add(installmentInfo);
            }
            i++;
        }
    }
}
