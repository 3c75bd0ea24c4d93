/*
 * Application class that prepares process-wide state before any screen runs. onCreate fills static
 * fields on PrefsManager, DatabaseHelper and AppUtils and installs a crash handler. It loads the
 * SQLCipher native libraries, then makes sure the encrypted local database exists and is at
 * version 2.0, copying it from the app's assets when it is missing or outdated. insertVehicles
 * carries vehicle rows across that copy: they are read from the old database, the file is
 * replaced, and they are written back into the new one. Fonts and the package name are set last.
 */
package driver;

import android.content.ContentValues;
import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import driver.sabahbar.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

import net.sqlcipher.database.SQLiteDatabase;

import unnamed.AppUtils;
import unnamed.BaseApplication;
import unnamed.CrashHandler;
import unnamed.DatabaseHelper;
import unnamed.FontLoader;
import unnamed.InitFlags;
import unnamed.MultiDexInstaller;
import unnamed.PrefsManager;
import unnamed.Vehicle;
import unnamed.VehicleRepository;

public class G extends BaseApplication {

    static {
        // Reading these fields forces their classes to initialise
        int defaultMode = AppCompatDelegate.getDefaultNightMode();
        int initFlag = InitFlags.value;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDexInstaller.install(G.this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        PrefsManager.prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Set during onCreate, so it covers every thread started later that has no handler of its
        // own.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
        DatabaseHelper.apkPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/sabahbar_driver.apk";
        Objects.toString(getExternalFilesDir(Environment.DIRECTORY_MOVIES));
        // Groups digits in threes with no fractional digits, so 1234567 formats as 1,234,567.
        AppUtils.decimalFormat.applyPattern("#,###");
        // This must be set before the DB_VERSION read below, which goes through this field.
        DatabaseHelper.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        System.loadLibrary("sqlcipher");
        // Both library loads must come before the first openOrCreateDatabase call.
        SQLiteDatabase.loadLibs(this);
        // This list stays empty on a fresh install, so the insertVehicles call in the else branch
        // adds no rows.
        ArrayList<Vehicle> vehicles = new ArrayList<>();
        File databaseFile = getDatabasePath("etemadbar.db");
        if (getDatabasePath("etemadbar.db").exists()) {
            DatabaseHelper.database = SQLiteDatabase.openOrCreateDatabase(getDatabasePath("etemadbar.db").getAbsolutePath(), "<DB_PASSWORD>", null);
            // An outdated database is replaced by the bundled copy, keeping the saved vehicles
            if (2.0f != DatabaseHelper.prefs.getFloat("DB_VERSION", 0)) {
                // Vehicles are read before clearDatabase and the file delete, because after those
                // steps they are gone.
                vehicles = VehicleRepository.fetchVehicles();
                DatabaseHelper.clearDatabase();
                databaseFile.delete();
                // Calling mkdirs and then delete creates any missing parent directories and
                // removes only the leaf, so FileOutputStream can create the file at this path.
                databaseFile.mkdirs();
                databaseFile.delete();
                String outFileName = databaseFile.getAbsolutePath();
                OutputStream myOutputStream;
                InputStream e_db;
                byte[] buffer = new byte[1024];
                int length;
                try {
                    e_db = getApplicationContext().getAssets().open("db/etemadbar.db");
                    myOutputStream = new FileOutputStream(outFileName);
                    Log.e("TAG", "initDataBase: step1: ");
                    // Copies in 1 KB chunks until read returns -1; for example, a 2,500-byte asset
                    // is written as 1024, 1024 and 452 bytes.
                    while ((length = e_db.read(buffer)) > 0) {
                        myOutputStream.write(buffer, 0, length);
                    }
                    myOutputStream.close();
                    myOutputStream.flush();
                    e_db.close();
                    // Reopened on the fresh copy, so DatabaseHelper.database points at the new
                    // file before the vehicles are reinserted.
                    DatabaseHelper.database = SQLiteDatabase.openOrCreateDatabase(databaseFile, "<DB_PASSWORD>", null);
                    // Written only after the copy and reopen succeed, so a failed copy leaves the
                    // old version and the replacement is tried again on the next launch.
                    DatabaseHelper.prefs.edit().putFloat("DB_VERSION", 2.0f).apply();
                    insertVehicles(vehicles);
                } catch (IOException e) {
                    Log.e("TAG", "initDataBase: step2: " + e);
                    // Removes a partly written copy, so the next launch finds no file and takes
                    // the fresh-copy branch.
                    if (getDatabasePath("etemadbar.db").exists()) {
                        deleteDatabase("etemadbar.db");
                        Log.e("TAG", "initDataBase: step3: " + e);
                    }
                    Log.e("TAG", "initDataBase: step4: ");
                    e.printStackTrace();
                }
            }
        } else {
            // This is the same copy as the upgrade path, but without reading vehicles first, since
            // there is no old database to read them from.
            databaseFile.mkdirs();
            databaseFile.delete();
            String outFileName = databaseFile.getAbsolutePath();
            OutputStream myOutputStream;
            InputStream e_db;
            byte[] buffer = new byte[1024];
            int length;
            try {
                e_db = getApplicationContext().getAssets().open("db/etemadbar.db");
                myOutputStream = new FileOutputStream(outFileName);
                Log.e("TAG", "initDataBase: step1: ");
                while ((length = e_db.read(buffer)) > 0) {
                    myOutputStream.write(buffer, 0, length);
                }
                myOutputStream.close();
                myOutputStream.flush();
                e_db.close();
                DatabaseHelper.database = SQLiteDatabase.openOrCreateDatabase(databaseFile, "<DB_PASSWORD>", null);
                DatabaseHelper.prefs.edit().putFloat("DB_VERSION", 2.0f).apply();
                insertVehicles(vehicles);
            } catch (IOException e) {
                Log.e("TAG", "initDataBase: step2: " + e);
                if (getDatabasePath("etemadbar.db").exists()) {
                    deleteDatabase("etemadbar.db");
                    Log.e("TAG", "initDataBase: step3: " + e);
                }
                Log.e("TAG", "initDataBase: step4: ");
                e.printStackTrace();
            }
        }
        DatabaseHelper.iranSansFont = FontLoader.load(getApplicationContext(), R.font.iransans);

        FontLoader.load(getApplicationContext(), R.font.mosalas);

        try {
            // Falls back to a fixed package name if reading the application info throws.
            DatabaseHelper.packageName = getApplicationInfo().packageName;
        } catch (Exception e) {
            DatabaseHelper.packageName = "driver.sabahbar";
            e.printStackTrace();
        }
    }

    /**
     * Writes each vehicle as one row of the Vehicle table through DatabaseHelper.database, which
     * must already be open. One ContentValues object is cleared for each vehicle, so no column
     * carries over from one row to the next; an empty list inserts nothing.
     */
    public static void insertVehicles(ArrayList<Vehicle> vehicles) {
        try {
            ContentValues contentValues = new ContentValues();
            for (int i = 0; i < vehicles.size(); i++) {
                contentValues.clear();
                contentValues.put("VehicleSmartNumber", vehicles.get(i).smartNumber);
                contentValues.put("CarTag", vehicles.get(i).carTag);
                contentValues.put("CarTagSeries", vehicles.get(i).carTagSeries);
                contentValues.put("VehicleCapacityID", vehicles.get(i).capacityId);
                contentValues.put("VehicleCapacityName", vehicles.get(i).capacityName);
                contentValues.put("VehicleLoaderTypeID", vehicles.get(i).loaderTypeId);
                contentValues.put("VehicleLoaderTypeName", vehicles.get(i).loaderTypeName);
                contentValues.put("Width", vehicles.get(i).width);
                contentValues.put("Height", vehicles.get(i).height);
                contentValues.put("Capacity", vehicles.get(i).capacity);
                contentValues.put("Vin", vehicles.get(i).vin);
                // SQLite has no boolean type, so the six height flags and Selected are stored as 1
                // or 0.
                contentValues.put("Height_136", vehicles.get(i).height136 ? 1 : 0);
                contentValues.put("Height_6", vehicles.get(i).height6 ? 1 : 0);
                contentValues.put("Height_collapse", vehicles.get(i).heightCollapse ? 1 : 0);
                contentValues.put("Height_roll", vehicles.get(i).heightRoll ? 1 : 0);
                contentValues.put("Height_glass", vehicles.get(i).heightGlass ? 1 : 0);
                contentValues.put("Height_tube", vehicles.get(i).heightTube ? 1 : 0);
                contentValues.put("Selected", vehicles.get(i).selected ? 1 : 0);

                try {
                    // A failed insert is printed and skipped, so the remaining vehicles are still
                    // written.
                    DatabaseHelper.database.insert("Vehicle", null, contentValues);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
