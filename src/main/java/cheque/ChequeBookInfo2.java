package cheque;

import java.io.Serializable;

/**
 * Written for the build from its callers (ChequeBookListActivity; o.ChequeBookRequestAdapter, which named it
 * ChequeBookRequest; ChequeBookRegisterDetailActivity, which read it as o.TransferRecordFull): one request for
 * a cheque book as the cheque book list and its detail screen show it: its id (what a cancel request sends),
 * deposit, branch, cheque book type, description, register (request) and last update (processing) dates,
 * state (code and text: 1 registered, 2 done, 3 registered, 4 checking, 5 canceled), and how the list shows
 * it (displayType).
 */
public class ChequeBookInfo2 implements Serializable {
    public String uniqueId;
    public String depositNumber;
    public String branchCode;
    public String chequeBookType;
    public String description;
    public String registerDate;
    public String lastUpdate;
    public int stateCode;
    public String stateText;
    public int displayType;
}
