/*
 * Static helpers for four jobs: saving a bitmap to a timestamped file in the app's external data
 * folder, building uppercase initials from a name, testing whether a string parses as an int, and
 * opening the app's WebView screen.
 */
package app.welvotix.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import app.welvotix.Viewer.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class mUtils {

    public static boolean USE_NEW_API = true;

    public static File saveBitMap(Context context, Bitmap drawView) {
        // The directory is external storage plus /Android/data/ and the package name. Null is
        // returned only when that directory is missing and cannot be created.
        File pictureFileDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName());
        if (!pictureFileDir.exists()) {
            boolean isDirectoryCreated = pictureFileDir.mkdirs();
            if (!isDirectoryCreated) {
                Log.i("APPLOG ", "Can’t create directory to save the image");
                return null;
            }
        }
        String filename = pictureFileDir.getPath() + File.separator + System.currentTimeMillis() + ".jpg";
        File pictureFile = new File(filename);
        try {
            pictureFile.createNewFile();
            try (FileOutputStream oStream = new FileOutputStream(pictureFile)) {
                drawView.compress(Bitmap.CompressFormat.PNG, 18, oStream);
                oStream.flush();
                oStream.close();
            }
            Log.i("APPLOG ", "llsaveBitMap :: Save Image Successfully..");
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("APPLOG", "There was an issue saving the image.");
            Log.i("APPLOG", "Error :: " + e.getLocalizedMessage());
        }

        return pictureFile;
    }

    public static String printInitials(String name) {
        // Takes the first character, then the character after each space. The loop stops before
        // the last index so i + 1 stays in range. For example, "john ronald smith" gives JRS, and
        // null or empty gives OO.
        StringBuilder initials = new StringBuilder();
        if (name == null || name.equals("")) {
            initials.append("OO");
        } else {
            initials.append(Character.toUpperCase(name.charAt(0)));
            for (int i = 1; i < name.length() - 1; i++) {
                if (name.charAt(i) == ' ')
                    initials.append(Character.toUpperCase(name.charAt(i + 1)));
            }
        }
        return initials.toString();
    }

    public static boolean noNumber(String noNumber) {
        // Returns true when the text parses as an int: "42" gives true, while "4a", "3000000000"
        // or null give false.
        try {
            Integer.valueOf(noNumber);
            Log.i("APPLOG", "noNumber: " + noNumber + " true");
            return true;
        } catch (NumberFormatException e) {
            Log.i("APPLOG", "noNumber: " + noNumber + " false");
            return false;
        }
    }

    public static void supportWhatsApp(Context context) {
        Intent mIntent = new Intent(context, WebView.class);
        context.startActivity(mIntent);
    }
}
