/*
 * Static logging front end that forwards debug, info, warn, error and fatal messages to native
 * code. It also reads and sets a tag and per-level show switches kept on the native side. Messages
 * are forwarded as given, with no Java-side check of the show switches. AssetPackage and
 * ZippedAssetPackage report reflection failures through error.
 */
package org.belrotro.utils;

public class Log {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  public Log(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Log obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static void debug(String msg) {
    // isShowDebug is not consulted here, so a caller that builds a costly message can check it
    // first.
    LogModuleJNI.Log_debug(msg);
  }
  
  public static void error(String msg) {
    LogModuleJNI.Log_error(msg);
  }
  
  public static void fatal(String msg) {
    // Among the setters below, fatal is the only level with no show switch.
    LogModuleJNI.Log_fatal(msg);
  }
  
  public static String getTag() {
    return LogModuleJNI.Log_getTag();
  }
  
  public static void info(String msg) {
    LogModuleJNI.Log_info(msg);
  }
  
  public static boolean isShowDebug() {
    return LogModuleJNI.Log_isShowDebug();
  }
  
  public static boolean isShowError() {
    return LogModuleJNI.Log_isShowError();
  }
  
  public static boolean isShowInfo() {
    return LogModuleJNI.Log_isShowInfo();
  }
  
  public static boolean isShowWarn() {
    return LogModuleJNI.Log_isShowWarn();
  }
  
  public static void setShowDebug(boolean show) {
    LogModuleJNI.Log_setShowDebug(show);
  }
  
  public static void setShowError(boolean show) {
    LogModuleJNI.Log_setShowError(show);
  }
  
  public static void setShowInfo(boolean show) {
    LogModuleJNI.Log_setShowInfo(show);
  }
  
  public static void setShowWarn(boolean show) {
    LogModuleJNI.Log_setShowWarn(show);
  }
  
  public static void setTag(String tag) {
    // The tag is stored natively and read back through getTag.
    LogModuleJNI.Log_setTag(tag);
  }
  
  public static void warn(String msg) {
    LogModuleJNI.Log_warn(msg);
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LogModuleJNI.delete_Log(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

}
