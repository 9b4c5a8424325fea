/*
 * Abstract data binding that exposes a button, a RecyclerView and an included back-header binding
 * to subclasses, and keeps the shadow layout view private.
 */
package o;

import support.ViewHeaderWithBackBinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.ShadowLayout;

public abstract class ShadowButtonBinding extends ViewDataBinding {
    public final Button button;
    public final RecyclerView recyclerView;
    public final ViewHeaderWithBackBinding header;
    private ShadowLayout shadowLayout;

    protected ShadowButtonBinding(Object bindingComponent, View root, ShadowLayout shadowLayout, Button button, RecyclerView recyclerView, ViewHeaderWithBackBinding header) {
        // The 1 passed on is ViewDataBinding's count of observed local fields.
        super(bindingComponent, root, 1);
        this.shadowLayout = shadowLayout;
        this.button = button;
        this.recyclerView = recyclerView;
        this.header = header;
    }
}
