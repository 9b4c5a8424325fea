/*
 * Dagger bindings for login-area objects: each @Provides method builds and returns a new instance,
 * and most of them take no inputs. The only dependency chain starts from a getAssetManager, which
 * ResultBlockList(getAssetManager) wraps into a BaseMarkerStyleCreator_getVerticalOffset. That
 * object is then the sole constructor argument for both
 * ActivityResultContractsPickVisualMediaVisualMediaType and accessgetTvInputVga1cp. No method
 * caches what it builds, so each invocation yields a distinct object. The class holds no state and
 * is reached through INSTANCE.
 */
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
import kotlin.jvm.internal.Intrinsics;
import o.createBestAvailableBackgroundScheduler;
import o.float_;
import o.getAssetManager;
import o.previewKeyEventToDeselectOnBack;
import o.setDateSarResid;
import dagger.Provides;
import o.setOnCloseIconClickListener;
import o.unwrap;
import o.verifySig;

public final class LoginMapperModule {
   /**
    * Single shared instance; the private constructor below keeps it the only one, and since the
    * class has no fields it can be reused from any thread.
    */
   public static final LoginMapperModule INSTANCE = new LoginMapperModule();

   private LoginMapperModule() {
   }

   @Provides
   public final ActivityResultContractsPickVisualMediaVisualMediaType isCompatVectorFromResourcesEnabled(BaseMarkerStyleCreator_getVerticalOffset offset) {
      // Kotlin's parameter check throws if offset is null, before any object is constructed.
      Intrinsics.checkNotNullParameter(offset, "");
      return new ActivityResultContractsPickVisualMediaVisualMediaType(offset);
   }

   @Provides
   public final BaseMarkerStyleCreator_getVerticalOffset ResultBlockList(getAssetManager assetManager) {
      Intrinsics.checkNotNullParameter(assetManager, "");
      return new BaseMarkerStyleCreator_getVerticalOffset(assetManager);
   }

   @Provides
   public final createBestAvailableBackgroundScheduler SeparatorsKtinsertEventSeparatorsseparatorState1() {
      return new createBestAvailableBackgroundScheduler();
   }

   @Provides
   public final ResultMessage OverwritingInputMerger() {
      return new ResultMessage();
   }

   @Provides
   public final accessgetTvInputVga1cp ResultBlockList(BaseMarkerStyleCreator_getVerticalOffset offset) {
      Intrinsics.checkNotNullParameter(offset, "");
      return new accessgetTvInputVga1cp(offset);
   }

   @Provides
   public final BaseMessageRequestEntity TrieNode() {
      return new BaseMessageRequestEntity();
   }

   @Provides
   public final setOnCloseIconClickListener setIconSize() {
      return new setOnCloseIconClickListener();
   }

   @Provides
   public final __init ComposerImpldoComposelambda38inlinedsortBy1() {
      return new __init();
   }

   @Provides
   public final DerivedWidthModifiermeasure1 isCompatVectorFromResourcesEnabled() {
      return new DerivedWidthModifiermeasure1();
   }

   @Provides
   public final unwrap ResultBlockList() {
      return new unwrap();
   }

   @Provides
   public final ViewDataBindingKtxStateFlowListenerstartCollection11 setSpanStyles() {
      return new ViewDataBindingKtxStateFlowListenerstartCollection11();
   }

   @Provides
   public final DerivedWidthModifiermeasure2 DeleteKt() {
      return new DerivedWidthModifiermeasure2();
   }

   @Provides
   public final setDateSarResid UpdateAfterLoginInformationViewModel() {
      return new setDateSarResid();
   }

   @Provides
   public final float_ horizontalGradient8A3gB4() {
      return new float_();
   }

   @Provides
   public final bumpBackStackNesting RequestMethod() {
      return new bumpBackStackNesting();
   }

   @Provides
   public final DialogFragmentNavigatorobserver1WhenMappings accessgetDefaultAlphaAndScaleSpringp() {
      return new DialogFragmentNavigatorobserver1WhenMappings();
   }

   @Provides
   public final previewKeyEventToDeselectOnBack getMaxElevation() {
      return new previewKeyEventToDeselectOnBack();
   }

   @Provides
   public final verifySig indexOfKeyframe() {
      return new verifySig();
   }
}
