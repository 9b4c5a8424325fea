/*
 * Final subclass of ConfigBase that adds no fields or behavior.
 */
package o;

public final class ConfigImpl extends ConfigBase
{
}
