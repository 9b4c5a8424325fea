/*
 * Static entry point that forwards each call to the Glide static of the same name; the with
 * overloads bind requests to a context, activity, fragment or view and hand back the manager typed
 * as GlideRequests, so chained builders keep the GlideRequest type.
 */
package com.fennolin.podchat.notification;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import java.io.File;

import com.bumptech.glide.GlideBuilder;

/**
 * The entry point for interacting with Glide for Applications.
 *
 * @see Glide
 */
public final class GlideApp {
  private GlideApp() { }

  public static File getPhotoCacheDir(Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  public static File getPhotoCacheDir(Context context, String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * Returns the process-wide Glide instance, building it from the context on the first call.
   */
  public static Glide get(Context context) {
    return Glide.get(context);
  }

  @Deprecated
  public static void init(Glide glide) {
    Glide.init(glide);
  }

  public static void init(Context context, GlideBuilder config) {
    Glide.init(context, config);
  }

  public static void enableHardwareBitmaps() {
    Glide.enableHardwareBitmaps();
  }

  public static void tearDown() {
    Glide.tearDown();
  }

  public static GlideRequests with(Context context) {
    // The downcast holds only when Glide hands out GlideRequests managers; any other
    // RequestManager type throws ClassCastException here and in each with overload below.
    return (GlideRequests) Glide.with(context);
  }

  public static GlideRequests with(Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  @Deprecated
  public static GlideRequests with(android.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
