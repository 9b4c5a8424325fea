package o;

public interface AppCompatDialog {

    Object nextSetBit(int p0);

    boolean isWhiteRange(int p0, int p1);
}
