package mobile.banking.activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import mobile.banking.presentation.card.common.CardTabViewModel;
import core.BaseActivity;
import core.CardEvent;
import core.CardListItem;
import core.CardStatus;
import core.DialogHelper;
import core.DialogNegativeListener;
import core.DialogPositiveListener;
import core.ShaparakCard;
import core.StringChecks;

public class ShaparakCardListActivity extends BaseActivity {
    private static int stateCounter;
    private static int sequence;
    protected RadioButton firstTabRadioButton;
    private CardTabViewModel viewModel;
    protected RadioButton secondTabRadioButton;
    TextView infoTextView;
    private List<CardListItem> cardItems = new ArrayList<>();
    private HashMap<String, ShaparakCard> cardsById = new HashMap<>();

    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        try {
            int i = 2 % 2;
            int sequence = ShaparakCardListActivity.sequence;
            int i1 = sequence ^ 0x59;
            int i2 = -(-((sequence & 0x59) << 1));
            int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            handled: {
                if (intent.getAction() != null) {
                    int sequence1 = ShaparakCardListActivity.sequence;
                    int i5 = sequence1 & 0xf;
                    int i6 = ((sequence1 | 0xf) & ~i5) - ~-(-(i5 << 1)) - 1;
                    stateCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        intent.getAction().equals("android.intent.action.VIEW");
                        throw null;
                    }
                    if (intent.getAction().equals("android.intent.action.VIEW")) {
                        int sequence2 = ShaparakCardListActivity.sequence;
                        int i7 = sequence2 & 0x43;
                        int i8 = i7 - ~-(-(sequence2 ^ 0x43 | i7)) - 1;
                        stateCounter = i8 % 128;
                        int i9 = i8 % 2;
                        if (intent.getData() != null) {
                            int sequence3 = ShaparakCardListActivity.sequence;
                            int i10 = sequence3 & 0x67;
                            int i11 = i10 + (sequence3 ^ 0x67 | i10);
                            stateCounter = i11 % 128;
                            if (i11 % 2 != 0) {
                                StringChecks.isValid(intent.getData().getQueryParameter("keyId"));
                                throw null;
                            }
                            // A deep link with a valid key id is handed to the view model.
                            if (StringChecks.isValid(intent.getData().getQueryParameter("keyId"))) {
                                CardTabViewModel model = viewModel;
                                String queryParameter = intent.getData().getQueryParameter("keyId");
                                int sequence4 = ShaparakCardListActivity.sequence;
                                int i12 = sequence4 & 0x25;
                                int i13 = (sequence4 | 0x25) & ~i12;
                                int i14 = -(-(i12 << 1));
                                int i15 = (i13 ^ i14) + ((i13 & i14) << 1);
                                stateCounter = i15 % 128;
                                if (i15 % 2 != 0) {
                                    model.keyId = queryParameter;
                                    dispatch(new Object[]{this}, -1681342008, 1681342072,
                                            ((Context) Class.forName("android.app.ActivityThread")
                                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                            .getPackageName().length() - 1162434444);
                                    int i16 = 69 / 0;
                                    break handled;
                                }
                                model.keyId = queryParameter;
                                dispatch(new Object[]{this}, -1681342008, 1681342072,
                                        ((Context) Class.forName("android.app.ActivityThread")
                                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                        .getPackageName().length() - 1162434444);
                                break handled;
                            }
                        }
                        dispatch(new Object[]{this}, 13292343, -13292277,
                                ((Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                                .invoke(null, null)).getApplicationContext().getPackageName().codePointAt(2) + 343054703);
                        int sequence3 = ShaparakCardListActivity.sequence;
                        int i10 = ((sequence3 ^ 0x65 | sequence3 & 0x65) << 1)
                                - ~-(~sequence3 & 0x65 | sequence3 & ~0x65) - 1;
                        stateCounter = i10 % 128;
                        int i11 = i10 % 2;
                    }
                }
            }
            super.onNewIntent(intent);
            int i5 = stateCounter;
            int i6 = i5 ^ 0x45;
            int i7 = (i5 & 0x45 | i6) << 1;
            int i8 = -i6;
            int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
            ShaparakCardListActivity.sequence = i9 % 128;
            int i10 = i9 % 2;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Sends the event that matches the status of the selected card.
    private static Object sendCardEvent(Object[] args) {
        try {
            ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
            int i = 2 % 2;
            int targetSdkVersion = ((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion;
            System.identityHashCode(activity);
            try {
                CardTabViewModel model = activity.viewModel;
                ShaparakCard card = model.selectedCard;
                CardStatus status;
                if (card != null) {
                    int sequence = ShaparakCardListActivity.sequence;
                    int i1 = (sequence & ~0x2b | ~sequence & 0x2b) + ((sequence & 0x2b) << 1);
                    stateCounter = i1 % 128;
                    int i2 = i1 % 2;
                    status = card.status;
                    int sequence1 = ShaparakCardListActivity.sequence;
                    int i3 = sequence1 & 0x3b;
                    int i4 = (sequence1 ^ 0x3b | i3) << 1;
                    int i5 = -((sequence1 | 0x3b) & ~i3);
                    int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                    stateCounter = i6 % 128;
                    int i7 = i6 % 2;
                } else {
                    int i1 = stateCounter + 17;
                    ShaparakCardListActivity.sequence = i1 % 128;
                    int i2 = i1 % 2;
                    status = null;
                }
                int branch;
                if (status == null) {
                    int i2 = stateCounter;
                    int i3 = ((i2 | 0x1a) << 1) - (i2 ^ 0x1a) - 1;
                    ShaparakCardListActivity.sequence = i3 % 128;
                    if (i3 % 2 == 0) {
                        int i4 = 79 / 0;
                    }
                    branch = -1;
                } else {
                    branch = CardTabViewModel.StatusMapping.$SwitchMap$core$CardStatus[status.ordinal()];
                    int i2 = stateCounter;
                    int i3 = i2 & 0x47;
                    int i4 = i2 | 0x47;
                    int i5 = (i3 & i4) + (i4 | i3);
                    ShaparakCardListActivity.sequence = i5 % 128;
                    int i6 = i5 % 2;
                }
                if (branch != 1) {
                    int i2 = stateCounter;
                    int i3 = i2 & 0x53;
                    int i4 = ((i2 | 0x53) & ~i3) + (i3 << 1);
                    ShaparakCardListActivity.sequence = i4 % 128;
                    if (i4 % 2 == 0 ? branch == 2 : branch == 2) {
                        CardEvent.Unlink unlink = new CardEvent.Unlink(model.selectedCard, model.keyId);
                        int i5 = stateCounter;
                        int i6 = (i5 & 0x61) + (i5 | 0x61);
                        ShaparakCardListActivity.sequence = i6 % 128;
                        int i7 = i6 % 2;
                        model.onEvent((CardEvent) unlink);
                        int sequence = ShaparakCardListActivity.sequence;
                        int i8 = sequence & 0x55;
                        int i9 = sequence ^ 0x55 | i8;
                        int i10 = (i8 & i9) + (i9 | i8);
                        stateCounter = i10 % 128;
                        int i11 = i10 % 2;
                        return null;
                    }
                } else {
                    CardEvent.Link link = new CardEvent.Link(model.selectedCard, model.keyId);
                    int i2 = stateCounter + 71;
                    ShaparakCardListActivity.sequence = i2 % 128;
                    if (i2 % 2 == 0) {
                        model.onEvent((CardEvent) link);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    model.onEvent((CardEvent) link);
                }
                int i2 = stateCounter;
                int i3 = ((i2 | 0x48) << 1) - (i2 ^ 0x48);
                int i4 = ~i3 + (i3 << 1);
                ShaparakCardListActivity.sequence = i4 % 128;
                int i5 = i4 % 2;
                return null;
            } catch (Exception e) {
                e.getMessage();
                return null;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static Object bindCardListener(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        int i = 2 % 2;
        DialogHelper helper = DialogHelper.INSTANCE;
        DialogHelper.showConfirmDialog(activity,
                new DialogPositiveListener(activity), new DialogNegativeListener(activity));
        int i1 = stateCounter;
        int i2 = (i1 ^ 0x73) + ((i1 & 0x73) << 1);
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object onDialogConfirmed(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        DialogInterface dialog = (DialogInterface) args[1];
        int i = 2 % 2;
        int sequence = ShaparakCardListActivity.sequence;
        int i1 = ((sequence | 0x5d) << 1) - (sequence ^ 0x5d);
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            activity.viewModel.onConfirm();
            dialog.dismiss();
            throw null;
        }
        activity.viewModel.onConfirm();
        dialog.dismiss();
        int i2 = stateCounter + 95;
        int i3 = i2 % 128;
        ShaparakCardListActivity.sequence = i3;
        int i4 = i2 % 2;
        int i5 = i3 & 3;
        int i6 = i5 - ~(i3 ^ 3 | i5) - 1;
        stateCounter = i6 % 128;
        if (i6 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    private static Object dismissDialogAndReset(Object[] args) {
        ShaparakCardListActivity activity = (ShaparakCardListActivity) args[0];
        DialogInterface dialog = (DialogInterface) args[1];
        int i = 2 % 2;
        int i1 = -2 - ~(stateCounter + 68);
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            dispatch(new Object[]{activity}, -1605306996, 1605307024, System.identityHashCode(activity));
            dialog.dismiss();
            ((Object) null).hashCode();
            throw null;
        }
        dispatch(new Object[]{activity}, -1605306996, 1605307024, System.identityHashCode(activity));
        dialog.dismiss();
        int i2 = stateCounter;
        int i3 = (i2 ^ 0x17 | i2 & 0x17) << 1;
        int i4 = -(~i2 & 0x17 | i2 & ~0x17);
        int i5 = (i3 & i4) + (i4 | i3);
        sequence = i5 % 128;
        int i6 = i5 % 2;
        return null;
    }
}
