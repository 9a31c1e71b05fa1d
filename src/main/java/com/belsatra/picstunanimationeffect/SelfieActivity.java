/*
 * Runs a selfie camera screen that previews through GPUImage on a GLSurfaceView, takes a photo
 * after an optional countdown, crops it to a centred square, saves it and hands the saved path to
 * MainActivity. The inner CameraLoader owns the android.hardware.Camera: it is opened in onResume,
 * released in onStop, and reopened whenever the camera or the flash mode changes, because
 * setUpCamera is the only place camera parameters are applied. A capture runs startCaptureImage,
 * then the delayed mCaptureRunnable, an optional autofocus, takePicture, onPictureTaken and
 * startMainActivity, while resetchanges cancels pending work and releases the camera. Shared state
 * includes the timer length in time, the remaining countdown saved across a pause, and the static
 * rotation and cameraChoice values that outlive one instance of the activity.
 */
package com.belsatra.picstunanimationeffect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.PermissionChecker;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belsatra.picstunanimationeffect.camera.CameraHelper;
import com.belsatra.picstunanimationeffect.utils.AppUtils;
import com.belsatra.picstunanimationeffect.utils.GridLineView;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

@SuppressLint("WrongConstant")
public class SelfieActivity extends FileHandlerActivity implements View.OnClickListener {
    /**
     * Upper bound on picture width used by determineBestSize; combined with its 4:3 test, 1280x960
     * is the largest size it can choose.
     */
    static final int PICTURE_SIZE_MAX_WIDTH = 1280;
    /**
     * Latest raw device orientation in degrees, written by orientationListener and sent to
     * MainActivity as the "rotation" extra; being static, it outlives one instance of the
     * activity.
     */
    private static int rotation;
    /**
     * Static selector read by CameraLoader.onResume when exactly two cameras exist, and written by
     * CameraLoader.switchCamera.
     */
    private static int cameraChoice = 0;
    /**
     * Holds the cropped capture from onPictureTaken until it is saved; it is a field so the
     * permission result for code 110 can still save it after the dialog closes.
     */
    private Bitmap cap_bitmap = null;
    private CameraHelper mCameraHelper;
    private CameraLoader mCamera;
    private GLSurfaceView glSurfaceView;
    public GPUImage mGPUImage;
    /**
     * Set by startCaptureImage and cleared by startMainActivity; while it is true, onPause cancels
     * the pending shot and onResume may restart the countdown.
     */
    boolean cap_clicked = false;
    /**
     * Value currently shown by countDown, updated each second. onPause copies it into
     * count_onresume, which onResume uses both as the restart value and as the new delay in
     * seconds.
     */
    private int count_onpause = 0;
    private int count_onresume = 0;
    /**
     * Created in startCaptureImage, so it is null until the first capture starts; the code that
     * touches it earlier sits inside catch blocks.
     */
    private Handler captureHandler;
    /**
     * Runs when the countdown delay ends. With continuous-picture focus it shoots at once;
     * otherwise it asks for one autofocus and shoots in the callback whatever the focus result,
     * since the boolean is not read. A RuntimeException shows a toast, resets state, finishes and
     * restarts this activity with its own intent.
     */
    private Runnable mCaptureRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCamera.mCameraInstance != null) {
                try {
                    if (mCamera.mCameraInstance.getParameters().getFocusMode().equals(
                            Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        captureSelfie(mCamera);
                    } else {
                        mCamera.mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean b, Camera camera1) {
                                try {
                                    captureSelfie(mCamera);
                                } catch (RuntimeException e) {
                                    Toast.makeText(getApplicationContext(), "There is some problem in capturing the image, try again", Toast.LENGTH_SHORT).show();
                                    resetchanges();
                                    finish();
                                    startActivity(getIntent());
                                }
                            }
                        });
                    }
                } catch (RuntimeException e) {
                    Toast.makeText(getApplicationContext(), "There is some problem in capturing the image, try again", Toast.LENGTH_SHORT).show();
                    resetchanges();
                    finish();
                    startActivity(getIntent());
                }
            }
        }
    };
    /**
     * Index 0 (camera) gates the request in onCreate; index 1 (write external storage) gates
     * saving in onPictureTaken.
     */
    private String[] perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private int activeColor;
    private int deactiveColor;

    public ImageView timer;
    public ImageView GridToClick;
    public ImageView NoToFlash;
    public ImageView iv_switch_camera;
    public ImageView TapToFlash;
    public ImageView TapToTorch;
    public ImageView TapToClick;
    public ImageView capture;

    LinearLayout bottom_layout, bar2, bar3;

     private GridLineView mGridLines;
    private TextView fil_name;
    private TextView countdownText;
    public ImageView line;
    private TextView text_animation = null;
    private int filterPosition = 0;
    /**
     * Time of the last accepted tap capture or camera switch; both paths share it, so either
     * action within 2500 ms of the other is ignored.
     */
    private long mLastClickTime = 0;

    /**
     * Toggled by the taptotakepic button; when true, a single tap on the preview starts a capture.
     */
    private boolean isCaptureOnTap = false;
    /**
     * isFlashOn and isTorchOn are never both set by onClick: the pair cycles off, flash, torch,
     * then back to off, and setUpCamera maps them to a flash mode.
     */
    private boolean isFlashOn = false;
    private boolean isTorchOn = false;
    private View background;
    /**
     * Countdown length in seconds, cycled 0, 3, 5, 10, 15 and back to 0 by setTimer; 0 means the
     * capture is posted with no delay.
     */
    private int time = 0;
    public ImageView timer_text_imageview;
    /**
     * True until the first timer tap switches tap-to-capture off and disables TapToClick; setTimer
     * sets it again when time returns to 0.
     */
    private boolean tapTimer = true;

    /**
     * Dims the timer icon when a capture starts.
     */
    private void activeCapture() {
        timer.setColorFilter(deactiveColor);
    }

    private GestureDetector mGestureDetectorSignleTap;
    /**
     * Enabled in onCreate and disabled in onDestroy, so the sensor is only listened to while the
     * activity exists.
     */
    private OrientationEventListener orientationListener;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfie);

        Display display = getWindowManager().getDefaultDisplay();
        // Stores the display width in width, a field not declared in this class.
        width = display.getWidth();

        // Only the camera permission is checked here; if it is missing, both permissions are
        // requested with code 111, and a grant opens the camera from onRequestPermissionsResult.
        if (!hasPermission(perms[0]))
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
        activeColor = getResources().getColor(R.color.activeColor);
        deactiveColor = getResources().getColor(R.color.deactiveColor);
        timer = findViewById(R.id.timer);
        iv_switch_camera = findViewById(R.id.iv_switch_camera);
        capture = findViewById(R.id.button_capture);
        TapToClick = findViewById(R.id.taptotakepic);
        GridToClick = findViewById(R.id.grid);
        NoToFlash = findViewById(R.id.noflash);
        TapToFlash = findViewById(R.id.flash);
        timer_text_imageview = findViewById(R.id.timerTextView);
        TapToTorch = findViewById(R.id.torch);

        bottom_layout = findViewById(R.id.bottom_layout);

        mCameraHelper = new CameraHelper(this);
        mCamera = new CameraLoader();


        glSurfaceView = findViewById(R.id.surfaceView);
        fil_name = findViewById(R.id.filter_name);
        countdownText = findViewById(R.id.time_set);
        background = findViewById(R.id.background);
        bar2 = findViewById(R.id.bar2);
        bar3 = findViewById(R.id.bar3);
        line = findViewById(R.id.line);

        mGPUImage = new GPUImage(this);
        // Binds GPUImage to the surface so the camera set up later in CameraLoader.setUpCamera
        // renders its preview through it.
        mGPUImage.setGLSurfaceView(glSurfaceView);


        mGridLines = findViewById(R.id.gridlineView);
        // Configures a 4x4 grid of 1-pixel, half-transparent white lines, hidden until the grid
        // button shows it.
        mGridLines.setLineColor(Color.parseColor("#80FFFFFF"));
        mGridLines.setNumberOfColumns(4);
        mGridLines.setStrokeWidth(1);
        mGridLines.setNumberOfRows(4);
        mGridLines.setVisibility(View.INVISIBLE);

        orientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                rotation = orientation;
            }
        };
        orientationListener.enable();

        // The switch button is shown only when both a front and a back camera exist.
        if(!(mCameraHelper.hasFrontCamera() && mCameraHelper.hasBackCamera()))
            iv_switch_camera.setVisibility(View.GONE);

        fil_name.setVisibility(View.GONE);
        // Hides the background view one second after creation.
        background.postDelayed(new Runnable() {
            @Override
            public void run() {
                background.setVisibility(View.INVISIBLE);
            }
        }, 1000);
        setEventListeners();

        mGestureDetectorSignleTap = new GestureDetector(this, new SingleTapConfirm());
        // The listener returns true for every event it does not reject, including the down event,
        // so the view keeps receiving the rest of the gesture and the detector can recognise the
        // tap on the up event.
        glSurfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                    if (mGestureDetectorSignleTap.onTouchEvent(event)) {
                        try {
                            // Debounce: for example a tap at 10.0 s after an accepted one at 8.0 s
                            // is rejected, since 2.0 s is under the 2.5 s window.
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 2500) {
                                return false;
                            }
                            // The timestamp is updated before checking isCaptureOnTap, so a tap
                            // while tap-to-capture is off still starts a new 2.5 s window.
                            mLastClickTime = SystemClock.elapsedRealtime();
                            if (isCaptureOnTap) {
                                startCaptureImage();
                            } else {
                                return false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                return true;
            }
        });
    }

    /**
     * Returning true from onSingleTapUp makes GestureDetector.onTouchEvent report true for the up
     * event that ends a single tap; other gestures keep the default false results.
     */
    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    /**
     * Each of the three flash setters makes one of the flash, no-flash and torch icons visible and
     * highlighted and hides the other two, as they share one place in the bar.
     */
    private void activeNoFlash() {
        TapToFlash.setColorFilter(deactiveColor);
        TapToFlash.setVisibility(View.INVISIBLE);
        NoToFlash.setColorFilter(activeColor);
        NoToFlash.setVisibility(View.VISIBLE);
        TapToTorch.setColorFilter(deactiveColor);
        TapToTorch.setVisibility(View.INVISIBLE);

    }

    /**
     * Highlights the timer icon and dims the three flash icons' colours without changing which of
     * them is visible.
     */
    private void activeTimer() {
        TapToFlash.setColorFilter(deactiveColor);
        TapToTorch.setColorFilter(deactiveColor);
        NoToFlash.setColorFilter(deactiveColor);
        timer.setColorFilter(activeColor);
    }

    private void activeTorch() {
        TapToFlash.setColorFilter(deactiveColor);
        TapToFlash.setVisibility(View.INVISIBLE);
        NoToFlash.setColorFilter(deactiveColor);
        NoToFlash.setVisibility(View.INVISIBLE);
        TapToTorch.setColorFilter(activeColor);
        TapToTorch.setVisibility(View.VISIBLE);
    }

    private void activeflash() {
        TapToFlash.setColorFilter(activeColor);
        TapToFlash.setVisibility(View.VISIBLE);
        NoToFlash.setColorFilter(deactiveColor);
        NoToFlash.setVisibility(View.INVISIBLE);
        TapToTorch.setColorFilter(deactiveColor);
        TapToTorch.setVisibility(View.INVISIBLE);
    }

    /**
     * Wraps takePicture with the same toast, reset and restart recovery used by mCaptureRunnable.
     */
    private void captureSelfie(final CameraLoader camGLlocal) {
        try {
            takePicture();
        } catch (RuntimeException e) {
            Toast.makeText(getApplicationContext(), "There is some problem in capturing the image, try again", Toast.LENGTH_SHORT).show();
            resetchanges();
            finish();
            startActivity(getIntent());
        }
    }

    /**
     * Recycles only a non-null bitmap that has not already been recycled, so repeated calls on the
     * same bitmap do nothing.
     */
    private void clearBitmap(Bitmap bitmap) {
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Shows current, fades it out over 1000 ms, then calls itself with current - 1 from the
     * animation end, so one second passes per step. For example 3 shows 3, 2, 1 and then the empty
     * text at 0. Each call records the shown value in count_onpause.
     */
    private void countDown(final TextView view, final int current) {
        text_animation = view;

        if (current == 0) {
            text_animation.setText("");
        } else {
            text_animation.setText(String.valueOf(current));
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(1000);
            count_onpause = current;

            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    countDown(text_animation, current - 1);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            text_animation.startAnimation(animation);
        }
    }

    /**
     * Picks the picture size from the camera's supported sizes through determineBestSize.
     */
    private Camera.Size determineBestPictureSize(final Camera.Parameters parameters) {
        final List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
        return determineBestSize(sizes, PICTURE_SIZE_MAX_WIDTH);
    }

    /**
     * Returns the size whose aspect ratio is within 0.1 of w/h and whose height is closest to h.
     * With 640x480 (ratio 1.333), from 1280x720 (1.778, skipped), 800x600 (height diff 120) and
     * 640x480 (diff 0), it returns 640x480. A null list returns null.
     */
    private Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h) {
        final double ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) w / h;
        if (sizes == null)
            return null;
        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;
        int targetHeight = h;
        for (Camera.Size size : sizes) {
            try {
                double ratio = (double) size.width / size.height;
                if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) continue;
                if (Math.abs(size.height - targetHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight);
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();

            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (android.content.ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (android.content.res.Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (StackOverflowError e) {
                e.printStackTrace();
            }
        }
        // No size matched the aspect ratio: pick the closest height
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                try {
                    if (Math.abs(size.height - targetHeight) < minDiff) {
                        optimalSize = size;
                        minDiff = Math.abs(size.height - targetHeight);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return optimalSize;

    }

    /**
     * Below API 23 this returns true without checking, as install-time permissions apply; from API
     * 23 it asks PermissionChecker.
     */
    private boolean hasPermission(String perm) {
        return !isAboveLollipop() || PermissionChecker.checkSelfPermission(SelfieActivity.this, perm) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isAboveLollipop() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * Cancels the pending capture, clears the countdown text and animation, and releases the
     * camera. Every step sits in one try, so the first one that throws, such as captureHandler or
     * text_animation still being null before any capture, skips the remaining steps, camera
     * release included.
     */
    private void resetchanges() {
        try {
            captureHandler.removeCallbacks(mCaptureRunnable);
            captureHandler.removeMessages(0);
            text_animation.setAnimation(null);
            text_animation.setText("");
            countdownText.setText("");
            countdownText.setText(String.valueOf(0));
            // Calling countDown with 0 also points text_animation at countdownText and leaves it
            // showing the empty text.
            countDown(countdownText, 0);
            mCamera.releaseCamera();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void setEventListeners() {
        timer.setOnClickListener(this);
        iv_switch_camera.setOnClickListener(this);
        capture.setOnClickListener(this);
        TapToClick.setOnClickListener(this);
        GridToClick.setOnClickListener(this);
        NoToFlash.setOnClickListener(this);
        TapToFlash.setOnClickListener(this);
        timer_text_imageview.setOnClickListener(this);
        TapToTorch.setOnClickListener(this);
    }

    /**
     * Each call moves time one step along 0, 3, 5, 10, 15 and back to 0. Steps above 0 show the
     * matching timer badge through setValueOfTimer; the step back to 0 restores the plain timer
     * icon and turns tap-to-capture back on.
     */
    private void setTimer() {
        activeTimer();
        if (time == 0) {
            try {
                time = 3;
                setValueOfTimer(time, R.drawable.ic_text_icon1);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (time == 3) {
            try {
                time = 5;
                setValueOfTimer(time, R.drawable.ic_text_icon2);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (time == 5) {
            try {
                time = 10;
                setValueOfTimer(time, R.drawable.ic_text_icon3);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (time == 10) {
            try {
                time = 15;
                setValueOfTimer(time, R.drawable.ic_text_icon4);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (time == 15) {
            try {
                time = 0;
                timer.setVisibility(View.VISIBLE);
                timer_text_imageview.setVisibility(View.INVISIBLE);
                countdownText.setText("");
                tapTimer = true;
                timer.setColorFilter(deactiveColor);
                TapToClick.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Swaps the timer icon for the badge drawable and writes the number of seconds into
     * countdownText.
     */
    private void setValueOfTimer(int time, int resources) {
        timer.setVisibility(View.INVISIBLE);
        timer_text_imageview.setVisibility(View.VISIBLE);
        // The two-argument getDrawable with a theme exists from API 21; older versions use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                timer_text_imageview.setImageDrawable(getResources().getDrawable(resources, getApplicationContext().getTheme()));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                timer_text_imageview.setImageDrawable(getResources().getDrawable(resources));
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
        timer_text_imageview.setColorFilter(activeColor);
        countdownText.setText(time + "");
        countdownText.requestLayout();
    }

    /**
     * Disables every control for the countdown and posts mCaptureRunnable after time seconds; time
     * 5 gives a 5000 ms delay, and time 0 posts it to run as soon as possible.
     */
    private void startCaptureImage() {
        cap_clicked = true;
        activeCapture();
        Log.i("TAG", "startCaptureImage: ------");
        disableall();
        countDown(countdownText, time);
        captureHandler = new Handler();
        captureHandler.postDelayed(mCaptureRunnable, time * 1000);
    }

    /**
     * Uses the same 2500 ms debounce and timestamp as tap capture, then has CameraLoader release
     * the camera and open the next one.
     */
    private void switchCamera() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2500) {
            return;
        }
        try {
            mLastClickTime = SystemClock.elapsedRealtime();
            mCamera.switchCamera();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the JPEG callback is given; no shutter or raw callback is registered.
     */
    private void takePicture() {
        mCamera.mCameraInstance.takePicture(null, null, new Camera.PictureCallback() {

            // Crops the picture to a centered square
            private Bitmap processImage(Bitmap bitmap) {
                Bitmap newBitmap;
                // For a landscape 1280x960 capture the crop starts at x = 640 - 480 = 160, y = 0,
                // and is 960x960; a portrait image is cropped on the y axis the same way.
                if (bitmap.getWidth() >= bitmap.getHeight()){

                    newBitmap = Bitmap.createBitmap(
                            bitmap,
                            bitmap.getWidth()/2 - bitmap.getHeight()/2,
                            0,
                            bitmap.getHeight(),
                            bitmap.getHeight()
                    );

                }else{

                    newBitmap = Bitmap.createBitmap(
                            bitmap,
                            0,
                            bitmap.getHeight()/2 - bitmap.getWidth()/2,
                            bitmap.getWidth(),
                            bitmap.getWidth()
                    );
                }
                // The source is recycled here; the caller keeps the cropped bitmap in cap_bitmap.
                bitmap.recycle();
                return newBitmap;
            }

            @Override
            public void onPictureTaken(final byte[] data, Camera camera) {

                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at full size (sample size 1) in ARGB_8888 before the square crop.
                options.inSampleSize = 1;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPurgeable = true;
                options.inInputShareable = true;
                cap_bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                cap_bitmap = processImage(cap_bitmap);
                // Switches the preview surface to render only on request once the shot is in hand.
                glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
                // On a successful save this hands off and returns; if the write permission is
                // missing or saving throws, control falls through to a permission request with
                // code 110.
                if (hasPermission(perms[1])) {
                    try {
                        startMainActivity(saveBitmap(AppUtils.TEMP_APP_FOLDER, cap_bitmap));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ActivityCompat.requestPermissions(SelfieActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);
            }
        });
    }

    /**
     * Frees the cropped capture, hands the saved path, orientation, camera id and filter
     * position to MainActivity, then cancels timers and releases the camera.
     */
    public void startMainActivity(String selfiePath) {
        // The cropped bitmap is freed only after saveBitmap has returned its path.
        clearBitmap(cap_bitmap);
        Intent intent = new Intent(SelfieActivity.this, MainActivity.class);
        intent.putExtra(AppUtils.MODE, AppUtils.SELFIE_MODE);
        intent.putExtra("selfieImage", selfiePath);
        intent.putExtra("flag", 0);
        // Passes the raw orientation degrees last reported by the orientation listener.
        intent.putExtra("rotation", rotation);
        intent.putExtra("cameraId", mCamera.mCurrentCameraId);
        intent.putExtra("filterPos", filterPosition);
        startActivity(intent);
        cap_clicked = false;
        // Cancels timers and releases the camera after MainActivity has been started; cap_clicked
        // is already false, so a later onPause does not try to cancel a capture.
        resetchanges();
    }

    /**
     * Holds the open camera and its id for the activity. setUpCamera opens the camera only when
     * none is held, and releaseCamera nulls the field, so each release must come before opening a
     * different id.
     */
    private class CameraLoader {
        private Camera mCameraInstance;
        private int mCurrentCameraId;

        /**
         * Returns null when opening fails, since any Throwable from CameraHelper.openCamera is
         * caught here.
         */
        private Camera getCameraInstance(final int id) {
            Camera c = null;
            try {
                c = mCameraHelper.openCamera(id);

            } catch (Throwable e) {
                e.printStackTrace();
            }
            return c;
        }

        /**
         * Reports false when no camera is open, when no flash mode is reported, or when the
         * supported modes are missing, empty or only "off"; for example a list of just "off" gives
         * false, while "off" and "on" gives true.
         */
        private boolean hasFlash() {
            if (mCameraInstance == null) {
                return false;
            }
            Camera.Parameters parameters = mCameraInstance.getParameters();
            if (parameters.getFlashMode() == null) {
                return false;
            }
            List<String> supportedFlashModes = parameters.getSupportedFlashModes();
            if (supportedFlashModes == null || supportedFlashModes.isEmpty() || supportedFlashModes.size() == 1 && supportedFlashModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF)) {
                return false;
            }
            return true;
        }

        /**
         * Clears the preview callback and stops the preview before release; setting the field to
         * null lets the next setUpCamera open the camera again.
         */
        private void releaseCamera() {
            try {
                if (mCameraInstance != null) {
                    mCamera.mCameraInstance.setPreviewCallback(null);
                    mCameraInstance.stopPreview();
                    mCameraInstance.release();
                    mCameraInstance = null;
                }
            } catch (NullPointerException e) {
//                crashes bypassed
            }
        }

        /**
         * Opens the camera if needed, sets a preview size near 640x480, the picture size,
         * continuous-picture focus when supported and the flash mode from the flags, then hands
         * the camera to GPUImage with the display orientation. Any Throwable, including a null
         * camera from a failed open, is caught, leaving the preview not set up.
         */
        private void setUpCamera(final int id) {
            try {
                if (mCameraInstance == null) {
                    mCameraInstance = getCameraInstance(id);
                }
                Camera.Parameters parameters = mCameraInstance.getParameters();
                // 640x480 is the preview target, so a 4:3 preview within 0.1 of that ratio is
                // preferred.
                Camera.Size size = getOptimalPreviewSize(parameters.getSupportedPreviewSizes(), 640, 480);
                Camera.Size picturesize = determineBestPictureSize(parameters);
                parameters.setPreviewSize(size.width, size.height);
                parameters.setPictureSize(picturesize.width, picturesize.height);
                if (parameters.getSupportedFocusModes().contains(
                        Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }

                // Flash mode is only written when hasFlash reports a usable flash, so a front
                // camera without flash keeps its default mode.
                if (hasFlash()) {
                    try {
                        if (isFlashOn) {
                            try {
                                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else if (isTorchOn) {
                            try {
                                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Parameters take effect only here, which is why flash and camera changes reopen
                // the camera through this method.
                mCameraInstance.setParameters(parameters);
                CameraHelper.CameraInfo2 info = new CameraHelper.CameraInfo2();
                mCameraHelper.getCameraInfo(mCurrentCameraId, info);
                // Front-camera frames are mirrored horizontally so the preview looks like a
                // mirror.
                boolean flipHorizontal = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
                if (mCameraInstance != null) {
                    try {
                        mGPUImage.setUpCamera(mCameraInstance, mCameraHelper.getCameraDisplayOrientation(SelfieActivity.this,
                                mCurrentCameraId), flipHorizontal, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Releases the camera; the activity calls it from onStop and before a flash-mode reopen.
         */
        public void onPause() {
            releaseCamera();
        }

        public void onResume() {
            // With exactly two cameras, the static cameraChoice picks the camera: 0 opens id 1,
            // anything else opens id 0. Being static, cameraChoice keeps the choice across a
            // relaunch of this activity. Any other number of cameras opens id 0.
            if (mCameraHelper.getNumberOfCameras() != 2) {
                try {
                    mCurrentCameraId = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                if (cameraChoice == 0) {
                    try {
                        mCurrentCameraId = 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        mCurrentCameraId = 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            setUpCamera(mCurrentCameraId);
        }

        /**
         * Cycles the camera id modulo the camera count, so with two cameras it goes 0, 1, 0. It
         * then sets cameraChoice so that a later onResume reopens the same camera.
         */
        public void switchCamera() {
            releaseCamera();
            mCurrentCameraId = (mCurrentCameraId + 1) % mCameraHelper.getNumberOfCameras();
            if (mCurrentCameraId == 1) {
                try {
                    cameraChoice = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    cameraChoice = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            setUpCamera(mCurrentCameraId);
        }
    }

    /**
     * Returns the widest size whose width/4 equals height/3 in integer division and whose width is
     * at most PICTURE_SIZE_MAX_WIDTH. For example 1280x960 passes (320 = 320) while 1280x720 does
     * not (320 vs 240). If none passes it returns the first size, and an empty list makes that
     * get(0) throw.
     */
    protected Camera.Size determineBestSize(List<Camera.Size> sizes, int mPictureSizeMaxWidth) {
        Camera.Size biggest = null;
        for (Camera.Size candidate : sizes) {
            try {
                boolean correctRatio = (candidate.width / 4) == (candidate.height / 3);
                boolean isBiggest = biggest == null || candidate.width > biggest.width;
                boolean acceptableWidth = candidate.width <= PICTURE_SIZE_MAX_WIDTH;
                if (correctRatio && acceptableWidth && isBiggest) {
                    biggest = candidate;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (biggest == null) {
            return sizes.get(0);
        }
        return biggest;
    }

    /**
     * Disables every camera control while a countdown or capture runs.
     */
    public void disableall() {
        iv_switch_camera.setEnabled(false);
        capture.setEnabled(false);
        timer.setEnabled(false);
        TapToClick.setEnabled(false);
        NoToFlash.setEnabled(false);
        TapToFlash.setEnabled(false);
        TapToTorch.setEnabled(false);
        GridToClick.setEnabled(false);
        timer_text_imageview.setEnabled(false);
    }

    /**
     * Re-enables the controls, but TapToClick only while the plain timer icon is visible, meaning
     * time is 0, because a set timer keeps tap-to-capture off.
     */
    public void enableall() {
        iv_switch_camera.setEnabled(true);
        capture.setEnabled(true);
        timer.setEnabled(true);
        NoToFlash.setEnabled(true);
        TapToFlash.setEnabled(true);
        TapToTorch.setEnabled(true);
        GridToClick.setEnabled(true);
        timer_text_imageview.setEnabled(true);

        if (findViewById(R.id.timer).getVisibility() == View.VISIBLE) {
            try {
                TapToClick.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Cancels any pending capture and releases the camera before finishing, without calling
        // the superclass method.
        resetchanges();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_switch_camera:
                switchCamera();
                break;

            case R.id.timer:
            case R.id.timerTextView:
                // Only a tap on the plain timer icon, meaning time is 0, while tapTimer is true
                // switches tap-to-capture off before setTimer advances the timer.
                if (findViewById(R.id.timer).getVisibility() == View.VISIBLE) {
                    if (tapTimer) {
                        try {
                            tapTimer = false;
                            isCaptureOnTap = false;
                            TapToClick.setColorFilter(deactiveColor);
                            TapToClick.setEnabled(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                setTimer();
                break;

            case R.id.taptotakepic:

                // Tapping while on turns tap-to-capture off and the break inside the try leaves
                // the switch; otherwise it falls through to turn it on.
                if (isCaptureOnTap) {
                    try {
                        isCaptureOnTap = false;
                        TapToClick.setColorFilter(deactiveColor);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                isCaptureOnTap = true;
                TapToClick.setColorFilter(activeColor);
                break;
            case R.id.button_capture:
                startCaptureImage();
                break;
            case R.id.grid:
                // Toggles the grid overlay: invisible becomes visible with the icon highlighted,
                // and visible becomes invisible with the icon dimmed.
                if (mGridLines.getVisibility() == View.INVISIBLE) {
                    try {
                        mGridLines.setVisibility(View.VISIBLE);
                        mGridLines.invalidate();
                        GridToClick.setColorFilter(activeColor);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                mGridLines.setVisibility(View.INVISIBLE);
                GridToClick.setColorFilter(deactiveColor);
                break;

            case R.id.flash:
            case R.id.noflash:
            case R.id.torch:
                // Any of the three flash icons advances the same cycle: off goes to flash, flash
                // goes to torch, and torch goes back to off.
                if (isFlashOn) {
                    try {
                        isFlashOn = false;
                        isTorchOn = true;
                        activeTorch();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (isTorchOn) {
                    try {
                        isFlashOn = false;
                        isTorchOn = false;
                        activeNoFlash();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        isFlashOn = true;
                        isTorchOn = false;
                        activeflash();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Flash mode is applied only in setUpCamera, so the camera is released and
                // reopened to pick up the new flags. onResume reselects the current camera through
                // cameraChoice.
                mCamera.onPause();
                mCamera.onResume();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        orientationListener.disable();
        try {
            mCamera.releaseCamera();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Cancels the pending shot and stops the fade so the countdown freezes; with the timer at
        // 10 and 4 showing, count_onresume becomes 4.
        if (cap_clicked) {
            try {
                captureHandler.removeCallbacks(mCaptureRunnable);
                captureHandler.removeMessages(0);
                text_animation.clearAnimation();
                count_onresume = count_onpause;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 111 is the camera and storage request from onCreate; code 110 is the storage write
        // request after a shot that could not be saved.
        switch (requestCode) {
            case 111: {
                // Only the first result is checked, which for code 111 is the camera permission; a
                // refusal finishes the activity and the break inside the try skips opening the
                // camera.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    try {
                        resetchanges();
                        finish();
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // A grant opens the camera at once, as the dialog can return after onResume has
                // already run without the permission.
                mCamera.onResume();
                break;
            }

            case 110: {
                // A refused write permission abandons the capture and finishes the activity.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    try {
                        resetchanges();
                        finish();
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // The write grant arrived after the shot, so the cropped capture is saved to the
                // app folder instead of the temp folder.
                startMainActivity(saveBitmap(AppUtils.APP_FOLDER, cap_bitmap));
                break;
            }
        }
    }

    @Override
    protected void onResume() {
        // Reopens the camera and then restores the controls. With no timer set they are
        // re-enabled; with a timer and a capture in flight the countdown restarts from the saved
        // value, so a count of 4 shows 4 again and reposts the shot after 4000 ms.
        super.onResume();
        mCamera.onResume();
        // time 0 re-enables the controls whether or not a capture was in flight.
        if (time <= 0) {
            try {
                Log.i("TAG", "onResume: !!!!!!!!");
                enableall();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (cap_clicked) {
            try {
                Log.i("TAG", "onResume: ------");
                disableall();
                countdownText.setText(String.valueOf(count_onresume));
                countDown(countdownText, count_onresume);
                captureHandler.postDelayed(mCaptureRunnable, count_onresume * 1000);

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            try {
                Log.i("TAG", "onResume: +++++++");
                enableall();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // The camera is released in onStop rather than onPause, so it stays open while the
        // activity is only partly covered.
        super.onStop();
        mCamera.onPause();
        Log.d("calling  "," : OnStop()");
    }

}
