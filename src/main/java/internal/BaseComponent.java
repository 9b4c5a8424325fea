package internal;

/**
 * Written for the build from its callers: the base class that PlainComponent extends with a public
 * no-argument constructor; the callers use no members of it.
 */
public class BaseComponent {
}
