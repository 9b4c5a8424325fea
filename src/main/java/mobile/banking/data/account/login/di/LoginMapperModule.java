package mobile.banking.data.account.login.di;
import kotlin.jvm.internal.Intrinsics;

import o.ActivityResultContractsPickVisualMediaVisualMediaType;
import o.BaseMarkerStyleCreator_getVerticalOffset;
import o.BaseMessageRequestEntity;
import o.DerivedWidthModifiermeasure1;
import o.DerivedWidthModifiermeasure2;
import o.DialogFragmentNavigatorobserver1WhenMappings;
import o.ResultMessage;
import o.ViewDataBindingKtxStateFlowListenerstartCollection11;
import o.__init;
import o.accessgetTvInputVga1cp;
import o.bumpBackStackNesting;
import o.columnMeasurementHelper;
import o.createBestAvailableBackgroundScheduler;
import o.float_;
import o.getAssetManager;
import o.previewKeyEventToDeselectOnBack;
import o.setDateSarResid;
import o.setForcedScaleFactor;
import o.setOnCloseIconClickListener;
import o.unwrap;
import o.verifySig;

/**
 * Stateless provider module. Every method builds a new object on each call, so nothing is shared
 * or cached between callers.
 */
public final class LoginMapperModule {
   /**
    * This is the sole instance; the private constructor keeps callers from creating others.
    */
   public static final LoginMapperModule RequestMethod = new LoginMapperModule();

   private LoginMapperModule() {
   }

   @setForcedScaleFactor
   public final ActivityResultContractsPickVisualMediaVisualMediaType isCompatVectorFromResourcesEnabled(BaseMarkerStyleCreator_getVerticalOffset offset) {
      // The argument is passed to columnMeasurementHelper.RequestMethod before it is wrapped.
      Intrinsics.checkNotNullParameter(offset, "");
      return new ActivityResultContractsPickVisualMediaVisualMediaType(offset);
   }

   @setForcedScaleFactor
   public final BaseMarkerStyleCreator_getVerticalOffset ResultBlockList(getAssetManager assetManager) {
      Intrinsics.checkNotNullParameter(assetManager, "");
      return new BaseMarkerStyleCreator_getVerticalOffset(assetManager);
   }

   @setForcedScaleFactor
   public final createBestAvailableBackgroundScheduler SeparatorsKtinsertEventSeparatorsseparatorState1() {
      return new createBestAvailableBackgroundScheduler();
   }

   @setForcedScaleFactor
   public final ResultMessage OverwritingInputMerger() {
      return new ResultMessage();
   }

   @setForcedScaleFactor
   public final accessgetTvInputVga1cp ResultBlockList(BaseMarkerStyleCreator_getVerticalOffset offset) {
      Intrinsics.checkNotNullParameter(offset, "");
      return new accessgetTvInputVga1cp(offset);
   }

   @setForcedScaleFactor
   public final BaseMessageRequestEntity TrieNode() {
      return new BaseMessageRequestEntity();
   }

   @setForcedScaleFactor
   public final setOnCloseIconClickListener setIconSize() {
      return new setOnCloseIconClickListener();
   }

   @setForcedScaleFactor
   public final __init ComposerImpldoComposelambda38inlinedsortBy1() {
      return new __init();
   }

   @setForcedScaleFactor
   public final DerivedWidthModifiermeasure1 isCompatVectorFromResourcesEnabled() {
      return new DerivedWidthModifiermeasure1();
   }

   @setForcedScaleFactor
   public final unwrap ResultBlockList() {
      return new unwrap();
   }

   @setForcedScaleFactor
   public final ViewDataBindingKtxStateFlowListenerstartCollection11 setSpanStyles() {
      return new ViewDataBindingKtxStateFlowListenerstartCollection11();
   }

   @setForcedScaleFactor
   public final DerivedWidthModifiermeasure2 DeleteKt() {
      return new DerivedWidthModifiermeasure2();
   }

   @setForcedScaleFactor
   public final setDateSarResid UpdateAfterLoginInformationViewModel() {
      return new setDateSarResid();
   }

   @setForcedScaleFactor
   public final float_ horizontalGradient8A3gB4() {
      return new float_();
   }

   @setForcedScaleFactor
   public final bumpBackStackNesting RequestMethod() {
      return new bumpBackStackNesting();
   }

   @setForcedScaleFactor
   public final DialogFragmentNavigatorobserver1WhenMappings accessgetDefaultAlphaAndScaleSpringp() {
      return new DialogFragmentNavigatorobserver1WhenMappings();
   }

   @setForcedScaleFactor
   public final previewKeyEventToDeselectOnBack getMaxElevation() {
      return new previewKeyEventToDeselectOnBack();
   }

   @setForcedScaleFactor
   public final verifySig indexOfKeyframe() {
      return new verifySig();
   }
}
