package o;

import java.util.Vector;

import model.SatchelOperation;

/**
 * For its caller (o.SatchelDeltaHandler): the bank's answer with the operations of one
 * satchel request. A success is code#1#count, then id#type#status#executor#date#reference of each operation, read
 * into operations; a refusal is code#errorCode#message.
 */
public class SatchelListResponse extends FieldResponse {
    /** The operations of the answer, in its order. */
    public Vector<SatchelOperation> operations;

    public SatchelListResponse(String text) {
        super(text);
    }

    @Override
    protected void parseBody(Vector<String> tokens) {
        operations = new Vector<>();
        int count = successful && tokens.size() > 2 && UiUtils.isNumeric(tokens.elementAt(2)) ? Integer.parseInt(tokens.elementAt(2)) : 0;
        for (int i = 0, at = 3; i < count && at + 5 < tokens.size(); i++, at += 6) {
            SatchelOperation operation = new SatchelOperation();
            operation.operationId = Integer.parseInt(tokens.elementAt(at));
            operation.position = i;
            operation.typeKey = tokens.elementAt(at + 1);
            operation.statusKey = tokens.elementAt(at + 2);
            operation.executor = tokens.elementAt(at + 3);
            operation.transactionCount = tokens.elementAt(at + 4);
            operation.reference = tokens.elementAt(at + 5);
            operations.addElement(operation);
        }
    }
}
