package com.belsatra.picstunanimationeffect;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base of the screens that save pictures.
 */
public class FileHandlerActivity extends Activity {
    /**
     * Screen width in pixels, set by the subclass in onCreate.
     */
    protected int width;

    /**
     * Writes the bitmap as a new JPEG file in folder, creating the folder if it is missing, and
     * returns the file's path. Throws when the file cannot be written.
     */
    public String saveBitmap(String folder, Bitmap bitmap) {
        File dir = new File(folder);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file.getAbsolutePath();
    }
}
