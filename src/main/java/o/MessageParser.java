package o;

import java.util.Vector;

public class MessageParser {
    public String hourlyChartData;
    public boolean successful;


    public String text;

    public MessageParser() {
    }

    public MessageParser(String p0) {
        this.text = p0;
        Vector<String> fields = ResponseTokens.split(p0);
        parseFields(fields);
        parse(fields);
        parseLines(fields);
    }


    protected void parseFields(Vector<String> vector) {
    }

    protected void parse(Vector<String> vector) {
    }

    protected void parseLines(Vector<String> vector) {
    }
}
