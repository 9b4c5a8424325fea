package o;

import java.util.Date;

/**
 * A text with the date it was made (null when unknown).
 */
public abstract class DateStampedText {
    protected final String text;
    protected final Date date;

    protected DateStampedText(String text, Date date) {
        this.text = text;
        this.date = date;
    }

    public String getText() {
        return this.text;
    }

    public Date getDate() {
        return this.date;
    }
}
