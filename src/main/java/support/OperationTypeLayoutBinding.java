package support;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that OperationTypeBinding binds, found by its mapBindings table.
 */
public abstract class OperationTypeLayoutBinding extends ViewDataBinding {
    public final android.widget.RadioGroup chequeSegment;
    public final android.view.View layoutOperationType;
    public final android.widget.LinearLayout layoutSelectCardNumber;
    public final android.widget.Button okButton;
    public final android.widget.RadioButton radioDaily;
    public final android.widget.RadioButton radioMonthly;
    public final androidx.recyclerview.widget.RecyclerView terminalRecyclerView;

    protected OperationTypeLayoutBinding(DataBindingComponent bindingComponent, View root, android.widget.RadioGroup chequeSegment, android.view.View layoutOperationType, android.widget.LinearLayout layoutSelectCardNumber, android.widget.Button okButton, android.widget.RadioButton radioDaily, android.widget.RadioButton radioMonthly, androidx.recyclerview.widget.RecyclerView terminalRecyclerView) {
        super(bindingComponent, root, 0);
        this.chequeSegment = chequeSegment;
        this.layoutOperationType = layoutOperationType;
        this.layoutSelectCardNumber = layoutSelectCardNumber;
        this.okButton = okButton;
        this.radioDaily = radioDaily;
        this.radioMonthly = radioMonthly;
        this.terminalRecyclerView = terminalRecyclerView;
    }
}
