package o;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface ActionCallback {
}
