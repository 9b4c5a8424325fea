package o;

import java.util.Vector;

public class ResponseMessageBase {

    public String text;

    public ResponseMessageBase() {
    }

    public ResponseMessageBase(String p0) {
        this.text = p0;
        Vector<String> fields = ResponseTokens.split(p0);
        parseBody(fields);
    }


    protected void parseBody(Vector<String> response) {
    }
}
