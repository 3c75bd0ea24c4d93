package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import java.util.List;

/**
 * Variant 0 syncs one customer-type checkbox. Any other variant saves the edited profile after the
 * confirm dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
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
            case 0:
                SpinnerItem spinnerItem = (SpinnerItem) obj3;
                CustomerTypeSelectionAdapter customerTypeSelectionAdapter = (CustomerTypeSelectionAdapter) obj2;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(spinnerItem, "$data");
                Intrinsics.checkNotNullParameter(customerTypeSelectionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(list, "$dataList");
                // The stored value is read before the performClick below toggles the box.
                spinnerItem.checked = ((CheckBox) customerTypeSelectionAdapter.getBinding().checkBox).isChecked();
                // The listener always gets the whole list, not just the item that changed.
                customerTypeSelectionAdapter.listener.onItemsChanged(list);
                ((CheckBox) customerTypeSelectionAdapter.getBinding().checkBox).performClick();
                return;
            default:
                Dialog dialog = (Dialog) obj3;
                ThirdTabFragment thirdTabFragment = (ThirdTabFragment) obj2;
                SharedPreferences sharedPreferences = (SharedPreferences) obj;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(thirdTabFragment, "this$0");
                // The dialog is dismissed and the inputs are locked before saving, so the fields
                // cannot change while their values are read.
                dialog.dismiss();
                thirdTabFragment.getBinding().phoneInput.setEnabled(false);
                thirdTabFragment.getBinding().nameInput.setEnabled(false);
                thirdTabFragment.getBinding().stateInput.setEnabled(false);
                thirdTabFragment.getBinding().cityInput.setEnabled(false);
                thirdTabFragment.getBinding().addressInput.setEnabled(false);
                thirdTabFragment.getBinding().phoneInput.setBackgroundResource(android.R.color.transparent);
                thirdTabFragment.getBinding().addressInput.setBackgroundResource(android.R.color.transparent);
                thirdTabFragment.getBinding().stateInput.setBackgroundResource(android.R.color.transparent);
                thirdTabFragment.getBinding().cityInput.setBackgroundResource(android.R.color.transparent);
                ContentValues contentValues = new ContentValues();
                contentValues.put("Phone", thirdTabFragment.getBinding().phoneInput.getText().toString());
                contentValues.put("Address", thirdTabFragment.getBinding().addressInput.getText().toString());
                contentValues.put("StateTitle", thirdTabFragment.getBinding().stateInput.getText().toString());
                // StateCode and CityCode come from view tags. Both tags must be set before this
                // runs, or toString fails on null.
                contentValues.put("StateCode", thirdTabFragment.getBinding().stateInput.getTag().toString());
                contentValues.put("CityTitle", thirdTabFragment.getBinding().cityInput.getText().toString());
                contentValues.put("CityCode", thirdTabFragment.getBinding().cityInput.getTag().toString());
                contentValues.put("Name", thirdTabFragment.getBinding().nameInput.getText().toString());
                ActionCallback actionCallback = thirdTabFragment.userInfo;
                Intrinsics.checkNotNull(actionCallback);
                String str = actionCallback.userCode;
                thirdTabFragment.userInfoStore.getClass();
                // The database row is updated first and the preferences second. The user is then
                // reloaded below, so the screen shows what was stored.
                DatabaseHelper.updateUser(contentValues, str);
                Intrinsics.checkNotNull(sharedPreferences);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("name", thirdTabFragment.getBinding().nameInput.getText().toString());
                edit.apply();
                edit.apply();
                // cityReady is reset before bindUserInfo runs with the freshly loaded user.
                thirdTabFragment.cityReady = false;
                thirdTabFragment.userInfo = DatabaseHelper.getUser();
                thirdTabFragment.bindUserInfo();
                return;
        }
    }
}
