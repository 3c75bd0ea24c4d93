/*
 * Turns the result of an add-special-services network call into dialogs shown over the
 * AddSpecialServices activity. Retrofit calls onResponse for any HTTP reply and onFailure when no
 * reply arrives. Only an HTTP 200 whose body code is 201 counts as success, and only that path
 * closes the activity, once its dialog is dismissed.
 */
package driver.activities;

import android.content.DialogInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AddSpecialServicesResponse;
import unnamed.MessageDialog;

public final class AddSpecialServicesCallback implements Callback<AddSpecialServicesResponse> {

    public final AddSpecialServices activity;

    public AddSpecialServicesCallback(AddSpecialServices addSpecialServices) {
        activity = addSpecialServices;
    }

    @Override
    public void onResponse(Call<AddSpecialServicesResponse> call, Response<AddSpecialServicesResponse> response) {
        if (response.isSuccessful()) {

            if (response.code() == 200) {
                // The body's own code decides success, so an HTTP 200 with any other body code,
                // e.g. 500, gets an error dialog titled with that body code.
                if (response.body().code() == 201) {

                    MessageDialog messageDialog = new MessageDialog(activity,"موفقیت آمیز","فیلتر انتخاب شده ی شما ثبت شد ، بار هایی که با این فیلتر ثبت شود ، به شما اطلاع داده خواهد شد.");
                    // Back presses and outside touches cannot close the dialog, so the user must
                    // dismiss it explicitly, and that dismissal finishes the activity.
                    messageDialog.setCancelable(false);
                    messageDialog.show();
                    messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            activity.finish();
                        }
                    });

                } else {

                    new MessageDialog(activity,"خطا " + response.body().code(),"مشکلی پیش آمده است لطفا بعدا امتحان کنید.").show();
                }

            } else {
                // Reached for successful statuses other than 200, such as 204, whose code goes
                // into the dialog title.
                new MessageDialog(activity,"خطا " + response.code(),"مشکلی پیش آمده است لطفا بعدا امتحان کنید.").show();
            }

        } else {
            new MessageDialog(activity,"خطا " + response.code(),"مشکلی پیش آمده است لطفا بعدا امتحان کنید.").show();
        }
    }

    @Override
    public void onFailure(Call<AddSpecialServicesResponse> call, Throwable t) {
        // No response exists here, so the title carries no status code.
        new MessageDialog(activity,"خطا ","مشکلی پیش آمده است، لطفا اینترنت و اتصالات خود را چک کنید.").show();
    }
}
