/*
 * Shows the forced-update screen. It reads a CheckForUpdateResponseEntity from the
 * "ANDROID_UPDATE" extra, shows its update message, and posts an UpdateRunnable for it on the UI
 * thread. When the entity is missing, it shows an alert and closes. The shared AppConfigHolder is
 * kept in updateManager so that onBackPressed can clear its onUpdateListener before leaving.
 * Session checks are turned off for this screen.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import config.AppConfigHolder;
import support.ActivityUpdateForceBinding;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.CheckForUpdateResponseEntity;
import mobile.banking.util.AlertUtil;
import runnable.UpdateRunnable;

@StabilityInferred(parameters = 0)
public final class ForceUpdateActivity extends GeneralActivity {
    /**
     * A Compose stability marker constant that goes with the annotation above.
     */
    public static final int $stable = 0;

    public ActivityUpdateForceBinding binding;
    public AppConfigHolder updateManager;
    public CheckForUpdateResponseEntity updateResponse;

    public ForceUpdateActivity() {
        ((ClassReference) Reflection.getOrCreateKotlinClass(ForceUpdateActivity.class)).getSimpleName();
    }

    @Override
    public boolean shouldCheckSession() {
        return false;
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        String string = this.getString(R.string.main_Title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.main_Title)");
        return string;
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    public void initHook() {
        // Data binding inflates the layout, makes it the content view, and returns the generated
        // binding, which is cast to its concrete type.
        ViewDataBinding view = DataBindingUtil.setContentView(this, R.layout.activity_update_force);
        Intrinsics.checkNotNullExpressionValue(view, "setContentView(this, R.l…ut.activity_update_force)");
        this.binding= (ActivityUpdateForceBinding) view;

        this.binding.titleText.setText(this.getString(R.string.appUpdate2));

        // updateManager is assigned before the response check, so it is set on both paths once
        // initHook has run.
        AppConfigHolder appUpdateManager = AppConfigHolder.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(appUpdateManager, "getInstance(this)");
        this.updateManager = appUpdateManager;
        Intent startIntent = this.getIntent();

        // response stays null when there is no intent, no extras, or no parcelable under the key.
        CheckForUpdateResponseEntity response = null;
        if (startIntent != null) {
            Bundle bundle = startIntent.getExtras();
            if (bundle != null)
                response = (CheckForUpdateResponseEntity) bundle.getParcelable("ANDROID_UPDATE");
        }
        if (response != null) {
            this.updateResponse = response;
            // getUpdateInfo() is used without a null check. A null message leaves the layout's own
            // text in place.
            var message = response.getUpdateInfo().getUpdateMessage();
            if (message != null) {
                this.binding.messageText.setText(message);
            }
            CheckForUpdateResponseEntity entity = this.updateResponse;
            if (entity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkForUpdateResponse");

            }

            try {
                // The runnable receives the entity, this activity and the value 8. Exceptions
                // thrown while posting it are swallowed.
                this.runOnUiThread(new UpdateRunnable(entity, this, 8));
            } catch (Exception e) {
                e.getMessage();
            }

            // false shows contentLayout and hides alternateLayout.
            this.setButtonsVisible(false);
        } else {
            // Without a response, the screen shows an alert with the Success type and then closes
            // itself.
            AlertUtil.show(this, 0, this.getString(R.string.alert_Internet2), AlertUtil.AlertType.Success);
            this.finish();
        }
    }

    /**
     * True shows alternateLayout and false shows
     * contentLayout, so exactly one of them is visible.
     */
    public final void setButtonsVisible(boolean versionNotEqual) {
        if (versionNotEqual) {
            this.binding.contentLayout.setVisibility(View.GONE);
            this.binding.alternateLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.contentLayout.setVisibility(View.VISIBLE);
            this.binding.alternateLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        AppConfigHolder manager = this.updateManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updateManager");

        }

        // Drops the shared holder's listener reference before the default back handling closes the
        // screen.
        manager.onUpdateListener = null;
        super.onBackPressed();
    }

}
