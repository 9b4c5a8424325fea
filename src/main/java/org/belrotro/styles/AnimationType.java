/*
 * Lists the animation curve kinds and maps each to the integer code used by the native layer. Each
 * constant gets its code from the no-argument constructor, counting from 0 in declaration order,
 * so NONE is 0 and SPRING is 4. swigToEnum turns a code back into a constant.
 */
package org.belrotro.styles;

/**
 * <p>Styles of animation.</p>
 */
public enum AnimationType {
  /**
   * <p>No animation is applied.</p>
   */
  ANIMATION_TYPE_NONE,
  /**
   * <p>Animates using discrete steps.</p>
   */
  ANIMATION_TYPE_STEP,
  /**
   * <p>Animates with a constant speed.</p>
   */
  ANIMATION_TYPE_LINEAR,
  /**
   * <p>Animates smoothly slowing down on each end.</p>
   */
  ANIMATION_TYPE_SMOOTHSTEP,
  /**
   * <p>Animates with a spring-like bounce.</p>
   */
  ANIMATION_TYPE_SPRING;

  public final int swigValue() {
    return swigValue;
  }

  public static AnimationType swigToEnum(int swigValue) {
    // Fast path when codes match positions: code 3 resolves directly to swigValues[3], SMOOTHSTEP.
    // Otherwise a linear scan runs, and an unmatched code throws.
    AnimationType[] swigValues = AnimationType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AnimationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AnimationType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AnimationType() {
    // The counter lives in SwigNext because an enum constructor cannot read the enum's own static
    // fields.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AnimationType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AnimationType(AnimationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  static class SwigNext {
    private static int next = 0;

    private SwigNext() {}
  }
}
