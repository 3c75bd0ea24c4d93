/*
 * Saves the profile form when its confirm dialog is clicked. The switch has only a default branch,
 * so every variant runs the same path. The path dismisses the dialog, locks the fields back to
 * read-only, and collects their values into ContentValues. It writes those through userInfoStore
 * under the current user's mobile number and mirrors the name into SharedPreferences. It then
 * reloads the user from DatabaseHelper and rebinds the screen. target, owner and payload must be
 * the Dialog, the ThirdTabFragment and the SharedPreferences, in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import java.util.List;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Stored and switched on, but no case label exists, so its value never changes the outcome.
     */
    public final int variant;
    public final Object target;
    public final Object owner;
    public final Object payload;

    public DialogClickListener(Object target, Object owner, Object payload, int variant) {
        this.variant = variant;
        this.target = target;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.payload;
        Object obj2 = this.owner;
        Object obj3 = this.target;
        switch (i) {
            default:
                // The casts fix the argument roles; passing them in another order throws
                // ClassCastException here.
                Dialog dialog = (Dialog) obj3;
                ThirdTabFragment thirdTabFragment = (ThirdTabFragment) obj2;
                SharedPreferences sharedPreferences = (SharedPreferences) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(thirdTabFragment, "this$0");
                dialog.dismiss();
                // Disabling the inputs and making their backgrounds transparent turns the editable
                // form back into plain display before the values are read.
                thirdTabFragment.getBinding().lblPhone.setEnabled(false);
                thirdTabFragment.getBinding().nameInput.setEnabled(false);
                thirdTabFragment.getBinding().csState.setEnabled(false);
                thirdTabFragment.getBinding().csCity.setEnabled(false);
                thirdTabFragment.getBinding().lblAddress.setEnabled(false);
                thirdTabFragment.getBinding().lblPhone.setBackgroundResource(android.R.color.transparent);
                thirdTabFragment.getBinding().lblAddress.setBackgroundResource(android.R.color.transparent);
                thirdTabFragment.getBinding().csState.setBackgroundResource(android.R.color.transparent);
                thirdTabFragment.getBinding().csCity.setBackgroundResource(android.R.color.transparent);
                ContentValues contentValues = new ContentValues();
                contentValues.put("Phone", thirdTabFragment.getBinding().lblPhone.getText().toString());
                contentValues.put("Address", thirdTabFragment.getBinding().lblAddress.getText().toString());
                contentValues.put("StateTitle", thirdTabFragment.getBinding().csState.getText().toString());
                // State and city codes come from the views' tags, not their text, so the tags must
                // be set before this click or toString on a null tag throws NullPointerException.
                contentValues.put("StateCode", thirdTabFragment.getBinding().csState.getTag().toString());
                contentValues.put("CityTitle", thirdTabFragment.getBinding().csCity.getText().toString());
                contentValues.put("CityCode", thirdTabFragment.getBinding().csCity.getTag().toString());
                contentValues.put("Name", thirdTabFragment.getBinding().nameInput.getText().toString());
                ActionCallback actionCallback = thirdTabFragment.userInfo;
                // The row to update is chosen by the mobile number of the currently loaded user;
                // checkNotNull throws if userInfo is null.
                Intrinsics.checkNotNull(actionCallback);
                String str = actionCallback.mobile;
                thirdTabFragment.userInfoStore.updateUserInfo(contentValues, str);
                // Only the name is copied into SharedPreferences, under key name; apply writes in
                // the background and returns at once.
                Intrinsics.checkNotNull(sharedPreferences);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("name", thirdTabFragment.getBinding().nameInput.getText().toString());
                edit.apply();
                edit.apply();
                // After saving, cityReady is cleared and userInfo replaced with a fresh load from
                // DatabaseHelper. Only then does bindUserInfo run, so the screen shows the stored
                // copy rather than the typed text.
                thirdTabFragment.cityReady = false;
                thirdTabFragment.userInfo = DatabaseHelper.loadUserInfo();
                thirdTabFragment.bindUserInfo();
                return;
        }
    }
}
