/*
 * Final subclass of ConfigBaseDefault adding no fields or behavior of its own.
 */
package o;

public final class ConfigImplDefault extends ConfigBaseDefault
{
}
