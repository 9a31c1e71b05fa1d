/*
 * Drives SelfieActivity under Robolectric with StandInDevice installed. The tests cover permission
 * requests, opening and switching cameras, the flash, timer and grid controls, and the capture
 * path that saves a JPEG and hands its path to MainActivity. Every launch goes through the
 * package's launcher intent, so the manifest must name SelfieActivity as launcher. Virtual time
 * moves only when the main looper is idled, which is how the one-second background hide, the
 * 2.5-second click guards and the countdown are reached.
 */
package com.belsatra.picstunanimationeffect;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.picstunanimationeffect.utils.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import jp.co.cyberagent.android.gpuimage.util.Rotation;
import standin.StandInDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics mode gives real bitmaps, so the saved JPEG decodes to its true size and the
 * drawn grid has pixels that can be read back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandInDevice.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieActivityTest {
    /**
     * Order matters: it is compared with the activity's request for code 111, and PERMS[1] is used
     * alone as the storage permission.
     */
    private static final String[] PERMS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Parallel to PERMS, so both arrays have two entries even when a callback names only one
     * permission.
     */
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
    private Application app;
    private ActivityController<SelfieActivity> controller;
    private SelfieActivity activity;

    @Before
    public void setUp() {
        // install runs before each test; tests that change StandInDevice fields such as focusModes
        // or pictureFailure do so after this and before launch.
        app = RuntimeEnvironment.getApplication();
        StandInDevice.install();
    }

    /**
     * Adds only the listed grants and nothing here revokes earlier ones, so a bare launch() later
     * in a test still has what was granted before, unless the test denied it.
     */
    private void launch(String... granted) {
        shadowOf(app).grantPermissions(granted);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails at once if the manifest's launcher is another class, so every test enters through
        // the real entry point.
        assertEquals(SelfieActivity.class.getName(), launcher.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so it is already asking for
        // permissions or opening a camera when this returns.
        controller = Robolectric.buildActivity(SelfieActivity.class, launcher).setup();
        activity = controller.get();
    }

    private void idle(long millis) {
        // Runs main-looper tasks due within millis of virtual time; idle(0) runs only what is
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /** Robolectric runs the countdown's fades whole at the next idle, so only idle to act. */
    private void click(int id) {
        view(id).performClick();
    }

    private String shown(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Camera camera() {
        // Null until any camera is opened, which is how a test sees that none was opened.
        return StandInDevice.lastOpened;
    }

    private void tap() {
        // A down and up pair 50 ms apart at (50,50) on the preview, followed by idle(0) so posted
        // work runs without moving the clock toward the 2.5-second guard.
        long now = SystemClock.uptimeMillis();
        view(R.id.surfaceView).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view(R.id.surfaceView).dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        idle(0);
    }

    /** The next activity started, past the system's permission dialogs. */
    private Intent startedActivity() {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Checks MainActivity started and shows the square crop of the 800x600 shot, saved in folder. */
    private void checkShowsPicture(Intent intent, String folder) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        String path = intent.getStringExtra("selfieImage");
        // Compares parent folders as absolute paths, so a relative folder constant still matches
        // where the file was written.
        assertEquals(new File(folder).getAbsolutePath(), new File(path).getParent());
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(600, saved.getWidth());
        assertEquals(600, saved.getHeight());
        // Building MainActivity from the same intent checks that the next screen can decode the
        // path and shows the 600-pixel bitmap in the first child of its content.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ImageView shown = (ImageView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(600, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
        // Leaving for the picture screen must also have released the camera.
        assertTrue(shadowOf(camera()).isReleased());
    }

    @Test
    public void opensFrontCameraWithItsSettings() {
        launch(Manifest.permission.CAMERA);
        // Under the default installed camera list, id 1 is the camera the activity opens first.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        Camera.Parameters parameters = camera().getParameters();
        assertEquals(640, parameters.getPreviewSize().width);
        assertEquals(480, parameters.getPreviewSize().height);
        assertEquals(800, parameters.getPictureSize().width);
        assertEquals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, parameters.getFocusMode());
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, parameters.getFlashMode());
        assertEquals(Rotation.ROTATION_270, activity.mGPUImage.getRenderer().getRotation());
        // GPUImage's camera set-up swaps the axes: the mirror shows as a vertical flip.
        assertTrue(activity.mGPUImage.getRenderer().isFlippedVertically());
        assertEquals(View.VISIBLE, view(R.id.iv_switch_camera).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.gridlineView).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.background).getVisibility());
        // After one idle second the background overlay has to be hidden.
        idle(1000);
        assertEquals(View.INVISIBLE, view(R.id.background).getVisibility());

        // With the list cut to one back camera at id 0, the activity opens it, hides the switch
        // button and does not flip the image.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        ShadowCamera.addCameraInfo(0, back);
        launch();
        assertEquals(View.GONE, view(R.id.iv_switch_camera).getVisibility());
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertFalse(activity.mGPUImage.getRenderer().isFlippedVertically());
    }

    @Test
    public void asksForCameraAndOpensItOnlyWhenGranted() {
        launch();
        assertNull(camera());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Code 111 asks for camera and storage together; the result below must arrive with the
        // same code.
        assertEquals(111, request.requestCode);
        assertArrayEquals(PERMS, request.requestedPermissions);
        // The grant is recorded before the callback, as on a device, where the permission is
        // already held when the result arrives.
        shadowOf(app).grantPermissions(PERMS);
        activity.onRequestPermissionsResult(111, PERMS, GRANTED);
        assertNotNull(camera());
        assertFalse(activity.isFinishing());

        // Denying both and answering DENIED must finish the screen instead of leaving it without a
        // camera.
        shadowOf(app).denyPermissions(PERMS);
        launch();
        activity.onRequestPermissionsResult(111, PERMS, DENIED);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void switchesCameraOncePerTwoAndAHalfSeconds() {
        launch(Manifest.permission.CAMERA);
        Camera front = camera();
        click(R.id.iv_switch_camera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        // Switching releases the front camera and opens id 0.
        assertTrue(shadowOf(front).isReleased());
        Camera back = camera();
        // A second click inside the 2.5-second guard is ignored, so the same back camera stays
        // open.
        click(R.id.iv_switch_camera);
        assertSame(back, camera());
        // Once 2500 ms have passed the guard has lapsed and the switch returns to id 1.
        idle(2500);
        click(R.id.iv_switch_camera);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void flashButtonCyclesFlashTorchAndOff() {
        launch(Manifest.permission.CAMERA);
        int[] buttons = {R.id.noflash, R.id.flash, R.id.torch};
        // Pressing buttons[i] sets modes[i]: noflash turns the flash on, flash selects torch,
        // torch turns it off.
        String[] modes = {Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_OFF};
        for (int i = 0; i < 3; i++) {
            click(buttons[i]);
            assertEquals(modes[i], camera().getParameters().getFlashMode());
            for (int j = 0; j < 3; j++) {
                // Only the next button, (i + 1) % 3, stays visible: after torch (i=2), noflash
                // (j=0) is shown again.
                assertEquals(j == (i + 1) % 3 ? View.VISIBLE : View.INVISIBLE, view(buttons[j]).getVisibility());
            }
        }
    }

    @Test
    public void timerCyclesThroughItsSecondsAndBlocksTapToCapture() {
        launch(Manifest.permission.CAMERA);
        int[] seconds = {3, 5, 10, 15};
        int[] icons = {R.drawable.ic_text_icon1, R.drawable.ic_text_icon2, R.drawable.ic_text_icon3, R.drawable.ic_text_icon4};
        // The first click on timer selects 3 s; each click on timerTextView then steps to 5, 10
        // and 15, and the fourth click returns to no timer.
        click(R.id.timer);
        for (int i = 0; i < 4; i++) {
            assertEquals(String.valueOf(seconds[i]), shown(R.id.time_set));
            assertEquals(View.VISIBLE, view(R.id.timerTextView).getVisibility());
            assertEquals(View.INVISIBLE, view(R.id.timer).getVisibility());
            assertEquals(icons[i], shadowOf(((ImageView) view(R.id.timerTextView)).getDrawable()).getCreatedFromResId());
            // Tap-to-capture stays disabled while any timer is set.
            assertFalse(view(R.id.taptotakepic).isEnabled());
            click(R.id.timerTextView);
        }
        // With no timer the text is empty, the timer button is back and tap-to-capture is enabled
        // again.
        assertEquals("", shown(R.id.time_set));
        assertEquals(View.VISIBLE, view(R.id.timer).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.timerTextView).getVisibility());
        assertTrue(view(R.id.taptotakepic).isEnabled());
    }

    @Test
    public void tapOnPreviewCapturesOnlyWhenTurnedOnAndNotTwiceWithinTwoAndAHalfSeconds() {
        launch(PERMS);
        // Before taptotakepic is pressed a tap starts nothing; right after pressing it a tap still
        // starts nothing, and only after 2500 idle ms does a tap capture into TEMP_APP_FOLDER.
        tap();
        assertNull(startedActivity());
        click(R.id.taptotakepic);
        tap();
        assertNull(startedActivity());
        idle(2500);
        tap();
        checkShowsPicture(startedActivity(), AppUtils.TEMP_APP_FOLDER);
    }

    @Test
    public void gridButtonShowsAndHidesTheDrawnGrid() {
        launch(Manifest.permission.CAMERA);
        View grid = view(R.id.gridlineView);
        click(R.id.grid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        Bitmap drawn = Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888);
        grid.draw(new Canvas(drawn));
        // Shifting right by 24 keeps the ARGB alpha byte, so a nonzero value means a line was
        // painted there; (10,10) must be fully transparent, away from every line.
        assertTrue(drawn.getPixel(grid.getWidth() / 4, 10) >>> 24 > 0);
        assertTrue(drawn.getPixel(10, grid.getHeight() * 3 / 4) >>> 24 > 0);
        assertEquals(0, drawn.getPixel(10, 10));
        click(R.id.grid);
        assertEquals(View.INVISIBLE, grid.getVisibility());
    }

    @Test
    public void captureCountsDownFocusesAndSavesTheSquarePicture() {
        // With auto focus as the only mode, the shot must request focus and wait for its callback.
        StandInDevice.focusModes = new String[]{Camera.Parameters.FOCUS_MODE_AUTO};
        launch(PERMS);
        click(R.id.timer);
        click(R.id.button_capture);
        // The countdown begins at the 3 s chosen by the single timer click, with the capture
        // button disabled.
        assertEquals("3", shown(R.id.time_set));
        assertFalse(view(R.id.button_capture).isEnabled());
        // 3000 ms end the countdown, but no picture is taken until the focus callback reports
        // success.
        idle(3000);
        assertTrue(shadowOf(camera()).hasRequestedAutoFocus());
        assertNull(startedActivity());
        shadowOf(camera()).invokeAutoFocusCallback(true, camera());
        Intent intent = startedActivity();
        checkShowsPicture(intent, AppUtils.TEMP_APP_FOLDER);
        // The extras pass the front camera id 1, zero flag and filter positions and the mode;
        // rotation is only checked to be present.
        assertEquals(AppUtils.SELFIE_MODE, intent.getStringExtra(AppUtils.MODE));
        assertEquals(1, intent.getIntExtra("cameraId", -1));
        assertEquals(0, intent.getIntExtra("flag", -1));
        assertEquals(0, intent.getIntExtra("filterPos", -1));
        assertTrue(intent.hasExtra("rotation"));
    }

    @Test
    public void captureWithoutWritePermissionAsksAndSavesInAppFolder() {
        // With only the camera granted, capturing asks for storage with code 110 and waits.
        launch(Manifest.permission.CAMERA);
        click(R.id.button_capture);
        idle(0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(110, request.requestCode);
        assertNull(startedActivity());
        shadowOf(app).grantPermissions(PERMS);
        activity.onRequestPermissionsResult(110, new String[]{PERMS[1]}, GRANTED);
        // Storage granted through the callback sends the picture to APP_FOLDER, not the temp
        // folder used when storage was granted at launch.
        checkShowsPicture(startedActivity(), AppUtils.APP_FOLDER);

        shadowOf(app).denyPermissions(PERMS[1]);
        launch();
        click(R.id.button_capture);
        idle(0);
        // Denying storage here finishes the screen.
        activity.onRequestPermissionsResult(110, new String[]{PERMS[1]}, DENIED);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void countdownGoesOnAfterLeavingAndComingBack() {
        launch(PERMS);
        click(R.id.timer);
        click(R.id.button_capture);
        // Pausing and stopping release the camera, and 5000 ms while stopped must not fire the
        // shot.
        controller.pause().stop();
        assertTrue(shadowOf(camera()).isReleased());
        idle(5000);
        assertNull(startedActivity());
        // On return the countdown shows 3 again and completes after a further 3000 ms.
        controller.restart().resume();
        assertEquals("3", shown(R.id.time_set));
        idle(3000);
        checkShowsPicture(startedActivity(), AppUtils.TEMP_APP_FOLDER);
    }

    @Test
    public void backCancelsThePendingShotAndCloses() {
        launch(PERMS);
        click(R.id.timer);
        click(R.id.button_capture);
        // Back during the countdown releases the camera, finishes, and drops the pending shot, so
        // nothing starts even after 5000 ms.
        activity.onBackPressed();
        assertTrue(shadowOf(camera()).isReleased());
        assertTrue(activity.isFinishing());
        idle(5000);
        assertNull(startedActivity());
    }

    @Test
    public void failedCaptureToastsAndRestartsTheScreen() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // With an accelerometer present the activity registers exactly one sensor listener, which
        // must be gone after destroy.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        launch(PERMS);
        assertEquals(1, shadowOf(sensors).getListeners().size());
        // pictureFailure is set before the click, so capturing meets this failure; the activity
        // must toast, finish and relaunch itself.
        StandInDevice.pictureFailure = new RuntimeException("takePicture failed");
        click(R.id.button_capture);
        idle(0);
        assertEquals("There is some problem in capturing the image, try again", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(SelfieActivity.class.getName(), startedActivity().getComponent().getClassName());
        controller.destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }
}
