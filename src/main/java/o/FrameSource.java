/*
 * Empty interface declaring no members, usable only as a type tag.
 */
package o;

public interface FrameSource {}
