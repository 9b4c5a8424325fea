/*
 * A ViewModel holding a mutable name and value string pair.
 */
package o;

import androidx.lifecycle.ViewModel;

public class ConfigBase extends ViewModel
{
    public String name;
    public String value;
}
