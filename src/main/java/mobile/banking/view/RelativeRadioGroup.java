/*
 * Makes RadioButtons laid out freely in a RelativeLayout behave as one exclusive group. A
 * hierarchy listener hooks a shared check listener onto each direct RadioButton child. Checking
 * one button unchecks the button recorded in checkedId, which holds the current choice's view id
 * or -1. The checking flag mutes the check listener while the group toggles buttons itself.
 * Callbacks receive the view id, not a position.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

public class RelativeRadioGroup extends RelativeLayout {

    public interface OnSelectionChangedListener {

        void onSelectionChanged(int selectedIndex);
    }

    public RelativeRadioGroup(Context context) {
        super(context);
        this.initListeners();
    }

    public RelativeRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initListeners();
    }

    /**
     * The internal listener is installed through super so the override below cannot replace it;
     * outside callers only ever become its delegate.
     */
    private void initListeners() {
        this.checkedChangeListener = new CheckedChangeListener();
        this.passThroughListener = new HierarchyChangeListener();
        super.setOnHierarchyChangeListener(passThroughListener);
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        passThroughListener.delegate = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // checkedId is already set here when a pre-checked button went through addView during
        // inflation; it is checked again under the guard, and the listener is told once inflation
        // has finished.
        if (checkedId != -1) {
            checking = true;
            View checkedView = findViewById(checkedId);
            if (checkedView != null) {

                if (checkedView instanceof RadioButton) {
                    ((RadioButton) checkedView).setChecked(true);
                }
            }
            checking = false;
            this.checkedId = checkedId;

            if (this.listener != null) {
                this.listener.onSelectionChanged(checkedId);
            }
        }
    }


    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A button that arrives already checked takes over the selection before it is attached: it
        // gets an id if it has none, the previous choice is unchecked with the guard on, and
        // checkedId moves to it. super.addView then fires onChildViewAdded, which attaches the
        // check listener.
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                if (button.getId() == View.NO_ID) {
                    button.setId(View.generateViewId());
                }
                checking = true;
                if (checkedId != -1) {
                    View checkedView = findViewById(checkedId);
                    if (checkedView != null) {
                        if (checkedView instanceof RadioButton) {
                            ((RadioButton) checkedView).setChecked(false);
                        }
                    }
                }
                checking = false;
                checkedId = button.getId();
                if (this.listener != null) {
                    this.listener.onSelectionChanged(checkedId);
                }
            }
        }
        super.addView(child, index, params);
    }


    private int checkedId = -1;

    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public void setOnCheckedChangeListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }


    private OnSelectionChangedListener listener;
    private HierarchyChangeListener passThroughListener;
    /**
     * True while the group changes buttons itself; onCheckedChanged returns at once, so those
     * changes trigger no extra callbacks.
     */
    private boolean checking = false;

    final class CheckedChangeListener implements
            CompoundButton.OnCheckedChangeListener {

        @Override
        public final void onCheckedChanged(final CompoundButton buttonView,
                                           final boolean isChecked) {
            if (checking) {
                return;
            }

            // Only the recorded button losing its check clears the selection and reports -1;
            // unchecks of any other button are ignored. Tapping a checked RadioButton does not
            // uncheck it, so this runs when code unchecks a button.
            if (!isChecked) {
                if (buttonView.getId() == checkedId) {
                    checkedId = -1;
                    if (listener != null) {
                        listener.onSelectionChanged(-1);
                    }
                }
                return;
            }

            // Example: A (id 10) is checked and the user taps B (id 20). A.setChecked(false) fires
            // A's listener, which returns because checking is true; then checkedId becomes 20 and
            // the listener receives 20.
            checking = true; // Deselect previous checked button
            if (checkedId != -1) {
                View checkedView = findViewById(checkedId);
                if (checkedView != null) {
                    if (checkedView instanceof RadioButton) {
                        ((RadioButton) checkedView).setChecked(false);
                    }
                }
            }
            checking = false;

            final int checkedId = buttonView.getId();
            RelativeRadioGroup.this.checkedId = checkedId;
            if (listener != null) {
                listener.onSelectionChanged(checkedId);
            }
        }


    }


    final class HierarchyChangeListener implements
            OnHierarchyChangeListener {
        @Override
        public final void onChildViewAdded(final View parent, final View child) {
            // Only direct children get the check listener; buttons nested deeper do not join the
            // group. A missing id is generated because the group tracks buttons by id.
            if (parent == RelativeRadioGroup.this && child instanceof RadioButton) {
                int radioId = child.getId();
                if (radioId == View.NO_ID) {
                    radioId = View.generateViewId();
                    child.setId(radioId);
                }
                final RadioButton button = (RadioButton) child;
                button.setOnCheckedChangeListener(checkedChangeListener);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }


        @Override
        public final void onChildViewRemoved(final View parent, final View child) {
            if (parent == RelativeRadioGroup.this && child instanceof RadioButton) {
                final RadioButton button = (RadioButton) child;
                // Detaching the listener stops a removed button from changing this group's
                // selection.
                button.setOnCheckedChangeListener(null);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }

        OnHierarchyChangeListener delegate;

    }


    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // LayoutParams here is RelativeLayout.LayoutParams; a child added without params fills the
        // group.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        // Params of any other type fail this check, and ViewGroup converts them through
        // generateLayoutParams.
        return params instanceof LayoutParams;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Reported as a RadioGroup so accessibility services present it as one.
        return RadioGroup.class.getName();
    }


}
