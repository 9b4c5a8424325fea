/*
 * Loads the sentry-debug-meta.properties asset into a Properties object, logging failures instead
 * of throwing them.
 */
package io.sentry.android.core;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

final class InvoiceRequestEntity {

  static Properties readDebugMetaProperties(
      final Context context, final ILogger logger) {
    final AssetManager assets = context.getAssets();

    // Stays null unless loading finishes, so callers get null when the file is missing, unreadable
    // or malformed.
    Properties properties = null;
    // try-with-resources closes the stream on every path, including the caught exceptions.
    try (InputStream inputStream =
        new BufferedInputStream(assets.open("sentry-debug-meta.properties"))) {
      final Properties unityProperties = new Properties();
      unityProperties.load(inputStream);
      // Assigned only after load returns, so a partly loaded object is never handed back.
      properties = unityProperties;
    } catch (FileNotFoundException ignored) {
      logger.log(
          SentryLevel.INFO, "sentry-debug-meta.properties file was not found.");
    } catch (IOException e) {
      logger.log(SentryLevel.ERROR, "Error getting Proguard UUIDs.", e);
    } catch (RuntimeException e) {
      // Properties.load throws IllegalArgumentException, a RuntimeException, on a malformed
      // Unicode escape.
      logger.log(
          SentryLevel.ERROR, "sentry-debug-meta.properties file is malformed.", e);
    }

    return properties;
  }
}
