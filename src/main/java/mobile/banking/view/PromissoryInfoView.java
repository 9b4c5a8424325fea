/*
 * A collapsible section view with a header and a body. Its constructors inflate a generated
 * binding, add its root as a child, and set the header title and icon from styled attributes. A
 * PromissoryInfoClickListener built with this view is attached to the header layout. The static
 * toggle flips the private expanded flag and shows or hides the body container, swapping the arrow
 * icon to match. Callers fill the body through addContent and set a "(n)" badge through setCount.
 * Most view updates are wrapped so that any exception is passed to NoOpLogger.log instead of
 * reaching the caller.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import mob.banking.android.R;

import o.NoOpLogger;
import kotlin.jvm.internal.Intrinsics;
import core.PromissoryInfoBinding;
import o.PromissoryInfoClickListener;

public class PromissoryInfoView extends LinearLayout {
    private PromissoryInfoBinding binding;
    /**
     * Starts collapsed. Only toggle reads or writes this flag.
     */
    private boolean expanded = false;

    public PromissoryInfoView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "");
        initView(context, null, 0);
    }

    public PromissoryInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "");
        initView(context, attributeSet, 0);
    }

    public PromissoryInfoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        initView(context, attributeSet, i);
    }

    /**
     * The binding is inflated from the system inflater service without a parent, so its root has
     * to be added here by hand. It is stored before the setters below run because they all read
     * the binding.
     */
    private void initView(Context context, AttributeSet attributeSet, int i) {
        Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Intrinsics.checkNotNull(systemService);
        PromissoryInfoBinding inflate = PromissoryInfoBinding.inflate((LayoutInflater) systemService);
        Intrinsics.checkNotNullExpressionValue(inflate, "");
        addView(inflate.getRoot());
        this.binding = inflate;
        // The one-argument constructor passes a null attribute set. Attribute lookups then return
        // their defaults, so the title is null and the icon falls back to ic_exporter.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PromissoryInfoView, i, 0);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "");
        // Index 1 holds the header title and index 0 holds the icon resource.
        String string = obtainStyledAttributes.getString(1);
        int resourceId = obtainStyledAttributes.getResourceId(0, R.drawable.ic_exporter);
        setHeaderTitle(string);
        setImageResource(this.binding.imageView, resourceId);
        setClickListener();
        // The typed array is recycled only after both reads and the setters are done with it.
        obtainStyledAttributes.recycle();
    }

    private void setClickListener() {
        try {
            // The listener is given this view and is installed on the header layout, not on the
            // whole view.
            this.binding.constraintLayout.setOnClickListener(new PromissoryInfoClickListener(this));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * For a count of 3 the badge reads "(3)" and is shown. A count of 0 or less hides the badge
     * with GONE, so it takes no space in the layout.
     */
    public final void setCount(int i) {
        try {
            if (i > 0) {
                this.binding.secondTextView.setText("(" + i + ")");
                this.binding.secondTextView.setVisibility(VISIBLE);
                return;
            }
            this.binding.secondTextView.setVisibility(GONE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Content goes into the body container, which toggle hides and shows.
     */
    public final void addContent(View view) {
        Intrinsics.checkNotNullParameter(view, "");
        try {
            this.binding.linearLayout.addView(view);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * A null title leaves the current header text unchanged, which happens when no title attribute
     * was set.
     */
    public final void setHeaderTitle(String str) {
        if (str != null) {
            try {
                this.binding.textView.setText(str);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    }

    /**
     * A value of -1 skips the update and leaves the image view as it is. A null image view makes
     * checkNotNull throw, and the catch below absorbs it.
     */
    public final void setImageResource(ImageView imageView, int i) {
        if (i != -1) {
            try {
                Intrinsics.checkNotNull(imageView);
                imageView.setImageResource(i);
                imageView.setVisibility(VISIBLE);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    }

    /**
     * The body and divider are shown while the arrow and second view are hidden, kept invisible so
     * they still take their space. The expanded flag is not changed here.
     */
    public final void showExpandedState() {
        this.binding.linearLayout.setVisibility(VISIBLE);
        this.binding.secondImageView.setVisibility(INVISIBLE);
        this.binding.view.setVisibility(VISIBLE);
        this.binding.secondView.setVisibility(INVISIBLE);
    }

    public static void toggle(PromissoryInfoView promissoryInfoView) {
        Intrinsics.checkNotNullParameter(promissoryInfoView, "");
        // Collapsing hides the body with GONE, shows the down arrow and makes the divider
        // invisible. Expanding reverses each of these and shows the up arrow.
        if (promissoryInfoView.expanded) {
            try {
                promissoryInfoView.binding.linearLayout.setVisibility(GONE);
                promissoryInfoView.binding.secondImageView.setImageResource(R.drawable.ic_arrow_down);
                promissoryInfoView.binding.view.setVisibility(INVISIBLE);
                // The flag is set only after all three view calls succeed. If one throws, the flag
                // keeps its old value and the next call repeats the same branch.
                promissoryInfoView.expanded = false;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            return;
        }
        try {
            promissoryInfoView.binding.linearLayout.setVisibility(VISIBLE);
            promissoryInfoView.binding.secondImageView.setImageResource(R.drawable.ic_arrow_up);
            promissoryInfoView.binding.view.setVisibility(VISIBLE);
            promissoryInfoView.expanded = true;
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.log();
        }
    }
}
