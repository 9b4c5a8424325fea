/*
 * Wraps a native animation style held by address, with a flag saying whether this wrapper must
 * free it. Each getter passes the address and the wrapper to the JNI module and returns the native
 * value. The animation types come back as AnimationType constants. delete releases the native
 * object at most once, and finalize calls it during garbage collection. Equality and hashing use
 * the native raw pointer.
 */
package org.belrotro.styles;

import org.belrotro.utils.Log;

/**
 * <p>Style for animations.</p>
 */
public class AnimationStyle {
  /**
   * True when this wrapper must free the native object; delete clears it before freeing so the
   * object is freed only once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address; zero means there is no object or it has already been deleted.
   */
  private transient long swigCPtr;

  public AnimationStyle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  
  /**
   * Gives 0 for null, so callers can pass an absent style to native code as a null pointer.
   */
  public static long getCPtr(AnimationStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }


  /**
   * Returns null for a zero pointer. If the native object already has a Java manager object, that
   * object is returned instead of a new wrapper. Otherwise the native class name is resolved in
   * org.belrotro.styles and must have a (long, boolean) constructor. Any lookup, constructor or cast
   * failure is logged and gives null.
   */
  public static AnimationStyle newInstanceWithPolymorphic(final long cPtr, final boolean cMemoryOwn) {
    if(cPtr == 0) return null;
    final Object managerObject = AnimationStyleModuleJNI.AnimationStyle_getManagerObject(cPtr,null);
    if(managerObject != null) { return (AnimationStyle) managerObject; }
    final String className = AnimationStyleModuleJNI.AnimationStyle_getClassName(cPtr,null);
    try {
      final Class clazz = Class.forName("org.belrotro.styles." + className);
      final Object objectInstance = clazz.getDeclaredConstructor(long.class, boolean.class).newInstance(
                      cPtr,
                      cMemoryOwn
      );
      return (AnimationStyle)objectInstance;
    } catch(Exception ex) {
      Log.error("belrotro Mobile SDK: Could not instantiate class: "+className+" error: "+ex.getMessage());
      return null;
    }
  }

  
  public void delete() {
    // The lock keeps an explicit delete and finalize from both freeing the native object.
    synchronized(this) {
      if(swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          AnimationStyleModuleJNI.delete_AnimationStyle(swigCPtr);
        }

        // Zeroed whether or not the object was owned, so later delete calls do nothing.
        swigCPtr = 0;
      }
    }
  }
  public boolean equals(final Object obj) {
    if (!(obj instanceof AnimationStyle)) return false;
    // Two wrappers around the same native object are equal even when they are distinct Java
    // objects.
    return ((AnimationStyle)obj).swigGetRawPtr() == swigGetRawPtr();
  }
  public int hashCode() {
    // Keeps the low 32 bits of the raw pointer, so objects that are equal get equal hashes.
    return  (int) swigGetRawPtr();
  }
  @Override protected void finalize() { delete(); }
  public long swigGetRawPtr() { return AnimationStyleModuleJNI.AnimationStyle_swigGetRawPtr(swigCPtr, this); }
  public String getClassName() { return AnimationStyleModuleJNI.AnimationStyle_getClassName(swigCPtr, this); }
  public Object getManagerObject() { return AnimationStyleModuleJNI.AnimationStyle_getManagerObject(swigCPtr, this); }
  /**
   * The native int goes through AnimationType.swigToEnum, which throws if no constant has that
   * value.
   */
  public AnimationType getFadeAnimationType() { return AnimationType.swigToEnum(AnimationStyleModuleJNI.AnimationStyle_getFadeAnimationType(swigCPtr, this)); }
  public AnimationType getSizeAnimationType() { return AnimationType.swigToEnum(AnimationStyleModuleJNI.AnimationStyle_getSizeAnimationType(swigCPtr, this)); }
  public float getPhaseInDuration() { return AnimationStyleModuleJNI.AnimationStyle_getPhaseInDuration(swigCPtr, this); }
  public float getPhaseOutDuration() { return AnimationStyleModuleJNI.AnimationStyle_getPhaseOutDuration(swigCPtr, this); }
  public float getRelativeSpeed() { return AnimationStyleModuleJNI.AnimationStyle_getRelativeSpeed(swigCPtr, this); }
}
