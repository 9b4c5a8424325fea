/*
 * Checked throwable with no message or cause, built only through its no-argument constructor.
 */
package o;

public final class EasingException extends Throwable {
  public EasingException() {
    super();
  }
}
