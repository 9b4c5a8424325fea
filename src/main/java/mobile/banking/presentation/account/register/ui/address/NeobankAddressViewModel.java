/*
 * Holds the state of an address form: a navigation model restored from saved state, plus one pair
 * of holders per address field, a private writable one and a public read-only view over it. The
 * update classes in this package change a field by reaching its private holder through the static
 * access methods and then replacing navigationModel. The holders therefore carry what the screen
 * shows, while navigationModel collects the entered values. The overall view state is stored
 * through setState into the base class's mutableState.
 */
package mobile.banking.presentation.account.register.ui.address;

import android.app.Application;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.SavedStateHandle;

import mobile.banking.data.general.model.GeneralCategoryItemResponseDomainEntity;
import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel;

import o.AddressDependency;
import o.AddressViewState;
import o.BaseViewModel;
import o.Inject;
import o.MutableHolder;
import o.MutableHolderFactory;
import o.ReadOnlyHolder;
import o.ReadOnlyHolderImpl;
import o.ViewState;

public final class NeobankAddressViewModel extends BaseViewModel {
    public final AddressDependency addressDependency;
    /**
     * Kept final while navigationModel is replaced on each edit, so it still holds the model as it
     * stood when the view model was built.
     */
    private final NeobankNavigationModel initialNavigationModel;
    /**
     * Public and reassigned by each update class; a reader gets whatever model the most recent
     * update left.
     */
    public NeobankNavigationModel navigationModel;
    private final MutableHolder<GeneralCategoryItemResponseDomainEntity> categoryState;
    /**
     * Read-only view wrapping categoryState; each field below follows the same private-writable,
     * public-readable pairing.
     */
    public final ReadOnlyHolder<GeneralCategoryItemResponseDomainEntity> category;
    private final MutableHolder<GeneralCategoryItemResponseDomainEntity> subCategoryState;
    public final ReadOnlyHolder<GeneralCategoryItemResponseDomainEntity> subCategory;
    private final MutableHolder<TextFieldValue> countryState;
    public final ReadOnlyHolder<TextFieldValue> country;
    private final MutableHolder<TextFieldValue> addressLine1State;
    public final ReadOnlyHolder<TextFieldValue> addressLine1;
    private final MutableHolder<TextFieldValue> postcodeState;
    public final ReadOnlyHolder<TextFieldValue> postcode;
    private final MutableHolder<TextFieldValue> cityState;
    public final ReadOnlyHolder<TextFieldValue> city;
    private final MutableHolder<TextFieldValue> addressLine2State;
    public final ReadOnlyHolder<TextFieldValue> addressLine2;
    private final MutableHolder<TextFieldValue> regionState;
    public final ReadOnlyHolder<TextFieldValue> region;
    private final MutableHolder<TextFieldValue> referenceState;
    public final ReadOnlyHolder<TextFieldValue> reference;

    @Inject
    public NeobankAddressViewModel(Application application, SavedStateHandle savedStateHandle,
            AddressDependency addressDependency) {
        super(application);
        this.addressDependency = addressDependency;
        // The model comes from the saved-state entry under neobankNavigationKey. A missing entry
        // yields a new model built from null arguments, so navigationModel is non-null after
        // construction. A stored value of another type makes the cast fail.
        NeobankNavigationModel model = (NeobankNavigationModel) savedStateHandle.get("neobankNavigationKey");
        initialNavigationModel = model == null ? new NeobankNavigationModel(null, null, null, null, -1) : model;
        navigationModel = initialNavigationModel;
        // Both category holders start at null until an update class sets them.
        categoryState = MutableHolderFactory.create(null);
        category = (ReadOnlyHolder) new ReadOnlyHolderImpl<>((ReadOnlyHolder) categoryState, null);
        subCategoryState = MutableHolderFactory.create(null);
        subCategory = (ReadOnlyHolder) new ReadOnlyHolderImpl<>((ReadOnlyHolder) subCategoryState, null);
        // Each text holder starts from its own new TextFieldValue, so the seven text fields never
        // share an initial instance.
        countryState = MutableHolderFactory.create(new TextFieldValue((String) null, 0L, (TextRange) null, 7, null));
        country = (ReadOnlyHolder) new ReadOnlyHolderImpl<>((ReadOnlyHolder) countryState, null);
        addressLine1State = MutableHolderFactory.create(new TextFieldValue((String) null, 0L, (TextRange) null, 7,
                null));
        addressLine1 = (ReadOnlyHolder) new ReadOnlyHolderImpl<>((ReadOnlyHolder) addressLine1State, null);
        postcodeState = MutableHolderFactory.create(new TextFieldValue((String) null, 0L, (TextRange) null, 7, null));
        postcode = (ReadOnlyHolder) new ReadOnlyHolderImpl<>((ReadOnlyHolder) postcodeState, null);
        cityState = MutableHolderFactory.create(new TextFieldValue((String) null, 0L, (TextRange) null, 7, null));
        city = (ReadOnlyHolder) new ReadOnlyHolderImpl<>((ReadOnlyHolder) cityState, null);
        addressLine2State = MutableHolderFactory.create(new TextFieldValue((String) null, 0L, (TextRange) null, 7,
                null));
        addressLine2 = (ReadOnlyHolder) new ReadOnlyHolderImpl<>((ReadOnlyHolder) addressLine2State, null);
        regionState = MutableHolderFactory.create(new TextFieldValue((String) null, 0L, (TextRange) null, 7, null));
        region = (ReadOnlyHolder) new ReadOnlyHolderImpl<>((ReadOnlyHolder) regionState, null);
        referenceState = MutableHolderFactory.create(new TextFieldValue((String) null, 0L, (TextRange) null, 7,
                null));
        reference = (ReadOnlyHolder) new ReadOnlyHolderImpl<>((ReadOnlyHolder) referenceState, null);
    }

    /**
     * These static accessors hand the live private holders to the update classes. The value
     * returned is the holder itself, so setValue on it writes that field's state directly.
     */
    public static final MutableHolder access$getCategoryState$p(NeobankAddressViewModel model) {
        return model.categoryState;
    }

    public static final MutableHolder access$getReferenceState$p(NeobankAddressViewModel model) {
        return model.referenceState;
    }

    public static final MutableHolder access$getSubCategoryState$p(NeobankAddressViewModel model) {
        return model.subCategoryState;
    }

    public static final MutableHolder access$getCityState$p(NeobankAddressViewModel model) {
        return model.cityState;
    }

    public static final MutableHolder access$getCountryState$p(NeobankAddressViewModel model) {
        return model.countryState;
    }

    public static final MutableHolder access$getRegionState$p(NeobankAddressViewModel model) {
        return model.regionState;
    }

    public static final MutableHolder access$getPostcodeState$p(NeobankAddressViewModel model) {
        return model.postcodeState;
    }

    public static final MutableHolder access$getAddressLine2State$p(NeobankAddressViewModel model) {
        return model.addressLine2State;
    }

    public static final MutableHolder access$getAddressLine1State$p(NeobankAddressViewModel model) {
        return model.addressLine1State;
    }

    @Override
    public final void setState(ViewState state) {
        // The cast fails for any ViewState other than AddressViewState; the value is written into
        // mutableState inherited from the base class.
        AddressViewState addressState = (AddressViewState) state;
        ((MutableHolder) mutableState).setValue(addressState);
    }

    @Override
    public final ViewState initialState() {
        // The starting view state is a new AddressViewState built from a zero byte argument,
        // created fresh on each call.
        return new AddressViewState((byte) 0);
    }
}
