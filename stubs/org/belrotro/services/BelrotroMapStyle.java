package org.belrotro.services;

/**
 * STAND-IN for the map SDK (its native library is not available): the base map styles. Drawing is not emulated.
 */
public enum BelrotroMapStyle {
  BELROTRO
}
