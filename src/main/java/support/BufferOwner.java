package support;

/**
 * Owner of an ArrayBuffer; its callers use no members.
 */
public interface BufferOwner {
}
