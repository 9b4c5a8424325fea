/*
 * Wraps a native map view behind a JNI handle and forwards every camera, rendering, input and
 * listener call to NativeMapViewModuleJNI, passing the stored address and this wrapper. The
 * address and an ownership flag are set at construction. delete, also reached from finalize, frees
 * the native view once if this wrapper owns it, then zeroes the address. Getters that receive a
 * native address build a new owning Java wrapper around it, or return null when the address is
 * zero. Calls made after delete pass address zero to the native side.
 */
package org.belrotro.ui;

import org.belrotro.components.Layers;
import org.belrotro.components.LicenseManagerListener;
import org.belrotro.components.Options;
import org.belrotro.core.Bounds;
import org.belrotro.core.LngLat;
import org.belrotro.core.ViewportBounds;
import org.belrotro.renderers.RedrawRequestListener;

public class NativeMapView {
  /**
   * Address of the native view; zero means none was given or it has been released.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native view in delete.
   */
  protected transient boolean swigCMemOwn;
  
  public NativeMapView(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Lets other wrappers pass a view to native calls; a null view becomes address zero.
   */
  public static long getCPtr(NativeMapView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Creates a new native view and takes ownership of it.
   */
  public NativeMapView() {
    this(NativeMapViewModuleJNI.new_NativeMapView(), true);
  }

  public static String getSDKVersion() {
    return NativeMapViewModuleJNI.NativeMapView_getSDKVersion();
  }

  public static boolean registerLicense(String license, LicenseManagerListener licenseManagerListener) {
    return NativeMapViewModuleJNI.NativeMapView_registerLicense(license, LicenseManagerListener.getCPtr(licenseManagerListener), licenseManagerListener);
  }

  /**
   * Synchronized so that a direct call and the finalizer cannot both free the native view.
   * Clearing the flag before the native delete means a repeated call finds nothing to free. A
   * non-owning wrapper only forgets the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NativeMapViewModuleJNI.delete_NativeMapView(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }
  
  public float getBearing() {
    return NativeMapViewModuleJNI.NativeMapView_getBearing(swigCPtr, this);
  }
  
  public LngLat getFocalPointPosition() {
    // Unlike getLayers and getOptions, the result is wrapped without a zero check, so a LngLat is
    // always returned.
    return new LngLat(NativeMapViewModuleJNI.NativeMapView_getFocalPointPosition(swigCPtr, this), true);
  }
  
  public Layers getLayers() {
    long cPtr = NativeMapViewModuleJNI.NativeMapView_getLayers(swigCPtr, this);
    // A zero address from the native side yields null instead of a wrapper.
    return (cPtr == 0) ? null : new Layers(cPtr, true);
  }
  
  public MapEventListener getMapEventListener() {
    long cPtr = NativeMapViewModuleJNI.NativeMapView_getMapEventListener(swigCPtr, this);
    // Built through newInstanceWithPolymorphic rather than a plain constructor, unlike the other
    // object getters.
    return (cPtr == 0) ? null : MapEventListener.newInstanceWithPolymorphic(cPtr, true);
  }
  
  public Options getOptions() {
    long cPtr = NativeMapViewModuleJNI.NativeMapView_getOptions(swigCPtr, this);
    return (cPtr == 0) ? null : new Options(cPtr, true);
  }
  
  public float getTilt() {
    return NativeMapViewModuleJNI.NativeMapView_getTilt(swigCPtr, this);
  }
  
  public float getZoom() {
    return NativeMapViewModuleJNI.NativeMapView_getZoom(swigCPtr, this);
  }
  
  public void moveToCameraBounds(Bounds bounds, ViewportBounds viewportBounds, boolean animated, float durationSeconds) {
    // Each argument travels as its native address plus its Java wrapper; a null argument becomes
    // address zero through getCPtr.
    NativeMapViewModuleJNI.NativeMapView_moveToCameraBounds(swigCPtr, this, Bounds.getCPtr(bounds), bounds, ViewportBounds.getCPtr(viewportBounds), viewportBounds, animated, durationSeconds);
  }
  
  public void onDrawFrame() {
    NativeMapViewModuleJNI.NativeMapView_onDrawFrame(swigCPtr, this);
  }
  
  public void onInputEvent(int action, float pointerX, float pointerY, float pointer2X, float pointer2Y) {
    // The action code and both pointer positions are passed through unchanged; nothing is checked
    // on the Java side.
    NativeMapViewModuleJNI.NativeMapView_onInputEvent(swigCPtr, this, action, pointerX, pointerY, pointer2X, pointer2Y);
  }
  
  public void onSurfaceChanged(int width, int height) {
    NativeMapViewModuleJNI.NativeMapView_onSurfaceChanged(swigCPtr, this, width, height);
  }
  
  public void onSurfaceCreated() {
    NativeMapViewModuleJNI.NativeMapView_onSurfaceCreated(swigCPtr, this);
  }
  
  public void onSurfaceDestroyed() {
    NativeMapViewModuleJNI.NativeMapView_onSurfaceDestroyed(swigCPtr, this);
  }
  
  public void onWheelEvent(int amount, float pointerX, float pointerY) {
    // The wheel amount and pointer position go to native code as given.
    NativeMapViewModuleJNI.NativeMapView_onWheelEvent(swigCPtr, this, amount, pointerX, pointerY);
  }
  
  public void setBearing(float bearing, float durationSeconds) {
    // The angle and duration are forwarded without range checks.
    NativeMapViewModuleJNI.NativeMapView_setBearing(swigCPtr, this, bearing, durationSeconds);
  }
  
  public void setFocalPointPosition(LngLat focalPointPos, float durationSeconds) {
    // A null position is passed as address zero along with a null wrapper.
    NativeMapViewModuleJNI.NativeMapView_setFocalPointPosition(swigCPtr, this, LngLat.getCPtr(focalPointPos), focalPointPos, durationSeconds);
  }
  
  public void setMapEventListener(MapEventListener listener) {
    // Passing null sends address zero, so the native side receives no listener object.
    NativeMapViewModuleJNI.NativeMapView_setMapEventListener(swigCPtr, this, MapEventListener.getCPtr(listener), listener);
  }
  
  public void setRedrawRequestListener(RedrawRequestListener listener) {
    // The listener is passed both as an address and as the Java object.
    NativeMapViewModuleJNI.NativeMapView_setRedrawRequestListener(swigCPtr, this, RedrawRequestListener.getCPtr(listener), listener);
  }
  
  public void setTilt(float tilt, float durationSeconds) {
    NativeMapViewModuleJNI.NativeMapView_setTilt(swigCPtr, this, tilt, durationSeconds);
  }
  
  public void setZoom(float zoom, float durationSeconds) {
    NativeMapViewModuleJNI.NativeMapView_setZoom(swigCPtr, this, zoom, durationSeconds);
  }

}
