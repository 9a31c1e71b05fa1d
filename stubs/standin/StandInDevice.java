package standin;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the device under Robolectric, not a real camera or GPU: a back camera (id 0) and a
 * front camera (id 1) that open only with the CAMERA permission, OpenGL ES 2.0, and a takePicture
 * that hands the jpeg callback a real JPEG of the picture size set on the camera's parameters;
 * {@link Display} gives a SurfaceView's holder a surface to show a preview on. Register them with
 * {@code @Config(shadows = ...)} and call {@link #install}.
 */
@Implements(Camera.class)
public class StandInDevice extends ShadowCamera {
    /** What every camera of the device supports; a test may change them before the camera opens. */
    public static String[] focusModes;
    public static String[] flashModes;
    /** The camera opened last. */
    public static Camera lastOpened;
    /** When set, takePicture throws it, as a failing camera does. */
    public static RuntimeException pictureFailure;

    @RealObject
    private Camera realCamera;
    private boolean configured;

    public static void install() {
        Context context = RuntimeEnvironment.getApplication();
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        focusModes = new String[]{Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE};
        flashModes = new String[]{Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_TORCH};
        lastOpened = null;
        pictureFailure = null;
        ConfigurationInfo gles = new ConfigurationInfo();
        gles.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles);
        // A device has been up a while: elapsedRealtime counts from boot.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
    }

    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        addCameraInfo(id, info);
    }

    @Implementation
    protected static Camera open(int cameraId) {
        if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            throw new RuntimeException("Fail to connect to camera service");
        }
        lastOpened = ShadowCamera.open(cameraId);
        return lastOpened;
    }

    @Implementation
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        if (!configured) {
            configured = true;
            ShadowCamera.ShadowParameters shadow = Shadow.extract(parameters);
            shadow.setSupportedFocusModes(focusModes);
            shadow.setSupportedFlashModes(flashModes);
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            if (flashModes.length > 0) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            }
        }
        return parameters;
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (pictureFailure != null) {
            throw pictureFailure;
        }
        Camera.Size size = getParameters().getPictureSize();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        super.takePicture(shutter, raw, null);
        if (jpeg != null) {
            jpeg.onPictureTaken(out.toByteArray(), realCamera);
        }
    }

    /** The device's display: a SurfaceView's holder has a surface, as once it is on screen. */
    @Implements(SurfaceView.class)
    public static class Display extends ShadowSurfaceView {
        private final SurfaceHolder holder = new FakeSurfaceHolder() {
            private final Surface surface = new Surface();

            @Override
            public Surface getSurface() {
                return surface;
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }
}
