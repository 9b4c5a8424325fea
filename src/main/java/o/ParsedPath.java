package o;

import java.util.Vector;

public class ParsedPath {
    public String trailingValue;


    public String text;

    public ParsedPath() {
    }

    public ParsedPath(String p0) {
        this.text = p0;
        Vector<String> fields = ResponseTokens.split(p0);
        parseElements(fields);
    }


    protected void parseElements(Vector<String> elements) {
    }
}
