/*
 * Abstract base for radio group listeners; subclasses implement onCheckedChanged.
 */
package mobile.banking.activity;

import android.widget.RadioGroup;

public abstract class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {

}
