/*
 * Abstract base that joins BaseComponent with ComponentContract and adds no members of its own.
 */
package o;

public abstract class InOverlayModeBase extends BaseComponent implements ComponentContract {
}
