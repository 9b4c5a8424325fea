package o;

/**
 * The field-id reader that two generated adapters hand to
 * their model's own read method; the callers use no members of it.
 */
public interface TypeInfo extends FieldNameReader {
}
