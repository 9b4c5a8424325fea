package internal;

/**
 * The base class that PlainComponent extends with a public
 * no-argument constructor; the callers use no members of it.
 */
public class BaseComponent {
}
