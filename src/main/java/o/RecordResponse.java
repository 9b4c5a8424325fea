package o;

import java.util.Vector;

public class RecordResponse {

    public String text;

    public RecordResponse() {
    }

    public RecordResponse(String p0) {
        this.text = p0;
        Vector<String> fields = ResponseTokens.split(p0);
        parse(fields);
        parseFields(fields);
    }


    protected void parse(Vector<String> vector) {
    }

    protected void parseFields(Vector<String> vector) {
    }
}
