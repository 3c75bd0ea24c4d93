/*
 * Runs the startup screen: onCreate first brings the security provider up to date through Google
 * Play services, and it returns early with a notice or an exit dialog if that fails. Otherwise it
 * loads the user info, binds btnStart, shows the pending-log and changelog dialogs, animates the
 * welcome label and posts a delayed runnable. The other methods queue Volley requests (status,
 * update check, FCM token) through RequestQueueProvider, or they show the update and warning
 * dialogs; most listeners and runnables receive this activity plus an int code. userInfo and the
 * lateinit btnStart are the shared state, so btnStart must be bound in onCreate before
 * showStartupDialogs or animateIntro touches it.
 */
package driver.activities

import android.app.Dialog
import android.content.ContentValues
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

import driver.sabahbar.R

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

import unnamed.ActionCallback
import unnamed.ApiRequest
import unnamed.AppUtils
import unnamed.BaseActivity
import unnamed.ChangeLogAdapter
import unnamed.ChangeLogCallback
import unnamed.ChangeLogDismissCallback
import unnamed.ClickActionListener
import unnamed.ClickHandler
import unnamed.DatabaseHelper
import unnamed.DelayedNavigationRunnable
import unnamed.DelayedRunnable
import unnamed.DelayedStartRunnable
import unnamed.DownloadClickListener
import unnamed.ErrorResponseListener
import unnamed.ExitListener
import unnamed.ExitOnClickListener
import unnamed.FcmTokenErrorListener
import unnamed.FcmTokenResponseListener
import unnamed.InsertLogRequest
import unnamed.LoginClickListener
import unnamed.NavigationClickListener
import unnamed.PrefsManager
import unnamed.RequestQueueProvider
import unnamed.SendLogClickListener
import unnamed.SessionStore
import unnamed.SpinnerItem
import unnamed.StatusResponseListener
import unnamed.UpdateDownloadListener

/**
 * The property initializers declared at the bottom run when the instance is constructed, before
 * onCreate, so storage, sessionStore and the placeholder userInfo already exist when onCreate
 * starts.
 */
class StartupActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_startup)
        try {
            // This runs before any other setup. Both failure branches return from onCreate, which
            // leaves userInfo as its initial placeholder and btnStart uninitialized.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            // In the repairable case the current availability code is queried again: a
            // user-resolvable code raises a system notification, and any other code is shown as a
            // long toast with its error string.
            val googleAPI: GoogleApiAvailability = GoogleApiAvailability.getInstance()
            val result: Int = googleAPI.isGooglePlayServicesAvailable(this)
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.showErrorNotification(this, result)
            } else {
                Toast.makeText(this, googleAPI.getErrorString(result), Toast.LENGTH_LONG).show()
            }
            e.printStackTrace()
            return
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
            // Without Play services, the user gets a non-cancelable dialog whose only button is
            // wired to ExitOnClickListener with code 0.
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setMessage(getText(R.string.googleplayservice_available))
                    .setPositiveButton(getText(R.string.OK),
                            ExitOnClickListener(this, 0))
            val alertExit: AlertDialog = alertDialogBuilder.create()
            alertExit.show()
            // The message view is looked up only after show(), because the AlertDialog builds its
            // content views when it is first shown.
            val message: TextView = alertExit.window!!.findViewById<View>(android.R.id.message) as TextView
            message.setTextColor(Color.BLACK)
            e.printStackTrace()
            return
        }

        // This row replaces the placeholder; checkForUpdate later reads its phone field and may
        // reload it.
        userInfo = DatabaseHelper.loadUserInfo()

        btnStart = findViewById(R.id.btnStart)

        // This must follow the btnStart lookup, because the last step of showStartupDialogs sets
        // the button's click listener.
        showStartupDialogs()

        val lblWelcome: TextView = findViewById(R.id.lblWelcome)
        // translationY is in pixels, so the label slides 20 px down over 1500 ms.
        lblWelcome.animate().setDuration(1500).translationY(20f)
        // A Handler created without a looper posts to the current (main) thread; the runnable
        // fires at 2750 ms, which is 1250 ms after the label animation ends.
        Handler().postDelayed(DelayedNavigationRunnable(this, 0), 2750)
    }

    /**
     * Shows a blocking notice with the given text if any PackageName in data is installed. Any
     * error is swallowed and no notice is shown.
     * Returns whether the notice was shown.
     */
    fun showInstalledAppWarning(data: JSONArray, text: String): Boolean {
        try {
            val pm: PackageManager = packageManager
            val packages: MutableList<ApplicationInfo> = pm.getInstalledApplications(PackageManager.GET_META_DATA)
            var found: Boolean = false
            // Every entry is compared with every installed package. found is only ever set to
            // true, so a single match anywhere is enough. An entry without PackageName makes
            // getString throw, which lands in the catch and returns false even if an earlier entry
            // matched.
            for (i in 0 until data.length()) {
                val entry: JSONObject = data.getJSONObject(i)
                for (packageInfo in packages) {
                    if (entry.getString("PackageName") == packageInfo.packageName) {
                        found = true
                    }
                }
            }
            if (found) {
                // While the activity is finishing, the dialog is skipped but found is still
                // returned as true.
                if (!this.isFinishing) {
                    val dialogUpdate = Dialog(this)
                    dialogUpdate.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialogUpdate.setContentView(R.layout.dialog_showlog)
                    dialogUpdate.setCancelable(false)
                    dialogUpdate.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialogUpdate.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val btnLogin = dialogUpdate.findViewById<Button>(R.id.btnLogin)
                    val chSendLog: CheckBox = dialogUpdate.findViewById<View>(R.id.chSendLog) as CheckBox
                    val lblSubmitSendLog = dialogUpdate.findViewById<View>(R.id.lblSubmitSendLog) as TextView
                    val lblMessage = dialogUpdate.findViewById<View>(R.id.lblMessage) as TextView
                    val imgIcon = dialogUpdate.findViewById<ImageView>(R.id.imgIcon)
                    // The pending-log layout is reused here; hiding the checkbox and its label
                    // leaves only the icon, the message and the button.
                    chSendLog.visibility = View.GONE
                    lblSubmitSendLog.visibility = View.GONE
                    lblMessage.text = text
                    val scale: Float = resources.displayMetrics.density
                    // Converts dp to px and rounds to the nearest pixel: 64 dp at density 2.0
                    // gives (128 + 0.5).toInt() = 128, and at density 1.5 gives 96.5 → 96.
                    val sizeIcon: Int = (64 * scale + 0.5f).toInt()
                    imgIcon.layoutParams.width = sizeIcon
                    imgIcon.layoutParams.height = sizeIcon
                    val params = imgIcon.layoutParams as ViewGroup.MarginLayoutParams
                    // The top margin is 24 dp, which is 48 px at density 2.0; reassigning
                    // layoutParams below makes the view lay out again with the new size and
                    // margin.
                    params.setMargins(0, (24 * scale + 0.5f).toInt(), 0, 0)
                    imgIcon.layoutParams = params
                    lblMessage.gravity = Gravity.CENTER
                    imgIcon.setImageResource(R.drawable.ic_deleted)
                    // This listener is attached to the label that was hidden above, so it cannot
                    // be clicked while the dialog is shown.
                    lblSubmitSendLog.setOnClickListener(ClickActionListener(chSendLog, 8))
                    btnLogin.setOnClickListener(LoginClickListener(dialogUpdate, this))
                    dialogUpdate.show()
                }
            }
            return found
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Stores the URL in DatabaseHelper.statusUrl, then queues a Volley method 1 (POST) request.
     * The int code i is passed on to StatusResponseListener.
     */
    fun fetchStatus(i: Int) {
        DatabaseHelper.statusUrl = "https://app.example/Status"

        val statusRequest = ApiRequest(1, "https://app.example/Status", StatusResponseListener(this, i), ErrorResponseListener(this))
        RequestQueueProvider.getQueue(this).add(statusRequest)
    }

    fun checkForUpdate() {
        DatabaseHelper.prefs
        // The one-time migration needs three things: no UpdatedInfo flag yet (-1), a non-empty
        // SMARTNUMBER, and no phone in userInfo. If a phone is already present, the flag is never
        // set, so this check is repeated on every call.
        if (DatabaseHelper.prefs.getInt("UpdatedInfo", -1) == -1 && DatabaseHelper.prefs.getString("SMARTNUMBER", "") != "") {
            if (userInfo.phone == null || userInfo.phone == "") {
                val data: ContentValues = ContentValues()
                // Name, Family and MelliCode are copied from the legacy keys here, before those
                // keys are removed below, so this insert has to come first.
                data.put("Name", DatabaseHelper.prefs.getString("MAINDRIVERFNAME", ""))
                data.put("Family", DatabaseHelper.prefs.getString("MAINDRIVERLNAME", ""))
                data.put("Phone", "")
                data.put("Address", "")
                data.put("MelliCode", DatabaseHelper.prefs.getString("MELLICODE", ""))
                data.put("Mobile", AppUtils.mobile())
                data.put("MobileORG", "")
                data.put("FatherName", "")
                data.put("StateTitle", "")
                data.put("StateCode", "")
                data.put("CityTitle", "")
                data.put("CityCode", "")
                data.put("Image", "")
                try {
                    // An insert failure is only printed. The reload, the UpdatedInfo flag and the
                    // key removals that follow still run.
                    DatabaseHelper.database.insert("UserInfo", null, data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reloading picks up the row just inserted, so userInfo.phone reflects the new
                // record.
                userInfo = DatabaseHelper.loadUserInfo()
                // Setting UpdatedInfo to 1 keeps the migration from running again. Each apply()
                // commits its own edit asynchronously.
                DatabaseHelper.prefs.edit().putInt("UpdatedInfo", 1).apply()
                DatabaseHelper.prefs.edit().remove("MAINDRIVERLNAME").apply()
                DatabaseHelper.prefs.edit().remove("MAINDRIVERFNAME").apply()
                DatabaseHelper.prefs.edit().remove("VEHICLELOADERTYPE").apply()
                DatabaseHelper.prefs.edit().remove("VEHICLECAPACITY").apply()
                DatabaseHelper.prefs.edit().remove("PHONENUMBER_ORG").apply()
                DatabaseHelper.prefs.edit().remove("MELLICODE").apply()
                DatabaseHelper.prefs.edit().remove("CARTAG").apply()
                DatabaseHelper.prefs.edit().remove("CARTAGSERIES").apply()
                DatabaseHelper.prefs.edit().remove("PHONENUMBER").apply()
                DatabaseHelper.prefs.edit().remove("ENABLEDVEHICLESMARTNUMBER").apply()
                DatabaseHelper.prefs.edit().remove("USERNAME").apply()
                DatabaseHelper.prefs.edit().remove("PASSWORD").apply()
                DatabaseHelper.prefs.edit().remove("AUTH").apply()
            }

        }

        // The update check is queued whether or not the migration ran. Its form fields come from
        // CheckUpdateRequest.getParams, and both the response and the error listener are
        // ErrorResponseListener instances bound to this activity.
        val updateRequest = CheckUpdateRequest(1,
                "https://app.example/apiDriver/checkUpdate", ErrorResponseListener(this), ErrorResponseListener(this))

        RequestQueueProvider.getQueue(this).add(updateRequest)
    }

    fun showForceUpdateDialog() {
        // Builds a non-cancelable notice whose positive button goes to UpdateDownloadListener and
        // whose negative button goes to ExitListener.
        if (this.isFinishing == false) {
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
                    .setTitle(getString(R.string.dlgNotice))
                    .setCancelable(false)
                    .setMessage(getString(R.string.update_force))
                    .setPositiveButton(getString(R.string.update_download),
                            UpdateDownloadListener(this)).setNegativeButton(getString(R.string.btnExit), ExitListener())
            val alertExit: AlertDialog = alertDialogBuilder.create()
            alertExit.show()
            val message: TextView = alertExit.window!!.findViewById<View>(android.R.id.message) as TextView
            val title: TextView = alertExit.window!!.findViewById<View>(R.id.alertTitle) as TextView
            // android.R.id.button1 is the positive (download) button and button2 is the negative
            // (exit) button, so bDownload, which is colored red below, is actually the exit
            // button.
            val bExit: Button = alertExit.window!!.findViewById<View>(android.R.id.button1) as Button
            val bDownload: Button = alertExit.window!!.findViewById<View>(android.R.id.button2) as Button
            // All four views are given DatabaseHelper.iranSansFont; they can only be found because
            // the dialog was already shown.
            message.typeface = DatabaseHelper.iranSansFont
            title.typeface = DatabaseHelper.iranSansFont
            bExit.typeface = DatabaseHelper.iranSansFont
            bDownload.typeface = DatabaseHelper.iranSansFont
            bDownload.setTextColor(Color.RED)
            message.setTextColor(Color.BLACK)
        }
    }

    fun showStartupDialogs() {
        // pendingLogs() is called twice, and the !! relies on the null check made just before it.
        // A null or empty list skips the log dialog entirely.
        if (SessionStore.pendingLogs() != null && SessionStore.pendingLogs()!!.size > 0) {
            try {
                val responseListener: ChangeLogCallback = ChangeLogCallback(this, 7)
                val errorListener: ChangeLogDismissCallback = ChangeLogDismissCallback(this, 6)
                // The log request is built here but not queued; it is handed to
                // SendLogClickListener, which receives it when the button is clicked.
                val sendLogRequest = InsertLogRequest(this, responseListener, errorListener)
                if (this.isFinishing == false) {
                    val dialogUpdate = Dialog(this)
                    dialogUpdate.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialogUpdate.setContentView(R.layout.dialog_showlog)
                    dialogUpdate.setCancelable(false)
                    dialogUpdate.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                    dialogUpdate.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                    val btnLogin: Button = dialogUpdate.findViewById<Button>(R.id.btnLogin)
                    val chSendLog: CheckBox = dialogUpdate.findViewById<View>(R.id.chSendLog) as CheckBox
                    val lblSubmitSendLog: TextView = dialogUpdate.findViewById<View>(R.id.lblSubmitSendLog) as TextView

                    lblSubmitSendLog.setOnClickListener(ClickHandler(chSendLog, 7))
                    btnLogin.setOnClickListener(SendLogClickListener(dialogUpdate, this, sendLogRequest))
                    dialogUpdate.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // The changelog appears whenever the stored APP_VERSION differs from 1132, the same value
        // CheckUpdateRequest sends as Version. The default of 0 means a missing value also shows
        // it, and this method never writes APP_VERSION.
        if (DatabaseHelper.prefs.getInt("APP_VERSION", 0) != 1132) {
            val items: Array<String> = resources.getStringArray(R.array.changelog)
            // An empty changelog array, or a finishing activity, skips the dialog and also skips
            // the log file deletion below.
            if (items.isNotEmpty() && this.isFinishing == false) {
                val dialogChangelog = Dialog(this)
                dialogChangelog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialogChangelog.setContentView(R.layout.dialog_changelog)
                val lstChangeLog = dialogChangelog.findViewById<RecyclerView>(R.id.lstChangeLog)
                val txtVersion = dialogChangelog.findViewById<TextView>(R.id.txt_app_version)
                txtVersion.typeface = DatabaseHelper.iranSansFont
                // The version label is filled from a literal version name, separate from the
                // numeric 1132 compared above.
                val versionText = String.format("نسخه: %s", "1.2.3.4-driver")
                txtVersion.text = versionText
                val btnOK = dialogChangelog.findViewById<Button>(R.id.btnOKlog)
                btnOK.typeface = DatabaseHelper.iranSansFont

                val content: ArrayList<SpinnerItem> = ArrayList<SpinnerItem>()
                val texts: Array<String> = resources.getStringArray(R.array.changelog)
                // Each changelog line becomes a SpinnerItem with id 0, in array order.
                for (text in texts) {
                    val spinner: SpinnerItem = SpinnerItem(0, text)
                    content.add(spinner)
                }
                val changelogAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = ChangeLogAdapter(this, content)
                val llm: LinearLayoutManager = LinearLayoutManager(this)
                lstChangeLog.layoutManager = llm
                lstChangeLog.adapter = changelogAdapter
                // The changelog dialog fills the screen over a transparent background and can only
                // be closed through btnOK.
                dialogChangelog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                dialogChangelog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialogChangelog.setCancelable(false)

                btnOK.setOnClickListener(ClickActionListener(dialogChangelog, 7))
                dialogChangelog.show()
                changelogAdapter.notifyDataSetChanged()
                // The file at DatabaseHelper.logFilePath is deleted only when the changelog dialog
                // was actually built.
                val file: File = File(DatabaseHelper.logFilePath)
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        // This runs last on every path, even when neither dialog was shown, so btnStart always
        // gets NavigationClickListener with code 3.
        btnStart.setOnClickListener(NavigationClickListener(this, 3))
    }

    fun showOptionalUpdateDialog() {
        if (this.isFinishing == false) {
            // The optional notice is cancelable. Its negative button has a null listener, so it
            // only dismisses the dialog.
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this)
                    .setTitle(getString(R.string.dlgNotice))
                    .setCancelable(true)
                    .setMessage(getString(R.string.update_notforce))
                    .setPositiveButton(getString(R.string.update_download),
                            DownloadClickListener(this, 1)).setNegativeButton(getString(R.string.update_exit), null)
            val alertExit: AlertDialog = alertDialogBuilder.create()
            alertExit.show()
            val message: TextView = alertExit.window!!.findViewById<View>(android.R.id.message) as TextView
            // button2 is the negative "update_exit" button, and it is the one colored red.
            val bDownload: Button = alertExit.window!!.findViewById<View>(android.R.id.button2) as Button
            bDownload.setTextColor(Color.RED)
            message.setTextColor(Color.BLACK)
        }
    }

    fun uploadFcmToken() {
        // Does nothing unless PrefsManager has a token key and FTOKEN is non-empty; when both
        // hold, the request's "-1" fallback for FTOKEN is not reached.
        if (PrefsManager.getInstance().hasKey("token")) {
            if (DatabaseHelper.prefs.getString("FTOKEN", "") != "") {
                val responseListener: FcmTokenResponseListener = FcmTokenResponseListener()
                val errorListener: FcmTokenErrorListener = FcmTokenErrorListener(7)
                val fcmTokenUpdateRequest = FcmTokenUpdateRequest(1,
                        "https://app.example/apiDriver/updateFCMToken", responseListener, errorListener)

                RequestQueueProvider.getQueue(this).add(fcmTokenUpdateRequest)
            }
        }
    }

    fun animateIntro() {
        val handler: Handler = Handler()
        val barUpdate: ProgressBar = findViewById(R.id.pbUpdate)
        // Alpha 0 hides the progress bar visually, but it still takes up its layout space.
        barUpdate.alpha = 0f
        btnStart.animate().setDuration(500).alpha(1f)
        btnStart.animate().setDuration(1500).translationY(-20f)
        val r = DelayedRunnable(this, 8)
        val navigationRunner = DelayedNavigationRunnable(this, 1)
        val startRunner = DelayedStartRunnable(this, 11)
        // The three runnables fire 300 ms apart at 1500, 1800 and 2100 ms; the first coincides
        // with the end of the 1500 ms button slide.
        handler.postDelayed(r, 1500)
        handler.postDelayed(navigationRunner, 1800)
        handler.postDelayed(startRunner, 2100)
    }

    val statusOk = "1"
    val statusNone = "0"
    val statusError = "-1"
    /**
     * The methods above use DatabaseHelper's class-level members such as prefs and database, not
     * this instance.
     */
    val storage = DatabaseHelper()
    /**
     * This starts as a placeholder and is replaced in onCreate and after the migration in
     * checkForUpdate.
     */
    var userInfo = ActionCallback()
    val sessionStore = SessionStore()
    /**
     * It is bound in onCreate after the Play services check. Reading it earlier, or after an early
     * return from onCreate, throws UninitializedPropertyAccessException.
     */
    lateinit var btnStart: Button

    companion object {
        const val defaultState = 0
    }
}
