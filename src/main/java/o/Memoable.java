package o;

/**
 * An object whose state can be copied (RemoteActionCompatParcelizer)
 * and put back (onTransact). The renamer gave its members these names.
 */
public interface Memoable {
    Memoable RemoteActionCompatParcelizer();

    void onTransact(Memoable other);
}
