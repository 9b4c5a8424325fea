/*
 * A record that passes its string and optional date to DatedRecord and stores text separately. The
 * text stays null until setText is called.
 */
package o;

import java.util.Date;

public final class TextRecord extends DatedRecord implements TextHolder {
    private String text;

    public TextRecord(String str) {
        this(str, null);
    }

    @Override
    public final String getText() {
        return this.text;
    }

    public TextRecord(String str, Date date) {
        super(str, date);
    }

    @Override
    public final void setText(String str) {
        this.text = str;
    }
}
