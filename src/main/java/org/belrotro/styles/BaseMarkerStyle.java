package org.belrotro.styles;

import org.belrotro.utils.Log;

/**
 * <p>Style for the base Marker class.</p>
 */
public class BaseMarkerStyle extends Style {
  /**
   * This level's pointer copy; it is zeroed by this class's delete() before Style's delete() runs.
   */
  private transient long swigCPtr;

  public BaseMarkerStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  
  public static long getCPtr(BaseMarkerStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  @SuppressWarnings("deprecation")
  public static BaseMarkerStyle newInstanceWithPolymorphic(final long cPtr, final boolean cMemoryOwn) {
    if(cPtr == 0) return null;
    final Object managerObject = BaseMarkerStyleModuleJNI.BaseMarkerStyle_getManagerObject(cPtr,null);
    if(managerObject != null) { return (BaseMarkerStyle) managerObject; }
    final String className = BaseMarkerStyleModuleJNI.BaseMarkerStyle_getClassName(cPtr,null);
    try {
      final Class clazz = Class.forName("org.belrotro.styles." + className);
      final Object objectInstance = clazz.getDeclaredConstructor(long.class, boolean.class).newInstance(
                      cPtr,
                      cMemoryOwn
      );
      return (BaseMarkerStyle)objectInstance;
    } catch(Exception ex) {
      Log.error("belrotro Mobile SDK: Could not instantiate class: "+className+" error: "+ex.getMessage());
      return null;
    }
  }

  @SuppressWarnings("deprecation")
  public void delete() {
    synchronized(this) {
      if(swigCPtr != 0) {
        // Clearing the flag before the free means Style's delete() in the chain sees no ownership
        // and does not free the same object.
        if (swigCMemOwn) {
          swigCMemOwn = false;
          BaseMarkerStyleModuleJNI.delete_BaseMarkerStyle(swigCPtr);
        }

        swigCPtr = 0;
      }
      // Called unconditionally, so the base pointer is reset even on a second delete().
      super.delete();
    }
  }
  
  /**
   * These use this level's pointer, which is zero after delete().
   */
  public long swigGetRawPtr() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_swigGetRawPtr(swigCPtr, this); }
  public String getClassName() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_getClassName(swigCPtr, this); }
  public Object getManagerObject() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_getManagerObject(swigCPtr, this); }

  /**
   * <p>The style for the animation.</p>
   *
   * @return
   *  The animation style (possibly null, if no animation was specified).
   */
  public AnimationStyle getAnimationStyle() { long cPtr = BaseMarkerStyleModuleJNI.BaseMarkerStyle_getAnimationStyle(swigCPtr, this);
    // Null means no animation was specified.
    if(cPtr == 0) return null;
    // Each call makes a new owning wrapper. Two results for the same native style still compare
    // equal through equals(), since it compares raw pointers.
    return AnimationStyle.newInstanceWithPolymorphic(cPtr, true); }

  /**
   * <p>X coordinate of the anchor point to attach to surface. Values as fractions.</p>
   *
   * @return
   *  The X anchor.
   */
  public float getAttachAnchorPointX() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_getAttachAnchorPointX(swigCPtr, this); }

  /**
   * <p>Y coordinate of the anchor point to attach to surface. Values as fractions.</p>
   *
   * @return
   *  The Y anchor.
   */
  public float getAttachAnchorPointY() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_getAttachAnchorPointY(swigCPtr, this); }

  /**
   * <p>Horizontal offset applied to the attach point of the marker.</p>
   *
   * @return
   *  The X offset.
   */
  public float getHorizontalOffset() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_getHorizontalOffset(swigCPtr, this); }

  /**
   * <p>Vertical offset applied to the attach point of the marker.</p>
   *
   * @return
   *  The Y offset.
   */
  public float getVerticalOffset() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_getVerticalOffset(swigCPtr, this); }

  /**
   * <p>Whether the marker causes overlaps.</p>
   *
   * @return
   *  True if the marker causes overlap.
   */
  public boolean isCausesOverlap() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_isCausesOverlap(swigCPtr, this); }

  /**
   * <p>Specifies whether the marker should be scaled by the DPI of screen.</p>
   *
   * @return
   *  Whether the marker should be scaled by the DPI of screen.
   */
  public boolean isScaleWithDPI() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_isScaleWithDPI(swigCPtr, this); }

  /**
   * <p>Gets the hideIfOverlapped option.</p>
   *
   * @return
   *  The hideIfOverlapped option.
   */
  public boolean isHideIfOverlapped() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_isHideIfOverlapped(swigCPtr, this); }

  /**
   * <p>The placement priority for the element.</p>
   *
   * @return
   *  The priority.
   */
  public int getPlacementPriority() { return BaseMarkerStyleModuleJNI.BaseMarkerStyle_getPlacementPriority(swigCPtr, this); }
}
