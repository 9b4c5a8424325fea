package common;

/**
 * What an OutputTarget gives from getConvertible() (written from its one caller).
 */
public interface Convertible {
}
