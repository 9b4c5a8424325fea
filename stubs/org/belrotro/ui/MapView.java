package org.belrotro.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.belrotro.components.Layers;
import org.belrotro.components.Options;
import org.belrotro.core.LngLat;

/**
 * STAND-IN for the map SDK (its native library is not available): the map view, holding its
 * layers, options and camera (focal point, zoom within the options' zoom range, bearing). Drawing
 * is not emulated.
 */
public class MapView extends View {
  private final Layers layers = new Layers(org.belrotro.NativeObjects.create("Layers"), true);
  private final Options options = new Options(org.belrotro.NativeObjects.create("Options"), true);
  private LngLat focalPoint = new LngLat(0, 0);
  private float zoom;
  private float bearing;

  public MapView(Context context) {
    super(context);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Layers getLayers() {
    return layers;
  }

  public Options getOptions() {
    return options;
  }

  /** Moves the camera to the position; the duration (seconds) is not animated. */
  public void setFocalPointPosition(LngLat position, float durationSeconds) {
    focalPoint = position;
  }

  public LngLat getFocalPointPosition() {
    return focalPoint;
  }

  /** Sets the zoom, kept within the options' zoom range. */
  public void setZoom(float zoom, float durationSeconds) {
    this.zoom = Math.max(options.getZoomRange().getMin(), Math.min(options.getZoomRange().getMax(), zoom));
  }

  public float getZoom() {
    return zoom;
  }

  public void setBearing(float bearing, float durationSeconds) {
    this.bearing = bearing;
  }

  public float getBearing() {
    return bearing;
  }
}
