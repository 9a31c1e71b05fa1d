/*
 * Helpers that copy the bundled font asset, a raw resource or a chosen image out to storage,
 * create folders, list downloaded effect folders, and read progress from tool output. copyFile is
 * the 1 KB copy loop used for the asset copy; the other copies run their own loops.
 * overLayDuration reads a clip's length with MediaMetadataRetriever. processDuration turns a
 * "time=hh:mm:ss.xx" fragment into a percentage of that length. Copy and parse failures are mostly
 * caught and reported through the return value rather than thrown.
 */
package com.belsatra.picstunanimationeffect.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Scanner;
import java.util.regex.Pattern;

public class FileUtils {


    /**
     * Always copies the FONT_REGULAR asset, whatever the target file is called. Returns true only
     * if opening, copying and flushing all finished without an exception. Try-with-resources
     * closes both streams even on failure.
     */
    public static boolean copyAssetToSDCard1(Context context, File file) {

        boolean success = false;
        try {
            String fontname = AppUtils.FONT_REGULAR;
            AssetManager assetManager = context.getAssets();
            try (InputStream input = assetManager.open(fontname);
                 OutputStream output = new FileOutputStream(file)) {
                copyFile(input, output);
                output.flush();
            }
            success = true;
        } catch (Exception e) {
            Log.e("copyToSDCard", e.toString());
            e.printStackTrace();
        }
        return success;
    }


    /**
     * Closes neither stream, because the caller owns them. It stops when read returns -1 and
     * writes only the bytes actually read, so a short final chunk is not padded.
     */
    private static void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while (true) {
            if (!((read = in.read(buffer)) != -1)) break;
            out.write(buffer, 0, read);
        }

    }

    /**
     * Writes to path/filename.mp4, replacing any existing file. The absolute path is returned in
     * every case, even when opening the resource or writing failed, so the return value alone does
     * not show success.
     */
    public static String copyRawResToSdcard(Context context, int rawRes, String filename, File path) {
        File sdDir = new File(path + "/" + filename + ".mp4");

        if (sdDir.exists()) {
            sdDir.getAbsolutePath();
        }

        InputStream myInput = null;
        FileOutputStream outFile = null;
        try {

            myInput = context.getResources().openRawResource(rawRes);

        } catch (Throwable e) {
        }

        try {
            outFile = new FileOutputStream(sdDir.getAbsolutePath());
            try {
                // The buffer is sized from available(), the number of bytes the raw stream reports
                // as readable without blocking.
                byte[] buffer = new byte[myInput.available()];
                int length;
                // transfer bytes from the inputfile to the outputfile
                while ((length = myInput.read(buffer)) > 0) {
                    outFile.write(buffer, 0, length);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Close the streams
            myInput.close();
            outFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {

            // Runs on every path, so the streams are also closed when the copy above threw before
            // reaching its own close calls.
            try {
                if (myInput != null) {
                    myInput.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outFile != null) {
                    outFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sdDir.getAbsolutePath();
    }

    /**
     * Copies to a fixed name with the source extension. Example: "/a/pic.jpg" becomes path +
     * "/backround.jpg". Each call overwrites the previous copy. filepath must contain ".";
     * otherwise substring throws before the try block. Returns null when the copy fails.
     */
    public static String copyToSdcard(String filepath, File path) {
        InputStream in = null;
        FileOutputStream out = null;
        String sdDir = path + "/" + "backround";
        sdDir += filepath.substring(filepath.lastIndexOf("."));

        try {
            in = new FileInputStream(new File(filepath));
            out = new FileOutputStream(new File(sdDir));

            //transfer bytes from the inputfile to the outputfile
            byte[] buffer = new byte[1024];
            int length;
            while ((length = in.read(buffer)) > 0) {
                out.write(buffer, 0, length);
            }

            out.close();
        } catch (Throwable e) {
            e.printStackTrace();
            // A null return signals the failure to the caller; a partially written file may remain
            // at the target.
            sdDir = null;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sdDir;
    }

    /**
     * Also creates any missing parent folders. The mkdirs result is ignored, so the folder is not
     * guaranteed to exist afterwards.
     */
    public static void createFolder(File folder) {
        if (!folder.exists()) {
            folder.mkdirs();
        }

    }

    /**
     * Returns null when the subfolder is missing or is not a directory, so callers must check for
     * null. The order of the array from listFiles is unspecified.
     */
    public static File[] getServerVideos(String filename) {
        File file = new File(AppUtils.serverVideos + "/" + filename);
        if (file.exists() && file.isDirectory()) {
            return file.listFiles();
        }

        return null;

    }

    /**
     * Returns 0 when the source cannot be opened or has no duration tag, because the exception is
     * swallowed. The tag is in milliseconds and is divided by 1000, truncating to whole seconds.
     */
    public static long overLayDuration(String path) {
        long duration = 0;
        MediaMetadataRetriever meta = new MediaMetadataRetriever();
        try {
            meta.setDataSource(path);

            long sec = Long.parseLong(meta.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))/1000;
            int hrs = (int) (sec/3600);
            int rem = (int) (sec-hrs*3600);
            sec = rem % 60;
            duration = sec;
        } catch (Exception e) {
        } finally {
            try {
                meta.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return duration;
    }

    /**
     * Example: duration 180 and output containing "time=00:01:30.50" give sec 30.5, min 60 and hrs
     * 0, so (90.5/180)*100 = 50.27, returned as 50. Missing or malformed time fields yield 0
     * through the catch-all. A duration of 0 with a non-zero time divides to infinity, which the
     * int cast turns into Integer.MAX_VALUE.
     */
    public static int processDuration(long duration, String results) {
        int progress = 0;
        try {
            double totalsec = duration;
            String[] timestr = null;
            Scanner cons = new Scanner(results);

            // The lookbehind captures the run of digits, colons and dots after the first "time=".
            // A horizon of 0 means the whole input is searched.
            String time = cons.findWithinHorizon(Pattern.compile("(?<=time=)[\\d:.]*"), 0);

            if (time != null) {
                timestr = time.split(":");
                double sec = Double.parseDouble(timestr[2]);
                int hrs = Integer.parseInt(timestr[0])*3600;
                int min = Integer.parseInt(timestr[1])*60;
                progress = (int) (((sec+min+hrs)/totalsec)*100);
            }
        } catch (Throwable e) {
        }
        return progress;
    }

}
