/*
 * Holds the state of a signing step in registration: a step counter, a signature bitmap, a picked
 * photo kept as both Uri and decoded bitmap, and a list of SignItem values, each in a
 * MutableStateFlow. loadPhotoFromUri decodes a content Uri through the Application's
 * ContentResolver. setState publishes a NeobankSignState, and when that state carries a navigation
 * model it merges the address, gender and postal code fields into navigationModel. That model
 * starts from the "neobankNavigationKey" saved-state entry, or from a placeholder when the entry
 * is missing.
 */
package mobile.banking.presentation.account.register.ui.sign;

import android.app.Application;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel;

import o.BaseViewModel;
import o.Gender;
import o.Inject;
import o.MutableStateFlow;
import o.NeobankSignState;
import o.ReadonlyStateFlow;
import o.SignItem;
import o.SignUseCase;
import o.StateFlow;
import o.StateFlowKt;
import o.ViewState;

public final class NeobankSignViewModel extends BaseViewModel {
   private final Application application;
   private final NeobankNavigationModel initialNavigationModel;
   /**
    * A read-only view over signatureState, which is public, so outside code can also write the
    * signature directly.
    */
   public final StateFlow<Bitmap> signature;
   public final MutableStateFlow<Bitmap> signatureState;
   private final StateFlow<Uri> photoUri;
   private final MutableStateFlow<Uri> photoUriState;
   public final StateFlow<Bitmap> photoBitmap;
   private final MutableStateFlow<Bitmap> photoBitmapState;
   public final StateFlow<Integer> step;
   public final MutableStateFlow<Integer> stepState;
   /**
    * Unlike the other public flows, items is the itemsState object itself, cast rather than
    * wrapped.
    */
   public final StateFlow<List<SignItem>> items;
   public final MutableStateFlow<List<SignItem>> itemsState;
   /**
    * Not final: it starts as the same object as initialNavigationModel, and setState swaps in
    * copies, so read it each time rather than keeping a reference.
    */
   public NeobankNavigationModel navigationModel;
   public final SignUseCase signUseCase;

   @Inject
   public NeobankSignViewModel(Application application, SavedStateHandle savedStateHandle,
                               SignUseCase signUseCase) {
      super(application);
      this.application = application;
      this.signUseCase = signUseCase;
      NeobankNavigationModel initialNavigationModel = (NeobankNavigationModel) savedStateHandle.get("neobankNavigationKey");
      if (initialNavigationModel == null) {
         initialNavigationModel = new NeobankNavigationModel(null, null, null, null, -1);
      }
      this.initialNavigationModel = initialNavigationModel;
      this.navigationModel = initialNavigationModel;
      // Initial values: 1 for step, null for signature, photo Uri and bitmap, and an empty list
      // for items.
      this.stepState = StateFlowKt.MutableStateFlow(1);
      this.step = (StateFlow) new ReadonlyStateFlow((StateFlow) this.stepState, null);
      this.signatureState = StateFlowKt.MutableStateFlow(null);
      this.signature = (StateFlow) new ReadonlyStateFlow((StateFlow) this.signatureState, null);
      this.photoUriState = StateFlowKt.MutableStateFlow(null);
      this.photoUri = (StateFlow) new ReadonlyStateFlow((StateFlow) this.photoUriState, null);
      this.photoBitmapState = StateFlowKt.MutableStateFlow(null);
      this.photoBitmap = (StateFlow) new ReadonlyStateFlow((StateFlow) this.photoBitmapState, null);
      this.itemsState = StateFlowKt.MutableStateFlow(new ArrayList<>());
      this.items = (StateFlow) this.itemsState;
   }

   public final void loadPhotoFromUri(Uri uri) {
      try {
         // The Uri is stored before the stream opens. If opening or decoding throws, photoUri
         // already holds the new Uri while photoBitmap keeps its old value.
         this.photoUriState.setValue(uri);
         ContentResolver contentResolver = this.application.getContentResolver();
         // Try-with-resources closes the stream after decoding and accepts the null resource that
         // a null Uri produces.
         try (InputStream inputStream = uri != null ? contentResolver.openInputStream(uri) : null) {
            // A null Uri clears the bitmap; decodeStream returns null for data it cannot decode,
            // so the bitmap can also be null for a real Uri.
            this.photoBitmapState.setValue( uri != null ? BitmapFactory.decodeStream(inputStream) : null);
         }
      } catch (Throwable e) {
         // Failures, including a checked FileNotFoundException from openInputStream, propagate
         // unwrapped.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final ViewState getInitialState() {
      return new NeobankSignState((byte) 0);
   }

   @Override
   public final void setState(ViewState vs) {
      NeobankSignState signState = (NeobankSignState) vs;
      ((MutableStateFlow) stateFlow).setValue(signState);
      // Without a navigation model in the state, only the flow is updated.
      if (signState.navigationModel != null) {
         // The copy starts from the current model rather than initialNavigationModel, so each call
         // builds on the result of the previous one.
         NeobankNavigationModel model = this.navigationModel;
         String floor = signState.navigationModel.floor;
         String alley = signState.navigationModel.alley;
         String plaque = signState.navigationModel.plaque;
         Gender gender = signState.navigationModel.gender;
         String postalCode = signState.navigationModel.postalCode;
         // Copies the fields delivered by the sign state into the navigation model
         this.navigationModel = NeobankNavigationModel.copy(model, null, null, null, null, null, null,
         alley, floor, plaque, gender, signState.navigationModel.unit, null, null, postalCode, null,
                 signState.navigationModel.cityId, signState.navigationModel.mainStreet, signState.navigationModel.cityName,
                 signState.navigationModel.stateName, null,
         null, null, null, null, null,
         null, null, null, null, null,
         null, null, null, null, null,
         null, null, null, null,
         -501697, 127);
      }
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable propagates as is. The RuntimeException
      // return type lets callers write throw sneakyThrow(e), although the method never returns.
      throw (T) thrown;
   }
}
