package mobile.banking.rest.entity;

/**
 * For its callers (SendFeedbackActivity, which fills it, and the JSON adapter
 * o.SendFeedbackEntityAdapter, which reads and writes its fields): the customer's feedback as the
 * feedback request sends it: the note (comment), the topic's code and, for the topic "other", the
 * subject that the customer typed.
 */
public class SendFeedbackEntity extends BaseRestMessage {
    public String comment;
    public String subject;
    public int topic;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTopic(int topic) {
        this.topic = topic;
    }
}
