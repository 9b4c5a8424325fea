package o;

import java.util.Vector;

public class VectorBuilder {

    public String text;

    public VectorBuilder() {
    }

    public VectorBuilder(String p0) {
        this.text = p0;
        Vector<String> fields = ResponseTokens.split(p0);
        appendTo(fields);
    }


    protected void appendTo(Vector<String> vector) {
    }
}
