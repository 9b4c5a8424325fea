package message;

import o.StringTagPrefix;

/**
 * For its callers (TransactionActivity.fillRequest and the screens' createRequest):
 * a request of the transaction channel. It is one of the '#'-joined request lines of StringTagPrefix; the
 * customer's identifier, code and the local record id follow the type code and the subclass fields come
 * after them. The key is the record's random key, kept with the request for the answer.
 */
public abstract class TransactionRequest extends StringTagPrefix {
    /** Between the identifier and the profile's suffix on the secondary profile. */
    public static final String idSeparator = "_";

    public String code;
    public String identifier;
    public int recId = -1;
    public String ownerId;
    /** True once the sender has had the line acknowledged. */
    public boolean sent;
    /** The bank's answer line (its Base64 decoded) when it answered with one rather than "ack"; else null. */
    public String answer;
    /** The answer line's bytes as they came (its Base64 decoded), which answer holds as UTF-8 text: an encrypted answer (the card activation's) is read from these. */
    public byte[] answerBytes;
    private String key;
    /** The amount this request adds to the last transaction amount before its own amount text. */
    public int baseAmount;
    /** The request's amount as text ("$" allowed before the digits); null for requests without an amount. */
    protected String amountText;
    /** The channel the request comes from ("aw" for the watch); null sends none. */
    public String channel;

    public void setKey(String key) {
        this.key = key;
    }

    public String getAmountText() {
        return amountText;
    }

    public String getKey() {
        return key;
    }

    @Override
    protected String tail() {
        return super.tail() + "#" + identifier + "#" + code + "#" + recId + (channel != null ? "#ch=" + channel : "");
    }
}
