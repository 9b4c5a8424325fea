/*
 * Serializable holder for one named setting with its value, options and tags.
 */
package o;

import java.io.Serializable;

public final class ConfigItem implements Serializable
{


	public String name;
	public String value;
	public String description;
	public String[] options;
	public String type;
	public String[] tags;
}
