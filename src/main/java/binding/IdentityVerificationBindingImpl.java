/*
 * Wires a scroll-view layout into typed fields through a 29-slot table. Slots 1 to 4 each host an
 * included view_image_list whose binding lands in slots 5 to 8, and slots 9 to 28 hold views found
 * by id. The public constructor resolves the slots through mapBindings, passes them to the base
 * class and registers the four included bindings as children. One dirty-flag word keeps a bit per
 * child change plus an invalidate-all bit. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each fan out to the four children, so the parent and its children refresh
 * together.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;

import mob.banking.android.R;

public final class IdentityVerificationBindingImpl extends IdentityVerificationBinding {

    /**
     * Records, for each of slots 1 to 4, which layout is included there and which slot its binding
     * gets: 1 to 5, 2 to 6, 3 to 7 and 4 to 8.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 9 to 28 so that mapBindings can store each of these views at a fixed
     * index of the array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView scrollView;
    private final RelativeLayout layoutOne;
    private final RelativeLayout layoutTwo;
    private final RelativeLayout layoutThree;
    private final RelativeLayout layoutFour;
    /**
     * Bits 1, 2, 4 and 8 mark a change in one of the four included bindings, and 16 marks a full
     * invalidation. Starting at -1 sets every bit, so the binding counts as pending even before
     * the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // 29 is the highest slot plus one (28 + 1) and must equal the count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(29);
        INCLUDES.setIncludes(1, new String[]{"view_image_list"}, new int[]{5}, new int[]{R.layout.view_image_list});
        INCLUDES.setIncludes(2, new String[]{"view_image_list"}, new int[]{6}, new int[]{R.layout.view_image_list});
        INCLUDES.setIncludes(3, new String[]{"view_image_list"}, new int[]{7}, new int[]{R.layout.view_image_list});
        INCLUDES.setIncludes(4, new String[]{"view_image_list"}, new int[]{8}, new int[]{R.layout.view_image_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBanner, 9);
        sViewsWithIds.put(R.id.mainBannerTitle, 10);
        sViewsWithIds.put(R.id.shahkarLayout, 11);
        sViewsWithIds.put(R.id.shahkarImageState, 12);
        sViewsWithIds.put(R.id.shahkarText, 13);
        sViewsWithIds.put(R.id.shahkarImage, 14);
        sViewsWithIds.put(R.id.birthdayLayout, 15);
        sViewsWithIds.put(R.id.birthdayImageState, 16);
        sViewsWithIds.put(R.id.birthdayText, 17);
        sViewsWithIds.put(R.id.birthdayImage, 18);
        sViewsWithIds.put(R.id.cardSerialLayout, 19);
        sViewsWithIds.put(R.id.cardSerialImageState, 20);
        sViewsWithIds.put(R.id.cardSerialText, 21);
        sViewsWithIds.put(R.id.cardSerialImage, 22);
        sViewsWithIds.put(R.id.cardVideo, 23);
        sViewsWithIds.put(R.id.videoLayout, 24);
        sViewsWithIds.put(R.id.tryAgainVideo, 25);
        sViewsWithIds.put(R.id.videoText, 26);
        sViewsWithIds.put(R.id.profileImage, 27);
        sViewsWithIds.put(R.id.errorMessage, 28);
    }

    public IdentityVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 29-entry array indexed by the slot numbers
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, INCLUDES, sViewsWithIds));
    }

    private IdentityVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 5 (the
        // include under slot 1) becomes shahkarImageList and slot 8 becomes videoImageList.
        super(bindingComponent, root, (ImageView) bindings[18], (ImageView) bindings[16], (LinearLayout) bindings[15], (TextView) bindings[17], (ViewImageListBinding) bindings[6], (ImageView) bindings[22], (ImageView) bindings[20], (LinearLayout) bindings[19], (TextView) bindings[21], (ViewImageListBinding) bindings[7], (MaterialCardView) bindings[23], (TextView) bindings[28], (ImageView) bindings[9], (TextView) bindings[10], (ImageView) bindings[27], (ImageView) bindings[14], (ImageView) bindings[12], (LinearLayout) bindings[11], (TextView) bindings[13], (ViewImageListBinding) bindings[5], (Button) bindings[25], (LinearLayout) bindings[24], (TextView) bindings[26], (ViewImageListBinding) bindings[8]);
        // setContainedBinding ties each included binding to this one, so the child is rebound as
        // part of this parent's pass.
        setContainedBinding(this.birthdayImageList);
        setContainedBinding(this.cardSerialImageList);
        // Slot 0 is the root ScrollView and slots 1 to 4 are the layouts hosting the includes;
        // each has its tag cleared once it has been mapped.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutOne = (RelativeLayout) bindings[1];
        this.layoutOne.setTag(null);
        this.layoutTwo = (RelativeLayout) bindings[2];
        this.layoutTwo.setTag(null);
        this.layoutThree = (RelativeLayout) bindings[3];
        this.layoutThree.setTag(null);
        this.layoutFour = (RelativeLayout) bindings[4];
        this.layoutFour.setTag(null);
        setContainedBinding(this.shahkarImageList);
        setContainedBinding(this.videoImageList);
        setRootTag(root);
        // Starts with a full rebind request so that the first pass binds every child.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing them, leaving only the invalidate-all bit set.
            // The per-child bits are not needed here because each child is invalidated directly
            // below.
            this.mDirtyFlags = 16;
        }
        this.shahkarImageList.invalidateAll();
        this.birthdayImageList.invalidateAll();
        this.cardSerialImageList.invalidateAll();
        this.videoImageList.invalidateAll();
        // requestRebind schedules a later executeBindings pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, under the lock. Only when they are zero does the check
            // fall through to the children, and one child with pending work is enough to return
            // true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.shahkarImageList.hasPendingBindings()) {
            return true;
        }
        if (this.birthdayImageList.hasPendingBindings()) {
            return true;
        }
        if (this.cardSerialImageList.hasPendingBindings()) {
            return true;
        }
        if (this.videoImageList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so observation inside the included layouts follows
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.shahkarImageList.setLifecycleOwner(lifecycleOwner);
        this.birthdayImageList.setLifecycleOwner(lifecycleOwner);
        this.cardSerialImageList.setLifecycleOwner(lifecycleOwner);
        this.videoImageList.setLifecycleOwner(lifecycleOwner);
    }

    // Each observed included binding sets its own dirty bit.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which child changed: ids 0 to 3 map to bits 1, 2, 4 and 8. Any
        // other id returns false, meaning nothing was marked.
        switch (localFieldId) {
            case 0:
                return onField0Changed((ViewImageListBinding) object, fieldId);
            case 1:
                return onField1Changed((ViewImageListBinding) object, fieldId);
            case 2:
                return onField2Changed((ViewImageListBinding) object, fieldId);
            case 3:
                return onField3Changed((ViewImageListBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onField0Changed(ViewImageListBinding CtaData, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched. For example, child 2 reporting fieldId 0 sets the flags to 4, after which
        // hasPendingBindings returns true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onField1Changed(ViewImageListBinding CtaData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onField2Changed(ViewImageListBinding CtaData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onField3Changed(ViewImageListBinding CtaData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets its bit again and is not lost.
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings in a fixed order. This class binds
        // no expressions of its own, so the flag bits are never read here.
        executeBindingsOn(this.shahkarImageList);
        executeBindingsOn(this.birthdayImageList);
        executeBindingsOn(this.cardSerialImageList);
        executeBindingsOn(this.videoImageList);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variableId is reported as accepted, and the passed value is ignored.
        return true;
    }
}
