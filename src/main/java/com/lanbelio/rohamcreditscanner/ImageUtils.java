/*
 * Declares native converters between ARGB8888, RGB565 and YUV420 pixel layouts, whose code comes
 * from a native library loaded when the class is first initialized.
 */
package com.lanbelio.rohamcreditscanner;

import common.StaticInitializer;

public class ImageUtils {
  static {
    new StaticInitializer();
    try {
      System.loadLibrary("tensorflow_demo");
    } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      // Missing native library is ignored.
    }
  }

  private static native void convertARGB8888ToYUV420SP(int[] input, byte[] output, int width, int height);

  private static native void convertRGB565ToYUV420SP(byte[] input, byte[] output, int width, int height);

  private static native void convertYUV420SPToARGB8888(byte[] input, int[] output, int width, int height, boolean halfSize);

  private static native void convertYUV420SPToRGB565(byte[] input, byte[] output, int width, int height);

  /**
   * Takes the Y, U and V planes as separate arrays; the row and pixel strides let rows with
   * padding and interleaved chroma samples be read correctly.
   */
  private static native void convertYUV420ToARGB8888(byte[] yData, byte[] uData, byte[] vData, int[] output, int width, int height, int yRowStride, int uvRowStride, int uvPixelStride, boolean halfSize);
}
