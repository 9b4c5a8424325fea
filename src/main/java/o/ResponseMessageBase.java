package o;

import java.util.Vector;

public abstract class ResponseMessageBase {
    public ResponseMessageBase() {
    }

    public ResponseMessageBase(String p0) {
    }


    protected abstract  void parseBody(Vector<String> response);
}
