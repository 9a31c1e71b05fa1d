/*
 * Checks the app's helpers without a full screen: the Data promotion lists, AppUtils video listing
 * and deletion, FileUtils copying, folder creation and duration parsing, and CameraPreview's
 * choice of size and rotation and its release of cameras. Each test gets its own temporary
 * directory for files it writes, while the external-storage and serverVideos tests use the app's
 * paths as Robolectric provides them.
 */
package com.belsatra.picstunanimationeffect.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;

import com.belsatra.picstunanimationeffect.Data;
import com.belsatra.picstunanimationeffect.R;
import com.belsatra.picstunanimationeffect.StartMoreAppItemObject;
import com.belsatra.picstunanimationeffect.model.Video;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import standin.StandInDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandInDevice.class, StandInDevice.Display.class})
public class HelpersTest {
    private Application app;
    private File dir;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A fresh temp directory per test keeps written files from carrying over into other tests.
        dir = Files.createTempDirectory("helpers").toFile();
    }

    // Reads a stream to its end and closes it, so streams opened inline in assertions are not left
    // open.
    private static byte[] bytes(InputStream in) throws Exception {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    // Uses the platform default charset and returns the same file, so calls such as
    // setLastModified can follow directly.
    private static File write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    @Test
    public void promotionListsAreFreshAndInWrittenOrder() {
        List<StartMoreAppItemObject> all = Data.getAllItemList();
        // 88 against 37 + 25 + 25 = 87 shows the full list is not just the three category lists
        // joined.
        assertEquals(88, all.size());
        assertEquals(37, Data.PhotographyApp().size());
        assertEquals(25, Data.VideoEditorApp().size());
        assertEquals(25, Data.EntertainmentApp().size());
        StartMoreAppItemObject first = all.get(0);
        assertEquals(R.mipmap.logo_mahendidesign, first.icon);
        assertEquals("Mahendi Design", first.title);
        assertEquals("https://play.google.com/store/apps/details?id=com.belsatra.latestmahendidesign", first.url);
        assertEquals("Video Mute", all.get(87).title);
        assertEquals("Best Status 2018", Data.EntertainmentApp().get(24).title);
        // After the returned list is cleared a new call still gives 88, so each call builds its
        // own list.
        all.clear();
        assertEquals(88, Data.getAllItemList().size());
    }

    @Test
    public void videoFolderListsMp4NewestFirstAndIsCreatedWhenMissing() throws Exception {
        // With storage mounted the first listing creates the missing folder and returns an empty
        // list.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.folderSave));
        assertFalse(folder.exists());
        assertTrue(AppUtils.getVideoInFolder(app).isEmpty());
        assertTrue(folder.isDirectory());
        write(new File(folder, "old.mp4"), "a").setLastModified(1000000);
        write(new File(folder, "new.mp4"), "b").setLastModified(3000000);
        // note.txt is left out because only .mp4 files are listed, and the newer time 3000000
        // comes first.
        write(new File(folder, "note.txt"), "c");
        List<Video> videos = AppUtils.getVideoInFolder(app);
        assertEquals(2, videos.size());
        assertEquals(3000000, videos.get(0).getLastModified());
        assertEquals(1000000, videos.get(1).getLastModified());

        // Unmounted storage gives an empty list even though the folder and its files still exist.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertTrue(AppUtils.getVideoInFolder(app).isEmpty());
    }

    @Test
    public void deleteFileRemovesItAndAsksForARescan() throws Exception {
        File video = write(new File(dir, "clip.mp4"), "v");
        // Deleting also broadcasts a media scanner request whose data is the file URI of the
        // deleted path.
        AppUtils.deleteFile(app, video.getPath());
        assertFalse(video.exists());
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(video), scan.getData());
    }

    @Test
    public void copiesAssetRawResourceAndFile() throws Exception {
        File font = new File(dir, "font.ttf");
        // The copy must equal the AppUtils.FONT_REGULAR asset byte for byte; a missing parent
        // folder or an unwritable target such as /dev/full gives false instead of an exception.
        assertTrue(FileUtils.copyAssetToSDCard1(app, font));
        assertArrayEquals(bytes(app.getAssets().open(AppUtils.FONT_REGULAR)), Files.readAllBytes(font.toPath()));
        assertFalse(FileUtils.copyAssetToSDCard1(app, new File(dir, "missing/font.ttf")));
        assertFalse(FileUtils.copyAssetToSDCard1(app, new File("/dev/full")));
        // Throws on the first read and fails the test on any second read, proving copyFile stops
        // at the first error and lets it propagate; reflection is used because copyFile is not
        // public.
        InputStream broken = new InputStream() {
            private int reads;

            @Override
            public int read() throws IOException {
                if (reads++ > 0) throw new AssertionError("read again after it failed");
                throw new IOException("broken");
            }
        };
        Method copyFile = FileUtils.class.getDeclaredMethod("copyFile", InputStream.class, OutputStream.class);
        copyFile.setAccessible(true);
        try {
            copyFile.invoke(null, broken, OutputStream.nullOutputStream());
            fail();
        } catch (InvocationTargetException e) {
            // invoke wraps the thrown exception, so the IOException from the stream is its cause.
            assertEquals("broken", e.getCause().getMessage());
        }

        // The raw resource is written as the given name plus .mp4 in dir, and the returned
        // absolute path must match.
        String raw = FileUtils.copyRawResToSdcard(app, R.drawable.fire, "clip", dir);
        assertEquals(new File(dir, "clip.mp4").getAbsolutePath(), raw);
        assertArrayEquals(bytes(app.getResources().openRawResource(R.drawable.fire)), Files.readAllBytes(new File(raw).toPath()));

        File picture = write(new File(dir, "pic.jpg"), "picture");
        // The copy always goes to backround.jpg in dir, whatever the source's name, and a missing
        // source gives null.
        String copy = FileUtils.copyToSdcard(picture.getPath(), dir);
        assertEquals(dir + "/backround.jpg", copy);
        assertEquals("picture", new String(Files.readAllBytes(new File(copy).toPath())));
        assertNull(FileUtils.copyToSdcard(dir + "/missing.jpg", dir));
    }

    @Test
    public void createsFoldersAndListsServerVideos() throws Exception {
        // Before the folder exists the listing is null, not an empty array.
        assertNull(FileUtils.getServerVideos("Fire"));
        File folder = new File(AppUtils.serverVideos + "/Fire");
        FileUtils.createFolder(folder);
        assertTrue(folder.isDirectory());
        write(new File(folder, "fire1.mp4"), "f");
        assertEquals("fire1.mp4", FileUtils.getServerVideos("Fire")[0].getName());
    }

    @Test
    public void durationsAreReadFromMetadataAndProgressText() {
        // 3725000 ms is 1 h 2 min 5 s, and the expected 5 is that seconds part; a path with no
        // metadata gives 0.
        ShadowMediaMetadataRetriever.addMetadata("/clip.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "3725000");
        assertEquals(5, FileUtils.overLayDuration("/clip.mp4"));
        assertEquals(0, FileUtils.overLayDuration("/unknown.mp4"));

        // The first time= value, 00:01:30.50 or 90.5 s, over 181 gives 50 percent; the later 120 s
        // would give 66, so only the first match counts, and text with no time= gives 0.
        assertEquals(50, FileUtils.processDuration(181, "frame=10 time=00:01:30.50 bitrate=1 time=00:02:00.00"));
        assertEquals(0, FileUtils.processDuration(180, "frame=10 size=1kB"));
    }

    @Test
    public void cameraPreviewSizesTurnsRestartsAndReleasesTheCamera() {
        StandInDevice.install();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Camera back = Camera.open(0);
        CameraPreview preview = new CameraPreview(activity, back, 0);
        // Laid out at 320x240, setCamera gives the back camera a 320-wide preview, display
        // orientation 90, an angle of 90 and the portrait parameter.
        preview.layout(0, 0, 320, 240);
        preview.setCamera(back, 0);
        assertEquals(320, back.getParameters().getPreviewSize().width);
        assertEquals(90, shadowOf(back).getDisplayOrientation());
        assertEquals(90, preview.getRoatationAngle());
        assertEquals("portrait", back.getParameters().get("orientation"));

        Camera front = Camera.open(1);
        // Once video sizes are set, refreshCamera stops the back preview, starts the front one on
        // the same holder and picks the 640-wide size.
        front.getParameters().set("video-size-values", "640x480,1280x720");
        preview.refreshCamera(front, 1);
        assertFalse(shadowOf(back).isPreviewing());
        assertTrue(shadowOf(front).isPreviewing());
        assertSame(preview.getHolder(), shadowOf(front).getPreviewDisplay());
        assertEquals(640, front.getParameters().getPreviewSize().width);
        assertEquals(90, shadowOf(front).getDisplayOrientation());
        // The front camera also turns the display by 90 but reports an angle of 270.
        assertEquals(270, preview.getRoatationAngle());

        // releasePreviewCamera and surfaceDestroyed each release whichever camera is set at the
        // time.
        preview.releasePreviewCamera();
        assertTrue(shadowOf(front).isReleased());
        preview.setCamera(back, 0);
        preview.surfaceDestroyed(preview.getHolder());
        assertTrue(shadowOf(back).isReleased());
    }
}
