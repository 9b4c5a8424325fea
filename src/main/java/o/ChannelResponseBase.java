package o;

import java.util.Vector;

public class ChannelResponseBase {

    public String text;

    public ChannelResponseBase() {
    }

    public ChannelResponseBase(String p0) {
        this.text = p0;
        Vector<String> fields = ResponseTokens.split(p0);
        asBinder(fields);
    }


    protected void asBinder(Vector<String> vector) {
    }
}
