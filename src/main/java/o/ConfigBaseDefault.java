/*
 * A ViewModel with public name, value, scheme, host and path strings.
 */
package o;

import androidx.lifecycle.ViewModel;

public class ConfigBaseDefault extends ViewModel
{
    public String name;
    public String value;
    public String scheme;
    public String host;
    public String path;
}
