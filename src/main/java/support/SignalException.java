package support;

/**
 * A checked Throwable subclass that declares no fields, constructors or methods of its own.
 */
public final class SignalException extends Throwable {
}
