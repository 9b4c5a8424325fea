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
import o.NullChecks;
import o.PromissoryInfoBinding;
import o.PromissoryInfoClickListener;

/**
 * Collapsible section: a header with title, icon and count, and a content container that toggle
 * shows or hides.
 */
public class PromissoryInfoView extends LinearLayout {
    private PromissoryInfoBinding binding;
    /**
     * Starts false, so toggle treats a new view as collapsed and its first call expands it.
     */
    private boolean expanded = false;

    public PromissoryInfoView(Context context) {
        super(context);
        NullChecks.checkNotNullParameter(context, "");
        initView(context, null, 0);
    }

    public PromissoryInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkNotNullParameter(context, "");
        initView(context, attributeSet, 0);
    }

    public PromissoryInfoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        NullChecks.checkNotNullParameter(context, "");
        initView(context, attributeSet, i);
    }

    private void initView(Context context, AttributeSet attributeSet, int i) {
        Object systemService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        NullChecks.checkNotNull(systemService);
        PromissoryInfoBinding inflate = PromissoryInfoBinding.inflate((LayoutInflater) systemService);
        NullChecks.checkNotNullExpressionValue(inflate, "");
        // The binding is inflated without a parent, so its root is attached here by hand.
        addView(inflate.getRoot());
        this.binding = inflate;
        // Attribute index 1 is the title and index 0 the icon; indexes follow the styleable's
        // attribute order.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.PromissoryInfoView, i, 0);
        NullChecks.checkNotNullExpressionValue(obtainStyledAttributes, "");
        String string = obtainStyledAttributes.getString(1);
        int resourceId = obtainStyledAttributes.getResourceId(0, R.drawable.ic_exporter);
        // A missing title attribute gives null, which setHeaderTitle ignores, leaving the layout's
        // text.
        setHeaderTitle(string);
        setImageResource(this.binding.iconView, resourceId);
        setClickListener();
        // Recycled only after every read; the TypedArray must not be used afterwards.
        obtainStyledAttributes.recycle();
    }

    private void setClickListener() {
        try {
            this.binding.headerView.setOnClickListener(new PromissoryInfoClickListener(this));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * For 3 this shows "(3)"; zero or a negative count hides the text.
     */
    public final void setCount(int i) {
        try {
            if (i > 0) {
                this.binding.countText.setText("(" + i + ")");
                this.binding.countText.setVisibility(VISIBLE);
                return;
            }
            this.binding.countText.setVisibility(GONE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public final void addContent(View view) {
        NullChecks.checkNotNullParameter(view, "");
        try {
            this.binding.contentContainer.addView(view);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    public final void setHeaderTitle(String str) {
        if (str != null) {
            try {
                this.binding.titleText.setText(str);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    }

    public final void setImageResource(ImageView imageView, int i) {
        // -1 means no image: the view keeps its current drawable and visibility.
        if (i != -1) {
            try {
                NullChecks.checkNotNull(imageView);
                imageView.setImageResource(i);
                imageView.setVisibility(VISIBLE);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    }

    /**
     * Changes visibility only; the expanded flag is left as it is.
     */
    public final void showExpandedState() {
        this.binding.contentContainer.setVisibility(VISIBLE);
        this.binding.arrowIcon.setVisibility(INVISIBLE);
        this.binding.closeIcon.setVisibility(VISIBLE);
        this.binding.openIcon.setVisibility(INVISIBLE);
    }

    /**
     * The flag is set last in each branch, so if a step throws, the flag keeps its old value and
     * the next call takes the same branch again.
     */
    public static void toggle(PromissoryInfoView promissoryInfoView) {
        NullChecks.checkNotNullParameter(promissoryInfoView, "");
        if (promissoryInfoView.expanded) {
            try {
                promissoryInfoView.binding.contentContainer.setVisibility(GONE);
                promissoryInfoView.binding.arrowIcon.setImageResource(R.drawable.ic_arrow_down);
                promissoryInfoView.binding.closeIcon.setVisibility(INVISIBLE);
                promissoryInfoView.expanded = false;
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            return;
        }
        try {
            promissoryInfoView.binding.contentContainer.setVisibility(VISIBLE);
            promissoryInfoView.binding.arrowIcon.setImageResource(R.drawable.ic_arrow_up);
            promissoryInfoView.binding.closeIcon.setVisibility(VISIBLE);
            promissoryInfoView.expanded = true;
        } catch (Exception e2) {
            e2.getMessage();
            NoOpLogger.log();
        }
    }
}
