package lc;

import h.SmsEntry;

import sender.PrimarySender;

/**
 * For its callers (MessageConnectionImpl.a and the SMS receivers start the connection's
 * listener as an SmsWorker; sender.PrimarySender registers it when it sends a request by SMS): the reader of the SMS
 * channel's answers. A "resSz&lt;n&gt;" message gives the size of the answer line to come, which may come in several
 * messages, joined in order; "ack", or a whole answer line, goes to the sender at once.
 */
public class SmsAnswerWorker extends SmsWorker {
    private final PrimarySender sender;
    private final StringBuilder line = new StringBuilder();
    private int size;

    public SmsAnswerWorker(PrimarySender sender) {
        this.sender = sender;
    }

    @Override
    protected void onMessage(SmsEntry message) {
        String text = message.getBody() == null ? "" : message.getBody().trim();
        if (text.startsWith("resSz")) {
            try {
                size = Integer.parseInt(text.substring(5));
            } catch (NumberFormatException e) {
                size = 0;
            }
            line.setLength(0);
            return;
        }
        line.append(text);
        if (line.length() >= size) {
            String answer = line.toString();
            line.setLength(0);
            size = 0;
            sender.answer(answer);
        }
    }
}
