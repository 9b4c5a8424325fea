package o;

/**
 * Adds no members; a final concrete type over BaseModel.
 */
public final class SimpleModel extends BaseModel {
}
