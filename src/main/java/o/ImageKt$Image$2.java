package o;

import message.TransactionRequest;

/**
 * The request of an operation on a satchel request (SatchelOperationActivity.createRequest, type 36): the
 * requester's code (labelText), the operation's type (tagText) and the satchel request's tracking number (infoCode).
 */
public final class ImageKt$Image$2 extends TransactionRequest {
    public String labelText;
    public String tagText;
    public String infoCode;

    public ImageKt$Image$2() {
        super();
        this.setTypeCode(36);
    }

    @Override
    protected final String tail() {
        String base = super.tail();
        String label = this.labelText;
        String tag = this.tagText;
        return base + "#" + label + "#" + tag + "#" + infoCode;
    }
}
