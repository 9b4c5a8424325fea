package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import support.ViewHeaderWithBackBinding;

/**
 * Views of the layout that LimitCardBinding binds, found by its mapBindings table (one field a mapped id).
 */
public abstract class LimitCardListBinding extends ViewDataBinding {
    public final View limitCardList;
    public final Button limitCardOkButton;

    protected LimitCardListBinding(DataBindingComponent bindingComponent, View root, View limitCardList, Button limitCardOkButton) {
        super(bindingComponent, root, 0);
        this.limitCardList = limitCardList;
        this.limitCardOkButton = limitCardOkButton;
    }
}
