/*
 * Shows a list of customers as cards in a RecyclerView, each with a name, a label and an icon,
 * plus a details panel that expands or collapses when the header is tapped. All display data comes
 * from one Triple given to the constructor: the customer list, a list of pairs holding per-row
 * labels, and an id code that marks the selected customer. onCreateViewHolder stores the parent's
 * Context, and onBindViewHolder copies the Triple's third value into filterIdCode. The other
 * helpers read both of these fields, so they only work once a holder has been created and bound.
 * The header click calls bindCustomer, which fills the detail rows and runs the expand or collapse
 * animation.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import support.ClassLogger;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.Customers;
import mobile.banking.view.ResponsiveTextRowComponent;

public final class CustomerAdapter extends RecyclerView.Adapter {
    /**
     * Set on every onCreateViewHolder call and read by colorFor, setBackgroundTint and
     * bindCustomer, each of which throws if it is still null.
     */
    private Context context;
    /**
     * Text form of the Triple's third value, set on each bind; rows whose customer id code equals
     * it get highlighted and filled icons.
     */
    private String filterIdCode;
    /**
     * First is the row list and sets the item count; second is read at the same position, so it
     * must be at least as long as first.
     */
    private Triple<? extends List<Customers>, ? extends List<Pair<Integer, String>>, String> data;

    /**
     * Holds one inflated item binding; the adapter reads its views directly when binding and when
     * the header is tapped.
     */
    public final class CustomerViewHolder extends RecyclerView.ViewHolder {
        private CustomerAdapter adapter;
        final ItemCustomerBinding binding;

        public CustomerViewHolder(ItemCustomerBinding itemCustomerBinding) {
            super(itemCustomerBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemCustomerBinding, "");
            this.adapter = CustomerAdapter.this;
            this.binding = itemCustomerBinding;
        }
    }

    private static void bindText(ResponsiveTextRowComponent responsiveTextRowComponent, String str) {
        // A null or empty value hides the whole row; otherwise it is shown.
        boolean hasText = str != null && ((CharSequence) str).length() > 0;
        if (hasText) {
            responsiveTextRowComponent.setVisibility(View.VISIBLE);
            responsiveTextRowComponent.views.valueView.setText((CharSequence) str);
            return;
        }
        responsiveTextRowComponent.setVisibility(View.GONE);
    }

    /**
     * The radii array runs top-left, top-right, bottom-right, bottom-left, so f is top-left, f2
     * top-right, f4 bottom-right and f3 bottom-left. For example, passing 16, 16, 0, 0 rounds only
     * the top two corners. Failures are logged and leave the old background in place.
     */
    private static void setCornerBackground(View view, Integer num, float f, float f2, float f3, float f4) {
        try {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setCornerRadii(new float[]{f, f, f2, f2, f4, f4, f3, f3});
            // With a null colour, the drawable keeps GradientDrawable's default, with no fill set.
            if (num != null) {
                gradientDrawable.setColor(num.intValue());
            }
            view.setBackground((Drawable) gradientDrawable);
        } catch (Exception e) {
            ClassLogger.forClass(view.getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Uses the position as a stable id.
     */
    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position it was created for.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    /**
     * Stores the parent's Context as a side effect, which every colour and title lookup in this
     * adapter relies on.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        this.context = context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            context = null;
        }
        ItemCustomerBinding itemCustomerBinding = ItemCustomerBinding.inflate(LayoutInflater.from(context), viewGroup);
        Intrinsics.checkNotNullExpressionValue(itemCustomerBinding, "");
        return new CustomerViewHolder(itemCustomerBinding);
    }

    /**
     * The Triple is stored as given, and later binds read its lists by index.
     */
    public CustomerAdapter(Triple<? extends List<Customers>, ? extends List<Pair<Integer, String>>, String> valueTriple) {
        Intrinsics.checkNotNullParameter(valueTriple, "");
        this.data = valueTriple;
    }

    /**
     * Only the customer list decides the count; the pair list is assumed to line up with it.
     */
    @Override
    public final int getItemCount() {
        return this.data.getFirst().size();
    }

    /**
     * Shows the filled icon i when the customer's id code equals filterIdCode, and the hollow icon
     * i2 otherwise. A null customer gives a null id code, which never matches because filterIdCode
     * is set through String.valueOf.
     */
    private void setIcon(Customers customers, ImageView imageView, int i, int i2) {
        String filter = null;
        try {
            String idCode = customers != null ? customers.getIdCode() : null;
            String current = this.filterIdCode;
            // If no bind has run yet, the throw is caught below and only logged, and the icon
            // stays unchanged.
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                filter = current;
            }
            if (Intrinsics.areEqual((Object) idCode, (Object) filter)) {
                imageView.setImageResource(i);
                return;
            }
            imageView.setImageResource(i2);
        } catch (Exception e) {
            ClassLogger.forClass(getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Repaints the view with colour i and four 16-unit corners only when the two codes match; when
     * they differ, the view keeps whatever background it already had.
     */
    private void setBackgroundTint(String str, String str2, View view, int i) {
        try {
            if (Intrinsics.areEqual((Object) str, (Object) str2)) {
                Context context = this.context;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    context = null;
                }
                setCornerBackground(view, Integer.valueOf(ContextCompat.getColor(context, i)), 16.0f, 16.0f, 16.0f, 16.0f);
            }
        } catch (Exception e) {
            ClassLogger.forClass(getClass()).error();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Returns the highlight colour for a selected row and white otherwise; unlike the helpers
     * around it, it does not catch the throw when context is unset.
     */
    private int colorFor(boolean z) {
        Context context = null;
        if (z) {
            Context current = this.context;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                context = current;
            }
            return ContextCompat.getColor(context, mob.banking.android.R.color.chain_highlight);
        }
        Context current2 = this.context;
        if (current2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
        } else {
            context = current2;
        }
        return ContextCompat.getColor(context, mob.banking.android.R.color.White);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CustomerViewHolder customerViewHolder = (CustomerViewHolder) holder;
        Intrinsics.checkNotNullParameter(customerViewHolder, "");
        try {
            // String.valueOf turns a null third value into the text "null", so filterIdCode is
            // never null after the first bind.
            this.filterIdCode = String.valueOf(this.data.getThird());
            Customers customers = this.data.getFirst().get(i);
            Pair<Integer, String> valuePair = this.data.getSecond().get(i);
            ItemCustomerBinding binding = customerViewHolder.binding;
            // The listener captures this row's customer and binding, so a tap toggles only this
            // card's details.
            binding.headerLayout.setOnClickListener(v -> bindCustomer(customers, this, binding));
            // Only the pair's String half is shown; its Integer half is not read here.
            String valueOf = String.valueOf(valuePair.getSecond());
            binding.nameText.setText((CharSequence) String.valueOf(customers.getName()));
            binding.labelText.setText((CharSequence) valueOf);
            Number idType = customers.getIdType();
            // idType 1 or 3 gets the person icons; every other value, including null, gets the
            // organization icons.
            boolean isPerson = (idType != null && idType.intValue() == 1) || (idType != null && idType.intValue() == 3);
            String filter = null;
            if (isPerson) {
                String idCode = customers.getIdCode();
                String current = this.filterIdCode;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    filter = current;
                }
                ConstraintLayout headerLayout = binding.headerLayout;
                Intrinsics.checkNotNullExpressionValue(headerLayout, "");
                setBackgroundTint(idCode, filter, (View) headerLayout, mob.banking.android.R.color.chain_highlight);
                ImageView iconImage = binding.iconImage;
                Intrinsics.checkNotNullExpressionValue(iconImage, "");
                setIcon(customers, iconImage, mob.banking.android.R.drawable.ic_person_fill, mob.banking.android.R.drawable.ic_person_hollow);
            } else {
                String idCode = customers.getIdCode();
                String current = this.filterIdCode;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    filter = current;
                }
                ConstraintLayout headerLayout = binding.headerLayout;
                Intrinsics.checkNotNullExpressionValue(headerLayout, "");
                setBackgroundTint(idCode, filter, (View) headerLayout, mob.banking.android.R.color.chain_highlight);
                ImageView iconImage = binding.iconImage;
                Intrinsics.checkNotNullExpressionValue(iconImage, "");
                setIcon(customers, iconImage, mob.banking.android.R.drawable.ic_organization_fill, mob.banking.android.R.drawable.ic_organization_hollow);
            }
            // The font comes from the assets of GeneralActivity.currentActivity, so a missing
            // current activity fails here and is swallowed by the catch.
            UiUtils.applyFont((ViewGroup) binding.contentLayout, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Runs on a header tap. It does nothing when the customer has no id code. Otherwise it fills
     * the three detail rows and their titles, then expands or collapses the details panel
     * according to its current visibility.
     */
    public static void bindCustomer(Customers customers, CustomerAdapter customerAdapter, ItemCustomerBinding itemCustomerBinding) {
        Intrinsics.checkNotNullParameter(customers, "");
        Intrinsics.checkNotNullParameter(customerAdapter, "");
        Intrinsics.checkNotNullParameter(itemCustomerBinding, "");
        String idCode = customers.getIdCode();
        if (idCode != null) {
            ResponsiveTextRowComponent responsiveTextRowComponent = itemCustomerBinding.idTypeRow;
            Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent, "");
            bindText(responsiveTextRowComponent, customers.getIdTypeDescription());
            responsiveTextRowComponent = itemCustomerBinding.idCodeRow;
            Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent, "");
            bindText(responsiveTextRowComponent, customers.getIdCode());
            responsiveTextRowComponent = itemCustomerBinding.shahabIdRow;
            Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent, "");
            bindText(responsiveTextRowComponent, customers.getShahabId());
            responsiveTextRowComponent = itemCustomerBinding.idTypeRow;
            Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent, "");
            // Throws if no holder has been created yet. This sits outside any try, so the
            // exception reaches the click handler.
            if (customerAdapter.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            Intrinsics.checkNotNullExpressionValue("نوع کد شناسایی", "");
            responsiveTextRowComponent.views.titleView.setText((CharSequence) "نوع کد شناسایی");
            responsiveTextRowComponent = itemCustomerBinding.idCodeRow;
            Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent, "");
            Number idType = customers.getIdType();
            String str;
            // The id-code row title depends on idType: 1 and 2 each have their own label, 3 and 4
            // share a third label, and any other value leaves the title as it was.
            if (idType != null && idType.intValue() == 1) {
                if (customerAdapter.context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                str = "کد ملی";
                Intrinsics.checkNotNullExpressionValue("کد ملی", "");
            } else if (idType != null && idType.intValue() == 2) {
                if (customerAdapter.context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                }
                str = "شناسه ملی";
                Intrinsics.checkNotNullExpressionValue("شناسه ملی", "");
            } else {
                // Any other idType, including null, keeps the row's current title.
                if (!((idType != null && idType.intValue() == 3) || (idType != null && idType.intValue() == 4))) {
                    str = String.valueOf(responsiveTextRowComponent.views.titleView.getText());
                } else {
                    if (customerAdapter.context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                    str = "شماره فراگیر";
                    Intrinsics.checkNotNullExpressionValue("شماره فراگیر", "");
                }
            }
            responsiveTextRowComponent.views.titleView.setText((CharSequence) str);
            responsiveTextRowComponent = itemCustomerBinding.shahabIdRow;
            Intrinsics.checkNotNullExpressionValue(responsiveTextRowComponent, "");
            if (customerAdapter.context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            }
            Intrinsics.checkNotNullExpressionValue("کد شهاب", "");
            responsiveTextRowComponent.views.titleView.setText((CharSequence) "کد شهاب");
            // A null filterIdCode throws here, before any animation starts; it can only be null if
            // the row was never bound.
            String filter = customerAdapter.filterIdCode;
            Context context = null;
            if (filter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                filter = null;
            }
            RelativeLayout relativeLayout = itemCustomerBinding.detailsLayout;
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "");
            // An open panel is collapsed, otherwise it is expanded below.
            if (((View) relativeLayout).getVisibility() == View.VISIBLE) {
                // Details are shown: collapse them
                boolean selected = Intrinsics.areEqual((Object) idCode, (Object) filter);
                try {
                    View expandView = (View) itemCustomerBinding.detailsLayout;
                    // The collapse animation starts from the panel's current measured height and
                    // runs for 400 ms.
                    int measuredHeight = expandView.getMeasuredHeight();
                    android.view.animation.Animation animation = new CollapseAnimation(expandView, measuredHeight);
                    animation.setDuration(400L);
                    expandView.startAnimation(animation);
                    itemCustomerBinding.arrowImage.setImageResource(mob.banking.android.R.drawable.ic_arrow_down);
                    // The divider keeps its space in the layout.
                    itemCustomerBinding.divider.setVisibility(View.INVISIBLE);
                    ConstraintLayout constraintLayout = itemCustomerBinding.headerLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "");
                    // With the panel closed, the header gets all four corners rounded again, so it
                    // stands alone as a card.
                    setCornerBackground((View) constraintLayout, Integer.valueOf(customerAdapter.colorFor(selected)), 16.0f, 16.0f, 16.0f, 16.0f);
                } catch (Exception e) {
                    ClassLogger.forClass(customerAdapter.getClass()).error();
                    e.getMessage();
                    NoOpLogger.log();
                }
                return;
            }
            // Details are hidden: expand them
            boolean selected = Intrinsics.areEqual((Object) idCode, (Object) filter);
            try {
                View expandView = (View) itemCustomerBinding.detailsLayout;
                // The panel is measured before its height is set to 0, so it starts from zero
                // height. ExpandRunnable is posted to the view's queue, so it runs after this
                // click handler returns.
                expandView.measure(-1, -2);
                expandView.getLayoutParams().height = 0;
                expandView.post(new ExpandRunnable(expandView, 500));
                itemCustomerBinding.arrowImage.setImageResource(mob.banking.android.R.drawable.ic_arrow_up);
                itemCustomerBinding.divider.setVisibility(View.VISIBLE);
                itemCustomerBinding.detailsLayout.requestFocus();
                ConstraintLayout constraintLayout2 = itemCustomerBinding.headerLayout;
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "");
                // Gives the header rounded top corners (16, 16) and square bottom corners (0, 0).
                setCornerBackground((View) constraintLayout2, Integer.valueOf(customerAdapter.colorFor(selected)), 16.0f, 16.0f, 0.0f, 0.0f);
                relativeLayout = itemCustomerBinding.detailsLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "");
                View view = (View) relativeLayout;
                Context current = customerAdapter.context;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                } else {
                    context = current;
                }
                // The white details panel gets square top corners and rounded bottom corners,
                // matching the header's square bottom edge so the two join into one card.
                setCornerBackground(view, Integer.valueOf(ContextCompat.getColor(context, mob.banking.android.R.color.White)), 0.0f, 0.0f, 16.0f, 16.0f);
            } catch (Exception e2) {
                ClassLogger.forClass(customerAdapter.getClass()).error();
                e2.getMessage();
                NoOpLogger.log();
            }
        }
    }
}
