package o;

import java.util.Vector;

public abstract class Segment {
    public String text;

    public Segment(String p0) {
        this.text = p0;
        apply(ResponseTokens.split(p0));
    }

    protected abstract void apply(Vector<String> vector);
}
