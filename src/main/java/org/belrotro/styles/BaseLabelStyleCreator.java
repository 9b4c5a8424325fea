package org.belrotro.styles;

import org.belrotro.utils.Log;

/**
 * <p>Edit style for base labels.</p>
 */
public class BaseLabelStyleCreator extends BaseMarkerStyleCreator {
  /**
   * This level keeps its own pointer copy alongside the superclass's; delete() zeroes each copy
   * level by level.
   */
  private transient long swigCPtr;

  public BaseLabelStyleCreator(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  
  public static long getCPtr(BaseLabelStyleCreator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public static BaseLabelStyleCreator newInstanceWithPolymorphic(final long cPtr, final boolean cMemoryOwn) {
    if(cPtr == 0) return null;
    final Object managerObject = BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_getManagerObject(cPtr,null);
    if(managerObject != null) { return (BaseLabelStyleCreator) managerObject; }
    final String className = BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_getClassName(cPtr,null);
    try {
      final Class clazz = Class.forName("org.belrotro.styles." + className);
      final Object objectInstance = clazz.getDeclaredConstructor(long.class, boolean.class).newInstance(
                      cPtr,
                      cMemoryOwn
      );
      return (BaseLabelStyleCreator)objectInstance;
    } catch(Exception ex) {
      Log.error("belrotro Mobile SDK: Could not instantiate class: "+className+" error: "+ex.getMessage());
      return null;
    }
  }

  public BaseLabelStyleCreator() {
    // Allocates a native creator owned by this wrapper; the same pointer and ownership pass up
    // through the superclass constructors.
    this(BaseLabelStyleCreatorModuleJNI.new_BaseLabelStyleCreator(), true);
  }

  @SuppressWarnings("deprecation")
  public void delete() {
    synchronized(this) {
      if(swigCPtr != 0) {
        // Ownership is cleared before the native call, so the superclass delete() chain zeroes its
        // pointers without freeing the object again.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          BaseLabelStyleCreatorModuleJNI.delete_BaseLabelStyleCreator(swigCPtr);
        }

        swigCPtr = 0;
      }
      // Runs on every call, so repeated delete() calls and the finalizer still leave every level's
      // pointer at zero.
      super.delete();
    }
  }
  
  public long swigGetRawPtr() { return BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_swigGetRawPtr(swigCPtr, this); }
  public String getClassName() { return BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_getClassName(swigCPtr, this); }
  public Object getManagerObject() { return BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_getManagerObject(swigCPtr, this); }

  /**
   * <p>Sets the x-coordinate of the base label anchor point inside its image. Values as fractions.</p>
   *
   * @param anchorPointX
   *  The x-coordinate of the base label anchor point inside its image.
   */
  public void setAnchorPointX(float anchorPointX) { BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_setAnchorPointX(swigCPtr, this, anchorPointX); }

  /**
   * <p>Sets the y-coordinate of the base label anchor point inside its image. Values as fractions.</p>
   *
   * @param anchorPointY
   *  The y-coordinate of the base label anchor point inside its image.
   */
  public void setAnchorPointY(float anchorPointY) { BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_setAnchorPointY(swigCPtr, this, anchorPointY); }

  /**
   * <p>Sets the coordinates of the anchor (origin) of the base label within its image. Values as fractions.</p>
   *
   * @param anchorPointX
   *  X component of the anchor point.
   * @param anchorPointY
   *  Y component of the anchor point.
   */
  public void setAnchorPoint(float anchorPointX, float anchorPointY) { BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_setAnchorPoint(swigCPtr, this, anchorPointX, anchorPointY); }

  /**
   * <p>Sets whether the label is flippable.</p>
   *
   * @param isFlippable
   *  Whether the label is flippable or not.
   */
  public void setFlippable(boolean isFlippable) { BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_setFlippable(swigCPtr, this, isFlippable); }

  /**
   * Each call asks the native side for a new style from the current settings; later setter calls
   * do not change styles already built.
   */
  public BaseLabelStyle buildStyle() { long cPtr = BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_buildStyle(swigCPtr, this);
    // A zero native result becomes null.
    if(cPtr == 0) return null;
    // The returned wrapper owns the new style, so it stays valid after this creator is deleted.
    return BaseLabelStyle.newInstanceWithPolymorphic(cPtr, true); }

  /**
   * These read back the values held by this creator, not by any style built from it.
   */
  public float getAnchorPointX() { return BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_getAnchorPointX(swigCPtr, this); }
  public float getAnchorPointY() { return BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_getAnchorPointY(swigCPtr, this); }
  public boolean isFlippable() { return BaseLabelStyleCreatorModuleJNI.BaseLabelStyleCreator_isFlippable(swigCPtr, this); }
}
