/*
 * Declares an interface extending ArrayRes with one
 * ActivityResultContracts$PickMultipleVisualMedia accessor and three boolean queries.
 */
package o;

public interface AttrRes extends ArrayRes {
    ActivityResultContracts$PickMultipleVisualMedia asBinder();

    boolean IconCompatParcelizer();

    boolean onConnectionFailed();

    boolean write();
}
