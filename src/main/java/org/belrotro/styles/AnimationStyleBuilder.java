package org.belrotro.styles;

import org.belrotro.utils.Log;

/**
 * <p>Builder for animation styles.</p>
 */
public class AnimationStyleBuilder {
  /**
   * When true, delete() frees the native builder; it is cleared before that call so the builder is
   * freed at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public AnimationStyleBuilder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  
  public static long getCPtr(AnimationStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  /**
   * Returns null for a zero pointer. If the native object already has a Java manager object, that
   * object is returned. Otherwise the class is found by its native name in org.belrotro.styles and
   * built through its (long, boolean) constructor. Any failure is logged and gives null.
   */
  public static AnimationStyleBuilder newInstanceWithPolymorphic(final long cPtr, final boolean cMemoryOwn) {
    if(cPtr == 0) return null;
    final Object managerObject = AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_getManagerObject(cPtr,null);
    if(managerObject != null) { return (AnimationStyleBuilder) managerObject; }
    final String className = AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_getClassName(cPtr,null);
    try {
      final Class clazz = Class.forName("org.belrotro.styles." + className);
      final Object objectInstance = clazz.getDeclaredConstructor(long.class, boolean.class).newInstance(
                      cPtr,
                      cMemoryOwn
      );
      return (AnimationStyleBuilder)objectInstance;
    } catch(Exception ex) {
      Log.error("belrotro Mobile SDK: Could not instantiate class: "+className+" error: "+ex.getMessage());
      return null;
    }
  }

  /**
   * Allocates a new native builder owned by this wrapper, so delete() or finalization frees it.
   */
  public AnimationStyleBuilder() {
    this(AnimationStyleBuilderModuleJNI.new_AnimationStyleBuilder(), true);
  }

  
  /**
   * Safe to call repeatedly: later calls see a zero pointer and do nothing. It is synchronized
   * against the finalizer.
   */
  public void delete() {
    synchronized(this) {
      if(swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AnimationStyleBuilderModuleJNI.delete_AnimationStyleBuilder(swigCPtr);
        }

        swigCPtr = 0;
      }
    }
  }
  
  @Override protected void finalize() { delete(); }
  public long swigGetRawPtr() { return AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_swigGetRawPtr(swigCPtr, this); }
  public String getClassName() { return AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_getClassName(swigCPtr, this); }
  public Object getManagerObject() { return AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_getManagerObject(swigCPtr, this); }

  /**
   * <p>Create a fully detailed AnimationStyle object.</p>
   *
   * @return
   *  Built animation style.
   */
  public AnimationStyle buildStyle() { long cPtr = AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_buildStyle(swigCPtr, this);
    // A zero native result becomes null rather than a wrapper around no object.
    if(cPtr == 0) return null;
    // The built style is owned by the returned wrapper, independent of this builder, so deleting
    // the builder leaves it usable.
    return AnimationStyle.newInstanceWithPolymorphic(cPtr, true); }

  /**
   * <p>Sets the animation type for the fading animation effect.</p>
   *
   * @param type
   *  The animation type.
   */
  public void setFadeAnimationType(AnimationType type) { AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_setFadeAnimationType(swigCPtr, this, type.swigValue()); }

  /**
   * <p>Sets the animation type for the size animation effect.</p>
   *
   * @param type
   *  The animation type.
   */
  public void setSizeAnimationType(AnimationType type) { AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_setSizeAnimationType(swigCPtr, this, type.swigValue()); }

  /**
   * <p>Sets the duration of the phase in stage.</p>
   *
   * @param duration
   *  The duration of the phase in stage.
   */
  public void setPhaseInDuration(float duration) { AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_setPhaseInDuration(swigCPtr, this, duration); }

  /**
   * <p>Sets the duration of the phase out stage.</p>
   *
   * @param duration
   *  The duration of the phase out stage.
   */
  public void setPhaseOutDuration(float duration) { AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_setPhaseOutDuration(swigCPtr, this, duration); }

  /**
   * <p>Sets the relative speed of the animation.</p>
   *
   * @param relativeSpeed
   *  The relative speed of the animation.
   */
  public void setRelativeSpeed(float relativeSpeed) { AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_setRelativeSpeed(swigCPtr, this, relativeSpeed); }

  /**
   * Native ints go through AnimationType.swigToEnum, which throws IllegalArgumentException for a
   * value that matches no constant.
   */
  public AnimationType getFadeAnimationType() { return AnimationType.swigToEnum(AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_getFadeAnimationType(swigCPtr, this)); }
  public AnimationType getSizeAnimationType() { return AnimationType.swigToEnum(AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_getSizeAnimationType(swigCPtr, this)); }
  public float getPhaseInDuration() { return AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_getPhaseInDuration(swigCPtr, this); }
  public float getPhaseOutDuration() { return AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_getPhaseOutDuration(swigCPtr, this); }
  public float getRelativeSpeed() { return AnimationStyleBuilderModuleJNI.AnimationStyleBuilder_getRelativeSpeed(swigCPtr, this); }
}
