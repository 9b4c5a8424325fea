/*
 * Abstract binding base that stores a radio group with two radio buttons, an anchor view, a
 * content layout, an action button and a recycler view. All of them are private and passed in by a
 * subclass constructor.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DropdownPopupBinding extends ViewDataBinding {

    private View anchorView;
    private LinearLayout contentLayout;
    private Button actionButton;
    private RadioButton radioFirst;
    private RadioButton radioSecond;
    private RadioGroup radioGroup;
    private RecyclerView recyclerView;

    protected DropdownPopupBinding(Object obj, View view, RadioGroup radioGroup2, View view2, LinearLayout linearLayout, Button button, RadioButton radioButton, RadioButton radioButton2, RecyclerView recyclerView2) {
        // The base class is told there are no observable local fields, and every field here is
        // only assigned.
        super(obj, view, 0);
        this.radioGroup = radioGroup2;
        this.anchorView = view2;
        this.contentLayout = linearLayout;
        this.actionButton = button;
        this.radioFirst = radioButton;
        this.radioSecond = radioButton2;
        this.recyclerView = recyclerView2;
    }
}
