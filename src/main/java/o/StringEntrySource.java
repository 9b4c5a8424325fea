package o;

import java.util.Vector;

public class StringEntrySource {

    public String text;

    public StringEntrySource() {
    }

    public StringEntrySource(String p0) {
        this.text = p0;
        Vector<String> fields = ResponseTokens.split(p0);
        fillEntries(fields);
    }


    protected void fillEntries(Vector<String> vector) {
    }
}
