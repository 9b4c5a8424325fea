package org.belrotro.graphics;

/**
 * STAND-IN for the map SDK (its native library is not available): a colour from alpha, red, green and blue (0..255). Drawing is not emulated.
 */
public class ARGB {
  private final short a, r, g, b;

  public ARGB(short a, short r, short g, short b) {
    this.a = a;
    this.r = r;
    this.g = g;
    this.b = b;
  }

  public int toInt() {
    return (a & 0xff) << 24 | (r & 0xff) << 16 | (g & 0xff) << 8 | (b & 0xff);
  }
}
