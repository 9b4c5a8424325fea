package o;

import java.util.Vector;

public abstract class BaseResponseMessage {
    public BaseResponseMessage() {
    }

    public BaseResponseMessage(String p0) {
    }


    protected abstract void parseBody(Vector<String> vector);
}
