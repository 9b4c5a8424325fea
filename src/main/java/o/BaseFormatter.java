package o;

public abstract class BaseFormatter {
    public BaseFormatter() {
    }

    public BaseFormatter(AppCompatDialog p0) {
    }


    protected abstract  void appendPrefix(StringBuilder sb, int i);

    protected abstract  int stripOffset(int i);
}
