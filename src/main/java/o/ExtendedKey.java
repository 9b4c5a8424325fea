package o;

public abstract class ExtendedKey {
    public ExtendedKey() {
    }

    public ExtendedKey(long p0, int p1) {
    }

}
