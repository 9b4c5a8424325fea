package support;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Views of the digital cheque cashing layout that DigitalChequeCashingBinding binds: the included
 * header and the navigation host.
 */
public abstract class DigitalChequeCashingBaseBinding extends ViewDataBinding {
    public final ViewHeaderWithCloseBinding header;
    public final FragmentContainerView navHostDigitalChequeCashing;

    protected DigitalChequeCashingBaseBinding(DataBindingComponent bindingComponent, View root, ViewHeaderWithCloseBinding header, FragmentContainerView navHostDigitalChequeCashing) {
        super(bindingComponent, root, 1);
        this.header = header;
        this.navHostDigitalChequeCashing = navHostDigitalChequeCashing;
    }
}
