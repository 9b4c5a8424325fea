package message;

/**
 * For its caller (MergingCreateUserRequest.createRequest/fillRequest): the request
 * that makes the user of the merged bank: its user name, password and the bank's id, after the common
 * fields.
 */
public class MergingCreateUserData extends TransactionRequest {
    public String primaryInput;
    public String secondaryInput;
    public String extraInput;

    @Override
    protected String tail() {
        return super.tail() + "#" + primaryInput + "#" + secondaryInput + "#" + extraInput;
    }
}
