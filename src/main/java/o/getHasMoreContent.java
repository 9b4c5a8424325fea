package o;

/**
 * An object whose state can be copied (RemoteActionCompatParcelizer)
 * and put back (onTransact). The renamer gave it and its members these names.
 */
public interface getHasMoreContent {
    getHasMoreContent RemoteActionCompatParcelizer();

    void onTransact(getHasMoreContent other);
}
