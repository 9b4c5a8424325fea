/*
 * Parses a record response into ChequeBookInfo objects, one for each element from index 3 on that
 * contains '#', each split into eight ordered fields.
 */
package o;

import java.util.ArrayList;
import java.util.Vector;

import mobile.banking.session.ChequeBookInfo;

public final class ChequeBookListResponse extends RecordResponse {
    public ArrayList<ChequeBookInfo> chequeBooks;

    public ChequeBookListResponse(String str) {
        super(str);
    }

    @Override // common.RecordResponse
    protected final void parse(Vector<String> vector) {
        this.chequeBooks = new ArrayList<>();
        for (int i = 3; i < vector.size(); i++) {
            String obj = vector.elementAt(i).toString();
            // Elements without '#' are skipped; a kept element with fewer than eight fields throws
            // ArrayIndexOutOfBoundsException.
            if (obj.contains("#")) {
                String[] split = obj.split("#", -1);
                ChequeBookInfo chequeBookInfo = new ChequeBookInfo();
                // The first field must be a decimal integer; otherwise Integer.valueOf throws
                // NumberFormatException and parsing stops.
                chequeBookInfo.id = Integer.valueOf(split[0]).intValue();
                chequeBookInfo.serial = split[1];
                chequeBookInfo.status = ChequeBookStatus.fromString(split[2]);
                chequeBookInfo.accountNumber = split[3];
                chequeBookInfo.firstPage = split[4];
                chequeBookInfo.lastPage = split[5];
                chequeBookInfo.issueDate = split[6];
                chequeBookInfo.description = split[7];
                this.chequeBooks.add(chequeBookInfo);
            }
        }
    }
}
