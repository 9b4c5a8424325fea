package o;

import java.util.Vector;

public abstract class getScaleFactor {
    public getScaleFactor() {
    }

    public getScaleFactor(String p0) {
    }


    protected abstract  void asBinder(Vector<String> vector);
}
