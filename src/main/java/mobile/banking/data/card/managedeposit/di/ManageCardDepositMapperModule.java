/*
 * Supplies seven no-argument factory methods, each building a new mapper object. Nothing is cached
 * or shared between them. Two calls to the same method therefore return two separate instances.
 */
package mobile.banking.data.card.managedeposit.di;

import o.EmptySuper;
import o.ViewDragHelper1;
import o.ViewDragHelper2;
import o.getAccessibilityFocusedVirtualViewId;
import o.onNormalLeaveThreadNeeded;
import o.restoreBackStack;
import o.setDepositIsReal;

/**
 * Holds no state and is reached through the single INSTANCE instance; the private constructor
 * keeps that instance the only one.
 */
public final class ManageCardDepositMapperModule {
    public static final ManageCardDepositMapperModule INSTANCE = new ManageCardDepositMapperModule();

    private ManageCardDepositMapperModule() {
    }

    /**
     * A fresh object is created on every call, so callers must not rely on getting the same
     * instance back, for identity checks or for shared state.
     */
    public final ViewDragHelper2 ResultBlockList() {
        return new ViewDragHelper2();
    }

    public final restoreBackStack isCompatVectorFromResourcesEnabled() {
        return new restoreBackStack();
    }

    public final EmptySuper RequestMethod() {
        return new EmptySuper();
    }

    public final setDepositIsReal ComposerImpldoComposelambda38inlinedsortBy1() {
        return new setDepositIsReal();
    }

    public final getAccessibilityFocusedVirtualViewId setIconSize() {
        return new getAccessibilityFocusedVirtualViewId();
    }

    public final onNormalLeaveThreadNeeded TrieNode() {
        return new onNormalLeaveThreadNeeded();
    }

    public final ViewDragHelper1 accessgetDefaultAlphaAndScaleSpringp() {
        return new ViewDragHelper1();
    }
}
