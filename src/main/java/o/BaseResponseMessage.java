package o;

import java.util.Vector;

public class BaseResponseMessage {

    public String text;

    public BaseResponseMessage() {
    }

    public BaseResponseMessage(String p0) {
        this.text = p0;
        Vector<String> fields = ResponseTokens.split(p0);
        parseBody(fields);
    }


    protected void parseBody(Vector<String> vector) {
    }
}
