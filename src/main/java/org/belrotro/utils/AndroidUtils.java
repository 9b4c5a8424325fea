/*
 * Static JNI entry points through which native code receives the Java VM and the Android context,
 * reports device OS and type strings, and returns a native char vector from sign. Instances only
 * hold an address and an ownership flag, which delete or finalize release once.
 */
package org.belrotro.utils;

import android.content.Context;

public class AndroidUtils {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public AndroidUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(AndroidUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static void attachJVM(Object vm) {
    // The VM object goes to native code as given; its type is not checked here.
    AndroidUtilsModuleJNI.AndroidUtils_attachJVM(vm);
  }
  
  public static String getDeviceOS() {
    return AndroidUtilsModuleJNI.AndroidUtils_getDeviceOS();
  }
  
  public static String getDeviceType() {
    return AndroidUtilsModuleJNI.AndroidUtils_getDeviceType();
  }
  
  public static void setContext(Context ctx) {
    AndroidUtilsModuleJNI.AndroidUtils_setContext(ctx);
  }

  public static SWIGTYPE_p_std__vectorT_char_t sign() {
    // The returned vector wrapper is created with ownership set.
    return new SWIGTYPE_p_std__vectorT_char_t(AndroidUtilsModuleJNI.AndroidUtils_sign(), true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AndroidUtilsModuleJNI.delete_AndroidUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}
