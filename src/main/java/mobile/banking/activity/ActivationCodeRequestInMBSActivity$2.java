/*
 * Callback handed to the activity's RECEIVE_SMS permission launcher through
 * PermissionResultHandler. onGranted records that the permission was asked for; onDenied still
 * runs the activity's base click handling for the view clicked last.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.SharedPreferences;

import mobile.banking.application.MobileApplication;

import common.PermissionPrefs;
import common.PermissionCallback;

final class ActivationCodeRequestInMBSActivity$2
    implements PermissionCallback {
    
  private ActivationCodeRequestInMBSActivity activity;
  
  ActivationCodeRequestInMBSActivity$2( ActivationCodeRequestInMBSActivity activity) {
      this.activity = activity;
  }

  @Override
  public final void onGranted() {
      // Preferences are opened lazily and cached in the static PermissionPrefs.prefs, so whichever
      // caller comes first creates them.
      if (PermissionPrefs.prefs == null) {
          PermissionPrefs.prefs = MobileApplication.read()
              .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
      }
      SharedPreferences.Editor editor = PermissionPrefs.prefs.edit();
      editor.putBoolean("isNotFirstTimeRequestPermission", true);
      editor.commit();
  }

  @Override
  public final void onDenied() {
      ActivationCodeRequestInMBSActivity activity = this.activity;
      // The call goes through the static bridge because superOnClick is private. clickedView is
      // set in onClick before the launch.
      ActivationCodeRequestInMBSActivity.superOnClickOf(activity, activity.clickedView);
  }
}
