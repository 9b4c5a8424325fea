package o;

/**
 * Written for the build (P1a): an object whose state can be copied (RemoteActionCompatParcelizer)
 * and put back (onTransact). The renamer gave it and its members these names.
 */
public interface getHasMoreContent {
    getHasMoreContent RemoteActionCompatParcelizer();

    void onTransact(getHasMoreContent other);
}
