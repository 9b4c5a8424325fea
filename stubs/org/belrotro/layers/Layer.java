package org.belrotro.layers;

/**
 * STAND-IN for the map SDK (its native library is not available): the base of the map's layers. Drawing is not emulated.
 */
public class Layer {
}
