/*
 * Holds app-wide constants and helpers for the saved videos. The constants cover broadcast
 * actions, storage paths under external storage, the font asset, and the effect category names and
 * drawable icons. getVideoInFolder lists the .mp4 files in the save folder named by the folderSave
 * string resource, wraps each one as a Video and sorts them with NewestFirst so the latest file
 * comes first. deleteFile removes a file and asks the media scanner to rescan its path. The path
 * fields are built once, from the external storage directory, when the class loads.
 */
package com.belsatra.picstunanimationeffect.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;

import com.belsatra.picstunanimationeffect.R;
import com.belsatra.picstunanimationeffect.model.Video;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class AppUtils {
    public static final String ACTION__FILTER_USE = "com.outthinking.videoonphoto.usefilter";
    public static final String ACTION__FILES_CHANGED = "com.sigmacode.picstun.fileschanged";
    public static String MODE = "Mode";
        public static String NORMAL_MODE = "Normal", SELFIE_MODE = "Selfie";
        public static String FONT_REGULAR = "fonts/GOTHIC.TTF";
    /**
     * The derived folder fields below are computed from this value once, at class initialization.
     * Reassigning it later does not update BICHOOSER_PATH, TEMP_APP_FOLDER or serverVideos.
     */
    public static String APP_FOLDER = Environment.getExternalStorageDirectory() + "/PicStun/";
    public static String APP_NAME = "PicStun";
    public static String BICHOOSER_PATH = APP_FOLDER + APP_NAME + " Pictures/";
    public static int RAW_FILE_LENGTH = 15;
    public static String TEMP_APP_FOLDER = APP_FOLDER + "/temp/";
    public static String[] categories = {"Fire", "Fireworks", "Frames", "Horror",
            "Lighting", "Love", "Nature", "Particles",
            "Sparkles", "Special", "Sports", "Anniversary",
            "Cartoon", "Emoticons", "Festival"};


    /**
     * Index-aligned with subCategories: both list 19 entries in the same order, so position i in
     * one array matches position i in the other.
     */
    public static int[] categoryIcons = {R.drawable.fire, R.drawable.fireworks, R.drawable.frames, R.drawable.horror,
            R.drawable.lighting, R.drawable.love, R.drawable.natutre, R.drawable.particals, R.drawable.sparkles,
            R.drawable.special, R.drawable.sports, R.drawable.anniversary, R.drawable.cartoon, R.drawable.emoticons, R.drawable.festival
            , R.drawable.bokeh, R.drawable.glassbreak, R.drawable.rummy, R.drawable.smoke};
    /**
     * Root for downloaded effect folders; FileUtils.getServerVideos looks up a named subfolder
     * under it.
     */
    public static String serverVideos = APP_FOLDER+"/.Server/";

    public static String[] subCategories = {"Fire", "Fireworks", "Frames", "Horror",
            "Lighting", "Love", "Nature", "Particles",
            "Sparkles", "Special", "Sports", "Anniversary",
            "Cartoon", "Emoticons", "Festival", "Bokeh", "Glassbreak", "Rummy", "Smoke"};


    /**
     * Returns an empty list when external storage is not mounted, because itemDir then stays null
     * and the listing step is skipped. A missing save folder is created, so a first run yields an
     * empty list rather than a failure.
     */
    public static ArrayList<Video> getVideoInFolder(Context context) {
        ArrayList<Video> videos = new ArrayList<Video>();
        File itemDir = null;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            try {
                itemDir = new File(Environment.getExternalStorageDirectory()
                        .getAbsolutePath()
                        + context.getResources().getString(R.string.folderSave));
                if (!itemDir.exists()) {
                    try {
                        itemDir.mkdirs();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            }
        }
        // listFiles can return null on an I/O error. The resulting NullPointerException is caught
        // by the outer handler, and an empty list is still sorted and returned.
        if (itemDir != null && itemDir.isDirectory()) {
            try {
                File[] listFile = itemDir.listFiles();
                for (int i = 0; i < listFile.length; i++) {
                    try {
                        String path = listFile[i].getAbsolutePath();
                        long lastModified = listFile[i].lastModified();
                        String name = listFile[i].getName();
                        // Matches ".mp4" anywhere in the full path, not only as the suffix, so a
                        // name like clip.mp4.bak is also listed.
                        if (path.contains(".mp4")) {
                            try {
                                videos.add(new Video(lastModified,
                                        name, path));
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                            } catch (ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            } catch (Resources.NotFoundException e) {
                                e.printStackTrace();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            } catch (StackOverflowError e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (StackOverflowError e) {
                        e.printStackTrace();
                    }
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            }
        }
        // Sorting runs even when the list is empty or was cut short by a caught error, so callers
        // always get newest-first order.
        Collections.sort(videos, new AppUtils.NewestFirst());
        return videos;
    }

    /**
     * Orders by lastModified, descending, by comparing o2 before o1. For example, timestamps 200
     * and 100 compare as positive, which places 200 first. Long.compare avoids the overflow that
     * subtracting two longs and casting to int could cause.
     */
    public static class NewestFirst implements Comparator<Video> {

        @Override
        public int compare(Video o1, Video o2) {
            return Long.compare(o2.getLastModified(), o1.getLastModified());
        }
    }

    /**
     * The broadcast goes out whether or not delete succeeded. It tells the media scanner to
     * re-examine the path, so galleries drop a file that is gone.
     */
    public static void deleteFile(Context context, String path) {
        File file = new File(path);
        file.delete();
        Intent mediaScanIntent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);

    }


}
