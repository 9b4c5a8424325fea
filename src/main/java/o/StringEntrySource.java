package o;

import java.util.Vector;

public abstract class StringEntrySource {
    public StringEntrySource() {
    }

    public StringEntrySource(String p0) {
    }


    protected abstract  void fillEntries(Vector<String> vector);
}
