/*
 * Builds review text from the registration data passed in saved state. The constructor reads a
 * NeobankNavigationModel under "neobankNavigationKey". The text methods only read that model and
 * take their labels from the Application's string resources. addressText joins the address parts
 * in a fixed order, and genderText turns the stored gender into a localized word. The model
 * reference is final, and setState publishes states through the inherited state flow.
 */
package mobile.banking.presentation.account.register.ui.preview;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import mob.banking.android.R;

import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity;
import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel;

import o.BaseViewModel;
import o.Gender;
import o.Inject;
import o.MutableStateFlow;
import o.Navigator;
import o.NeobankPreviewState;
import o.StringUtils;
import o.ViewState;

public final class NeobankPreviewViewModel extends BaseViewModel {
   /**
    * In this class it is used only to look up string resources for labels and gender words.
    */
   private final Application application;
   public final Navigator navigator;
   public final NeobankNavigationModel navigationModel;

   @Inject
   public NeobankPreviewViewModel(Application application, SavedStateHandle savedStateHandle, Navigator navigator) {
      super(application);
      this.application = application;
      this.navigator = navigator;
      // A missing entry is replaced by a placeholder model built from null arguments, so an absent
      // entry does not stop construction, and the text methods guard each field against null.
      NeobankNavigationModel navigationModel = (NeobankNavigationModel)savedStateHandle.get("neobankNavigationKey");
      if (navigationModel == null)
      {
         navigationModel = new NeobankNavigationModel(null, null, null, null, -1);
      }
      this.navigationModel = navigationModel;
   }


   /**
    * Joins the parts in this order: state, city, main street, alley, floor, plaque, unit, postal
    * code. An absent part adds nothing. With only city X and postal code 123 the result is "<city
    * label>: X، <postal label>: 123". Without a postal code the text ends in a trailing separator,
    * and with every part absent it is empty.
    */
   public final String addressText() {
      return new StringBuilder().append(stateText()).append(this.cityText()).append(this.mainStreetText()).append(this.alleyText()).append(this.floorText()).append(this.plaqueText()).append(this.unitText()).append(this.postalCodeText()).toString();
   }

   private final String alleyText() {
      String text = new StringBuilder().append(this.application.getString(R.string.register_customer_address_alley_preview_title)).append(": ").toString();
      String alley = this.navigationModel.alley;
      return StringUtils.isNotEmpty(alley) ? new StringBuilder().append(text).append(alley).append("\u060c ").toString() : "";
   }

   private final String floorText() {
      String text = new StringBuilder().append(this.application.getString(R.string.register_customer_address_floor_preview_title)).append(": ").toString();
      String floor = this.navigationModel.floor;
      return StringUtils.isNotEmpty(floor) ? new StringBuilder().append(text).append(floor).append("\u060c ").toString() : "";
   }

   @Override()
   public final ViewState getInitialState() {
      return new NeobankPreviewState((byte)0);
   }

   private final String plaqueText() {
      String text = new StringBuilder().append(this.application.getString(R.string.register_customer_address_plaque_title)).append(": ").toString();
      String plaque = this.navigationModel.plaque;
      return plaque != null && plaque.length() > 0 ? new StringBuilder().append(text).append(plaque).append("\u060c ").toString() : "";
   }

   private final String unitText() {
      String text = new StringBuilder().append(this.application.getString(R.string.register_customer_address_unit_preview_title)).append(": ").toString();
      String unit = this.navigationModel.unit;
      // Null becomes an empty string before the check, so it also drops the part.
      if (unit == null)
      {
         unit = "";
      }
      return StringUtils.isNotEmpty(unit) ? new StringBuilder().append(text).append(unit).append("\u060c ").toString() : "";
   }

   private final String postalCodeText() {
      String text = new StringBuilder().append(this.application.getString(R.string.register_customer_postal_code_title)).append(": ").toString();
      String postalCode = this.navigationModel.postalCode;
      // No separator is appended because the postal code is the last part of addressText.
      return postalCode != null && postalCode.length() > 0 ? new StringBuilder().append(text).append(postalCode).toString() : "";
   }

   private final String stateText() {
      String text = new StringBuilder().append(this.application.getString(R.string.register_customer_address_state_title)).append(": ").toString();
      GeneralCategoryItemResponseDomainEntity stateEntity = this.navigationModel.stateEntity;
      // A missing entity, a null name or an empty name each drop the part; cityText below follows
      // the same rule.
      String name = stateEntity != null ? stateEntity.name : null;
      return name != null && name.length() > 0 ? new StringBuilder().append(text).append(name).append("\u060c ").toString() : "";
   }

   private final String cityText() {
      String text = new StringBuilder().append(this.application.getString(R.string.register_customer_address_city_title)).append(": ").toString();
      GeneralCategoryItemResponseDomainEntity cityEntity = this.navigationModel.cityEntity;
      String name = cityEntity != null ? cityEntity.name : null;
      return name != null && name.length() > 0 ? new StringBuilder().append(text).append(name).append("\u060c ").toString() : "";
   }

   private final String mainStreetText() {
      String text = new StringBuilder().append(this.application.getString(R.string.register_customer_address_main_street_title)).append(": ").toString();
      String mainStreet = this.navigationModel.mainStreet;
      return mainStreet != null && mainStreet.length() > 0 ? new StringBuilder().append(text).append(mainStreet).append("\u060c ").toString() : "";
   }

   /**
    * Gives the female or male word for WOMEN or MEN. It gives null when no gender is set and for
    * any other value, so callers must handle null.
    */
   public final String genderText() {
      Gender gender = this.navigationModel.gender;
      if (gender == null)
      {
         return null;
      }
      switch (gender)
      {
         case WOMEN:
            return this.application.getString(R.string.gender_female);

         case MEN:
            return this.application.getString(R.string.gender_male);

         default:
            return null;
      }
   }

   @Override()
   public final void setState(ViewState vs) {
      // The cast throws ClassCastException for any other ViewState, and the inherited stateFlow
      // must be a MutableStateFlow for the write to succeed.
      NeobankPreviewState previewState = (NeobankPreviewState)vs;
      ((MutableStateFlow)stateFlow).setValue(previewState);
   }
}
