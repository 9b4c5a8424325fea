package o;

import java.util.Vector;

public class getScaleFactor {

    public String text;

    public getScaleFactor() {
    }

    public getScaleFactor(String p0) {
        this.text = p0;
        Vector<String> fields = ResponseTokens.split(p0);
        asBinder(fields);
    }


    protected void asBinder(Vector<String> vector) {
    }
}
