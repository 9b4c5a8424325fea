package request;

import transaction.MbsBinding;

/**
 * For its caller (ChangeMainAccountOfCardActivity): the transaction-channel
 * request that makes the chosen deposit the main account of an MBS card; the deposit number goes out
 * after the card's amount. Its command code is not in the source: the card operation's number
 * (o.CardOperation.ChangeMainAccountOfCard, 12) is used.
 */
public class ChangeAccountRequest extends MbsBinding {
    public String depositNumber;

    public ChangeAccountRequest() {
        setCommandCode(12);
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + depositNumber;
    }
}
