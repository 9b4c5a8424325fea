package o;

import java.util.Vector;

public abstract class VectorBuilder {
    public VectorBuilder() {
    }

    public VectorBuilder(String p0) {
    }


    protected abstract  void appendTo(Vector<String> vector);
}
