package com.fennolin.podchat.notification;

import com.bumptech.glide.module.AppGlideModule;

/**
 * An application module for configuring the options for Glide to be used.
 */
public final class PodGlideModule extends AppGlideModule {
}
