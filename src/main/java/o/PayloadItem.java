package o;

/**
 * One item of an encoded payload.
 */
public interface PayloadItem {
}
