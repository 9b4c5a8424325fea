package common;

/**
 * What an OutputTarget gives from getConvertible().
 */
public interface Convertible {
}
