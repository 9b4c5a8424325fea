/*
 * Narrows the return types of Glide's RequestManager so that each request started from this
 * manager is typed as a GlideRequest, which exposes the GlideOptions methods. The as override
 * builds every GlideRequest directly, and the other typed overrides only call the base method and
 * cast its result. Default options are kept as GlideOptions because setRequestOptions wraps any
 * plain RequestOptions before storing it.
 */
package com.fennolin.podchat.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * A {@link RequestManager} that generates {@link com.fennolin.podchat.notification.GlideRequest}s,
 * so that the options of {@link GlideOptions} are available on each request.
 */
// Seemingly redundant overrides are necessary to change return types
@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression"})
public class GlideRequests extends RequestManager {
  public GlideRequests(
      Glide glide,
      Lifecycle lifecycle,
      RequestManagerTreeNode treeNode,
      Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
    // Builds the GlideRequest here rather than a plain RequestBuilder, so every builder produced
    // through as carries the generated option methods; it passes the inherited glide and context
    // fields and this manager as owner.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // The cast relies on the base asBitmap, asGif, asDrawable, asFile and load methods creating
    // their builder through the overridden as, so the object returned is already a GlideRequest at
    // runtime.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  public GlideRequest<Drawable> load(String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @Override
  public GlideRequest<Drawable> load(Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @SuppressWarnings({"unchecked", "deprecation"})
  @Deprecated
  @Override
  public GlideRequest<Drawable> load(URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @Override
  public GlideRequest<Drawable> load(File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override
  public GlideRequest<Drawable> load(Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Override
  public GlideRequest<Drawable> load(byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @Override
  public GlideRequest<Drawable> load(Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<File> downloadOnly() {
    // Yields a File-typed builder, so the request delivers the cached file rather than a decoded
    // image.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<File> download(Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<Drawable> load(Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<Drawable> load(Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @Override
  public GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
    // Locks on this manager, the same monitor Glide's synchronized RequestManager methods use, so
    // swapping the defaults cannot interleave with requests reading them.
    synchronized (this) {
      return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }
  }

  @Override
  public GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
    synchronized (this) {
      return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }
  }

  @Override
  public GlideRequests addDefaultRequestListener(
      RequestListener<Object> requestListener) {
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @Override
  public void setRequestOptions(RequestOptions requestOptions) {
    // Options that are already GlideOptions are stored as given; any other RequestOptions are
    // copied into a new GlideOptions by apply, so the stored defaults are always GlideOptions.
    if (requestOptions instanceof com.fennolin.podchat.notification.GlideOptions) {
      super.setRequestOptions(requestOptions);
    } else {
      super.setRequestOptions(new GlideOptions().apply(requestOptions));
    }
  }
}
