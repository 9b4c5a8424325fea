package o;

/**
 * For its caller (MergingBanksViewModel$3.onSuccess, which turns it into the o.RequestData
 * that the merging screen confirms): the answer of a merging step that gives a token: the token, the answer's id
 * and its status ("1": success).
 */
public class FocusInfo {
    public String id;
    public String status;
    private String token;

    public FocusInfo(String id, String status, String token) {
        this.id = id;
        this.status = status;
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
