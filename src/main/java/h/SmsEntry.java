package h;

import java.util.Date;

/**
 * One received SMS: its sender, its time and its text.
 */
public class SmsEntry {
    private final String address;
    private final Date date;
    private String body;

    public SmsEntry(String address, Date date) {
        this.address = address;
        this.date = date;
    }

    public String getAddress() {
        return address;
    }

    public Date getDate() {
        return date;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
