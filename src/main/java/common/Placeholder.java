package common;

/**
 * Final and with no members; only the implicit public constructor exists.
 */
public final class Placeholder {
}
