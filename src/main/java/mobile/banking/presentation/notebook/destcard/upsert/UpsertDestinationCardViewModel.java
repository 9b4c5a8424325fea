/*
 * Creates or edits a saved destination card. The constructor chooses edit or create mode by
 * matching the navigation id against a card list, then prefills the four card-number groups and
 * the holder name. Each change to the groups goes through setCardNumberDigits, which refreshes the
 * bank label from the leading digits and can ask for the owner's name once 16 digits are in. It
 * also clears the name when the number is shorter and recomputes form validity. Outgoing requests
 * pass through ResultBlockList(setGpsInfo), which sends each kind to its navigator or use case.
 */
package mobile.banking.presentation.notebook.destcard.upsert;

import android.app.Application;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.data.card.inquiryname.model.InquiryCardOwnerNameRequestDomainEntity;
import mobile.banking.data.notebook.destinationcard.model.DestinationCardDomainEntity;

import o.Api26Impl;
import o.BorderModifierNodedrawRoundRectBorder1;
import o.LogModuleJNI;
import o.LogModuleJNI$RequestMethod;
import o.PersistentCollection;
import o.PersistentCollection$ResultBlockList;
import o.ResponseBodyCompanionasResponseBody1;
import o.TextMargins_getTop;
import o.accessExposedDropdownMenuPopuplambda0;
import o.accessgetOrDefaultjd;
import o.accesssnapValueToTick;
import o.addItemView;
import kotlin.jvm.internal.Intrinsics;
import o.disabled;
import o.downloadPodSpaceImage;
import o.getCustomColor;
import o.getImei;
import o.getKeyboardArrowLeft;
import o.getName;
import o.getSecondaryActivityStack;
import o.getTokenOrNull;
import o.isStatic;
import o.isStatic$isCompatVectorFromResourcesEnabled;
import o.makeLayout;
import o.parameterList;
import o.parameterList$ComposerImpldoComposelambda38inlinedsortBy1;
import o.setGpsInfo;
import o.setIn;
import o.setIssuerAccountNumber;
import o.setLocaleList;

public final class UpsertDestinationCardViewModel extends makeLayout {
    private final Application application;
    private final isStatic cardNavigationUseCase;
    private final parameterList destinationCardNavigator;
    private final LogModuleJNI inquiryCardOwnerNameUseCase;
    /**
     * The card loaded for editing, or null in create mode. It is set once in the constructor and
     * never reassigned.
     */
    public final DestinationCardDomainEntity editingCard;
    /**
     * Becomes true only when the constructor found a card to edit.
     */
    public final Api26Impl<Boolean> isEditModeState;
    /**
     * Starts as four empty groups that cardNumberText joins, in order, into the full number.
     */
    public final Api26Impl<List<TextFieldValue>> cardNumberFieldsState;
    public final Api26Impl<getKeyboardArrowLeft> bankLabelState;
    public final Api26Impl<TextFieldValue> nameState;
    /**
     * True only when the joined number has exactly 16 characters and the name length lies within
     * the range checked in updateCardNumberValidity.
     */
    public final Api26Impl<Boolean> isFormValidState;
    /**
     * Starts true. In edit mode the constructor sets it to the negation of the edited card's
     * RequestMethod flag.
     */
    public final Api26Impl<Boolean> ResultBlockList_3;

    /**
     * Stores the dependencies, finds the card to edit, builds the state holders, and in edit mode
     * prefills them. The prefill has to run after every holder exists, because setCardNumberDigits
     * and setIconSize read and write them.
     */
    @getTokenOrNull
    public UpsertDestinationCardViewModel(Application application2, SavedStateHandle savedStateHandle, isStatic cardNavigationUseCase2, parameterList destinationCardNavigator2, LogModuleJNI inquiryCardOwnerNameUseCase2) {
        super(application2);
        Intrinsics.checkNotNullParameter(application2, "");
        Intrinsics.checkNotNullParameter(savedStateHandle, "");
        Intrinsics.checkNotNullParameter(cardNavigationUseCase2, "");
        Intrinsics.checkNotNullParameter(destinationCardNavigator2, "");
        Intrinsics.checkNotNullParameter(inquiryCardOwnerNameUseCase2, "");
        this.application = application2;
        this.cardNavigationUseCase = cardNavigationUseCase2;
        this.destinationCardNavigator = destinationCardNavigator2;
        this.inquiryCardOwnerNameUseCase = inquiryCardOwnerNameUseCase2;
        // card being edited, looked up by the id passed through navigation
        List<DestinationCardDomainEntity> cards = disabled.ComposerImpldoComposelambda38inlinedsortBy1();
        // Stays null when the list is null, when no card has a positive id, or when no id was
        // passed; each of these cases means create mode.
        DestinationCardDomainEntity editingCard = null;
        if (cards != null) {
            for (DestinationCardDomainEntity card : cards) {
                // Ids of zero or below are skipped, so a navigation id of 0 or less can never
                // select a card.
                if (card.isCompatVectorFromResourcesEnabled <= 0L) {
                    continue;
                }
                // The saved id is read again on each iteration. The first card whose id equals it
                // is chosen and ends the loop.
                Long editId = (Long) savedStateHandle.get("editDestinationCardNavigationKey");
                if (editId != null && card.isCompatVectorFromResourcesEnabled == editId.longValue()) {
                    editingCard = card;
                    break;
                }
            }
        }
        this.editingCard = editingCard;
        this.isEditModeState = ResponseBodyCompanionasResponseBody1.ResultBlockList(Boolean.FALSE);
        // Each group starts with empty text and its cursor at position 0.
        List<TextFieldValue> arrayList = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            arrayList.add(new TextFieldValue("", 0L, (TextRange) null, 6, (accesssnapValueToTick) null));
        }
        this.cardNumberFieldsState = ResponseBodyCompanionasResponseBody1.ResultBlockList(arrayList);
        this.bankLabelState = ResponseBodyCompanionasResponseBody1.ResultBlockList(new getKeyboardArrowLeft((byte) 0));
        // The name starts as a value built only from TextFieldValue's defaults, with empty text.
        this.nameState = ResponseBodyCompanionasResponseBody1.ResultBlockList(new TextFieldValue((String) null, 0L, (TextRange) null, 7, (accesssnapValueToTick) null));
        // The form starts invalid because no digits and no name are present yet.
        this.isFormValidState = ResponseBodyCompanionasResponseBody1.ResultBlockList(Boolean.FALSE);
        this.ResultBlockList_3 = ResponseBodyCompanionasResponseBody1.ResultBlockList(Boolean.TRUE);
        DestinationCardDomainEntity card = this.editingCard;
        if (card != null) {
            String str = card.ResultBlockList;
            if (str != null) {
                // If this yields null, the number prefill is skipped but the holder name below is
                // still filled.
                String cardDigits = PersistentCollection.setIconSize(str);
                if (cardDigits != null) {
                    // A fresh list of four empty groups is used, so any group that gets no piece
                    // below stays empty.
                    List<TextFieldValue> arrayList2 = new ArrayList<>(4);
                    for (int i2 = 0; i2 < 4; i2++) {
                        arrayList2.add(new TextFieldValue("", 0L, (TextRange) null, 6, (accesssnapValueToTick) null));
                    }
                    int i3 = 0;
                    // Each piece that setLocaleList.ResultBlockList yields from the digits with
                    // size 4 goes into the group at its index, with the cursor after its last
                    // character. If it yielded "6037" and "9912", groups 0 and 1 would be filled
                    // and groups 2 and 3 would stay empty.
                    for (Object value : setLocaleList.ResultBlockList((Iterable) getName.OverwritingInputMerger((CharSequence) cardDigits), 4)) {
                        // The index only becomes negative after an int overflow, which this check
                        // reports instead of writing to a negative position.
                        if (i3 < 0) {
                            throw new ArithmeticException("Index overflow has happened.");
                        }
                        String str3 = (String) value;
                        arrayList2.set(i3, new TextFieldValue(str3, TextRangeKt.TextRange(str3.length()), (TextRange) null, 4, (accesssnapValueToTick) null));
                        i3++;
                    }
                    // Passing false stores the groups and refreshes the bank label and validity
                    // without starting the owner-name inquiry for the stored number.
                    setCardNumberDigits(arrayList2, false);
                }
            }
            String holderName = card.ComposerImpldoComposelambda38inlinedsortBy1;
            // A null holder name becomes empty text with the cursor at 0.
            String str4 = holderName == null ? "" : holderName;
            int holderNameLength = holderName != null ? holderName.length() : 0;
            // Setting the name after the number means validity is recomputed with both values in
            // place.
            setIconSize(new TextFieldValue(str4, TextRangeKt.TextRange(holderNameLength), (TextRange) null, 4, (accesssnapValueToTick) null));
            this.isEditModeState.ComposerImpldoComposelambda38inlinedsortBy1(Boolean.TRUE);
            this.ResultBlockList_3.ComposerImpldoComposelambda38inlinedsortBy1(Boolean.valueOf(!card.RequestMethod));
        }
    }

    @Override
    public final accessgetOrDefaultjd ResultBlockList() {
        return (accessgetOrDefaultjd) (getImei) getImei.getMaxElevation.RequestMethod;
    }

    @Override
    public final void RequestMethod(accessgetOrDefaultjd uiAction) {
        // Every action is first forwarded to the inherited ViewTransitionController1. Actions that
        // are not getImei fail this cast with ClassCastException.
        getImei action = (getImei) uiAction;
        Intrinsics.checkNotNullParameter(action, "");
        ((Api26Impl) ViewTransitionController1).ComposerImpldoComposelambda38inlinedsortBy1((Object) action);
        // Only a getImei.ResultBlockList whose nested text is non-null replaces the name, with the
        // cursor at the end. A null text leaves the name unchanged.
        if (action instanceof getImei.ResultBlockList) {
            String text = ((getImei.ResultBlockList) action).ComposerImpldoComposelambda38inlinedsortBy1.isCompatVectorFromResourcesEnabled;
            if (text != null) {
                setIconSize(new TextFieldValue(text, TextRangeKt.TextRange(text.length()), (TextRange) null, 4, (accesssnapValueToTick) null));
            }
        }
    }

    /**
     * Sends each request kind to its handler: setIconSize to destinationCardNavigator,
     * RequestMethod to cardNavigationUseCase, and ResultBlockList to inquiryCardOwnerNameUseCase.
     * Each one is wrapped in a getCustomColor and converted by
     * getSecondaryActivityStack.ResultBlockList. The result goes, together with the original
     * request, to the inherited isCompatVectorFromResourcesEnabled.
     */
    public final void ResultBlockList(setGpsInfo setgpsinfo) {
        Intrinsics.checkNotNullParameter(setgpsinfo, "");
        TextMargins_getTop top;
        if (setgpsinfo instanceof setGpsInfo.setIconSize) {
            setGpsInfo.setIconSize request = (setGpsInfo.setIconSize) setgpsinfo;
            Intrinsics.checkNotNullParameter(request, "");
            top = getSecondaryActivityStack.ResultBlockList((getCustomColor) new parameterList$ComposerImpldoComposelambda38inlinedsortBy1(request, this.destinationCardNavigator, null));
        } else if (setgpsinfo instanceof setGpsInfo.RequestMethod) {
            setGpsInfo.RequestMethod request = (setGpsInfo.RequestMethod) setgpsinfo;
            Intrinsics.checkNotNullParameter(request, "");
            top = getSecondaryActivityStack.ResultBlockList((getCustomColor) new isStatic$isCompatVectorFromResourcesEnabled(request, this.cardNavigationUseCase, null));
        } else if (setgpsinfo instanceof setGpsInfo.ResultBlockList) {
            setGpsInfo.ResultBlockList request = (setGpsInfo.ResultBlockList) setgpsinfo;
            Intrinsics.checkNotNullParameter(request, "");
            top = getSecondaryActivityStack.ResultBlockList((getCustomColor) new LogModuleJNI$RequestMethod(this.inquiryCardOwnerNameUseCase, request, null));
        } else {
            // Any setGpsInfo outside the three handled kinds throws, so a new kind needs its own
            // branch here.
            throw new BorderModifierNodedrawRoundRectBorder1();
        }
        isCompatVectorFromResourcesEnabled((setIn) setgpsinfo, top);
    }

    /**
     * Joins the current groups' texts with no separator. For example, "6037", "9912", "3456" and
     * "7890" give "6037991234567890", whose length is 16, the length the completeness checks
     * require.
     */
    private String cardNumberText() {
        return setLocaleList.RequestMethod((Iterable) cardNumberFieldsState.RequestMethod(), (CharSequence) "", null, null, 0, null, (setIssuerAccountNumber) UpsertDestinationCardViewModel$TextSelector.INSTANCE, 30);
    }

    /**
     * Updates bankLabelState from the leading digits, six to eight characters as built by
     * setCardNumberDigits.
     */
    private final void setCardOwnerName(String str) {
        String bankName = accessExposedDropdownMenuPopuplambda0.TrieNode(str);
        int intValue = ((Integer) accessExposedDropdownMenuPopuplambda0.RequestMethod(new Object[]{str}, 1206145130, -1206145129, (int) System.currentTimeMillis())).intValue();
        Intrinsics.checkNotNullParameter(bankName, "");
        // A known bank is shown as the bankName string, a space, and the bank name. A result equal
        // to the bin_unknown text is shown on its own.
        String label = !Intrinsics.areEqual((Object) bankName, (Object) this.application.getString(R.string.bin_unknown)) ? this.application.getString(R.string.bankName) + ' ' + bankName : bankName;
        // A zero integer from the lookup is stored as null; any other value is stored as it is.
        this.bankLabelState.ComposerImpldoComposelambda38inlinedsortBy1(new getKeyboardArrowLeft(label, intValue != 0 ? Integer.valueOf(intValue) : null));
    }

    /**
     * Stores the name after passing its text and the limit 50 through getName.setIconSize, keeping
     * the incoming selection and composition. It then recomputes validity, so every name change,
     * including a clear, keeps isFormValidState current.
     */
    public final void setIconSize(TextFieldValue textFieldValue) {
        Intrinsics.checkNotNullParameter(textFieldValue, "");
        this.nameState.ComposerImpldoComposelambda38inlinedsortBy1(TextFieldValue.copy_3r_uNRQ$default_2(textFieldValue, getName.setIconSize(textFieldValue.getText(), 50), 0L, null, 6, null));
        updateCardNumberValidity();
    }

    /**
     * A static entry that applies a new group list with the owner-name inquiry enabled. The
     * constructor calls the private method directly with the inquiry disabled.
     */
    public static void ComposerImpldoComposelambda38inlinedsortBy1(UpsertDestinationCardViewModel upsertDestinationCardViewModel, List list) {
        upsertDestinationCardViewModel.setCardNumberDigits(list, true);
    }

    /**
     * z decides whether a complete 16-digit number starts the owner-name inquiry.
     */
    private void setCardNumberDigits(List<TextFieldValue> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "");
        Iterable<TextFieldValue> iterable = list;
        // When the joined digits are unchanged, for example when only a cursor moved, only the
        // list is stored and every lookup and reset below is skipped.
        if (!Intrinsics.areEqual((Object) setLocaleList.RequestMethod(iterable, (CharSequence) "", null, null, 0, null, (setIssuerAccountNumber) PersistentCollection$ResultBlockList.ResultBlockList, 30), (Object) cardNumberText())) {
            this.cardNumberFieldsState.ComposerImpldoComposelambda38inlinedsortBy1(list);
            // bank lookup needs the first group plus two digits of the second
            if (setLocaleList.getMaxElevation(list).getText().length() == 4 && list.get(1).getText().length() >= 2) {
                StringBuilder sb = new StringBuilder();
                sb.append(setLocaleList.getMaxElevation(list).getText());
                sb.append(list.get(1).getText());
                setCardOwnerName(sb.toString());
            } else {
                // Too few digits clear any earlier bank label, so a bank for deleted digits is not
                // left on screen.
                this.bankLabelState.ComposerImpldoComposelambda38inlinedsortBy1(new getKeyboardArrowLeft((byte) 0));
            }
            // Only callers that pass true can start the inquiry, so prefilling an edited card
            // never triggers it.
            if (setLocaleList.RequestMethod(iterable, (CharSequence) "", null, null, 0, null, (setIssuerAccountNumber) PersistentCollection$ResultBlockList.ResultBlockList, 30).length() == 16 && z) {
                String cardNumber = setLocaleList.RequestMethod(iterable, (CharSequence) "", null, null, 0, null, (setIssuerAccountNumber) PersistentCollection$ResultBlockList.ResultBlockList, 30);
                // The joined 16 digits are sent with 2 as the request's second argument.
                ResultBlockList((setGpsInfo) new setGpsInfo.ResultBlockList(new InquiryCardOwnerNameRequestDomainEntity(cardNumber, 2)));
            }
            // Validity is updated before the possible name clear, and setIconSize updates it again
            // after the clear.
            updateCardNumberValidity();
            // Any number shorter than 16 digits clears the name. Deleting one digit from a full
            // number leaves 15 digits and empties the name field.
            if (cardNumberText().length() < 16) {
                setIconSize(new TextFieldValue((String) null, 0L, (TextRange) null, 7, (accesssnapValueToTick) null));
                return;
            }
            return;
        }
        // The digits are unchanged, so only the list with its new cursor positions is stored.
        this.cardNumberFieldsState.ComposerImpldoComposelambda38inlinedsortBy1(list);
    }

    private final void updateCardNumberValidity() {
        // Completeness requires exactly 16 joined characters, whatever their split across the
        // groups.
        boolean isComplete = cardNumberText().length() == 16;
        // The allowed name length is checked against a range built from 1 and 50; the same 50 is
        // passed to getName.setIconSize.
        downloadPodSpaceImage lengthRange = new addItemView(1, 50);
        TextFieldValue value = this.nameState.RequestMethod();
        Integer length = null;
        // A null value or null text leaves the length null, which counts as outside the range.
        if (value != null && value.getText() != null) {
            length = Integer.valueOf(value.getText().length());
        }
        // Both bounds are inclusive. A 15-digit number makes the form invalid whatever the name,
        // and a complete number is valid exactly when the name length lies between the two bounds.
        boolean isInRange = length != null && lengthRange.RequestMethod <= length.intValue() && length.intValue() <= lengthRange.isCompatVectorFromResourcesEnabled;
        this.isFormValidState.ComposerImpldoComposelambda38inlinedsortBy1(Boolean.valueOf(isComplete && isInRange));
    }
}
