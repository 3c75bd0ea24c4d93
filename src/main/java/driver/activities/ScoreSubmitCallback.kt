/*
 * Handles the Retrofit result of sending a score: it closes the progress dialog on every path,
 * then shows a toast chosen by the outcome. The activity is finished only when an HTTP 200 body
 * carries status 201; network failures, HTTP 402 and other codes each show their own message.
 */
package driver.activities

import android.app.ProgressDialog
import android.widget.Toast

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import unnamed.ApiResponse

class ScoreSubmitCallback  (private val dialog: ProgressDialog, private val activity: ScoreActivity) : Callback<ApiResponse> {


    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
        Toast.makeText(activity, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }

    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
        dialog.dismiss()
        if (response.code() == 200 && response.isSuccessful) {
            // On HTTP 200 the body is assumed non-null. For example, a 200 response whose status
            // is 400 shows the server's message and keeps the screen open.
            if (response.body()!!.status == 201)
            {
                Toast.makeText(activity, "امتیاز با موفقیت ثبت گردید.", Toast.LENGTH_SHORT).show()
                activity.finish()

            }
            else
                Toast.makeText(activity, response.body()!!.message, Toast.LENGTH_SHORT).show()
        }
        else if (response.code() == 402)
            Toast.makeText(activity, " خطا " + response.code() + " شما یکبار قبلا امتیاز ثبت کرده اید.", Toast.LENGTH_SHORT).show()
        else {
            Toast.makeText(activity, "خطا" + response.code(), Toast.LENGTH_SHORT).show()
        }
    }
}
