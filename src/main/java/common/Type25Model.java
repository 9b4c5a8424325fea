package common;

/**
 * The type is fixed at 25 when the model is constructed.
 */
public final class Type25Model extends TypedModel {
    public Type25Model() {
        setType(25);
    }
}
