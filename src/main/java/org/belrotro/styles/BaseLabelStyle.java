package org.belrotro.styles;

import org.belrotro.utils.Log;

/**
 * <p>Style for the BaseLabel class.</p>
 */
public class BaseLabelStyle extends BaseMarkerStyle {
  /**
   * This level keeps its own copy of the pointer; each level of the hierarchy zeroes its own copy
   * in delete().
   */
  private transient long swigCPtr;

  public BaseLabelStyle(long cPtr, boolean cMemoryOwn) {
    // The superclasses receive the same pointer and ownership flag, so all levels refer to one
    // native object.
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  
  public static long getCPtr(BaseLabelStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public static BaseLabelStyle newInstanceWithPolymorphic(final long cPtr, final boolean cMemoryOwn) {
    if(cPtr == 0) return null;
    final Object managerObject = BaseLabelStyleModuleJNI.BaseLabelStyle_getManagerObject(cPtr,null);
    if(managerObject != null) { return (BaseLabelStyle) managerObject; }
    final String className = BaseLabelStyleModuleJNI.BaseLabelStyle_getClassName(cPtr,null);
    try {
      final Class clazz = Class.forName("org.belrotro.styles." + className);
      final Object objectInstance = clazz.getDeclaredConstructor(long.class, boolean.class).newInstance(
                      cPtr,
                      cMemoryOwn
      );
      return (BaseLabelStyle)objectInstance;
    } catch(Exception ex) {
      Log.error("belrotro Mobile SDK: Could not instantiate class: "+className+" error: "+ex.getMessage());
      return null;
    }
  }

  @SuppressWarnings("deprecation")
  public void delete() {
    synchronized(this) {
      if(swigCPtr != 0) {
        // The inherited flag is cleared before freeing, so BaseMarkerStyle.delete() in the chain
        // finds it false and only zeroes its pointer.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          BaseLabelStyleModuleJNI.delete_BaseLabelStyle(swigCPtr);
        }

        swigCPtr = 0;
      }
      // Runs even when this level's pointer is already zero, so superclass pointers are always
      // reset.
      super.delete();
    }
  }
  
  /**
   * These calls pass this level's pointer, which is zero after delete().
   */
  public long swigGetRawPtr() { return BaseLabelStyleModuleJNI.BaseLabelStyle_swigGetRawPtr(swigCPtr, this); }
  public String getClassName() { return BaseLabelStyleModuleJNI.BaseLabelStyle_getClassName(swigCPtr, this); }
  public Object getManagerObject() { return BaseLabelStyleModuleJNI.BaseLabelStyle_getManagerObject(swigCPtr, this); }

  /**
   * <p>The x-coordinate of the base label anchor point within its image. Values as fractions.</p>
   *
   * @return
   *  The X anchor.
   */
  public float getAnchorPointX() { return BaseLabelStyleModuleJNI.BaseLabelStyle_getAnchorPointX(swigCPtr, this); }

  /**
   * <p>The y-coordinate of the base label anchor point within its image. Values as fractions.</p>
   *
   * @return
   *  The Y anchor.
   */
  public float getAnchorPointY() { return BaseLabelStyleModuleJNI.BaseLabelStyle_getAnchorPointY(swigCPtr, this); }

  /**
   * <p>Whether the label is flippable.</p>
   *
   * @return
   *  True if label is flippable.
   */
  public boolean isFlippable() { return BaseLabelStyleModuleJNI.BaseLabelStyle_isFlippable(swigCPtr, this); }
}
