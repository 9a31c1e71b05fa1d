/*
 * A SurfaceView that shows a live Camera preview and keeps the preview size and rotation in step
 * with the screen. setCamera picks a size through CameraHelper.getOptimalVideoSize and stores it,
 * readable through getProfilerWidth/Height for recording. It then calls setCameraRotation, which
 * sets both the display orientation and the capture rotation. Surface callbacks drive the
 * lifecycle: surfaceCreated starts the preview, surfaceChanged restarts it through refreshCamera,
 * and surfaceDestroyed releases the camera and clears mCamera.
 */
package com.belsatra.picstunanimationeffect.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.belsatra.picstunanimationeffect.camera.CameraHelper;

import java.io.IOException;
import java.util.List;

public class CameraPreview extends SurfaceView implements
		SurfaceHolder.Callback {
	private Camera mCamera;
	private SurfaceHolder mHolder;
	private Context mContext;
	private int profilerHeight;
    private int profilerWidth;
    /**
     * setCameraRotation treats 0 as the back camera and any other value as the front one.
     */
    private int cameraId=-1;
     /**
      * Rotation applied to captured output, which is separate from the display orientation. It is
      * meaningful only after setCameraRotation has run.
      */
     private int rotate;

	public CameraPreview(Context context, Camera camera,int id) {
		super(context);
		mCamera = camera;

		// Install a SurfaceHolder.Callback so we get notified when the
		// underlying surface is created and destroyed.
		mHolder = getHolder();
		mHolder.addCallback(this);
		// SURFACE_TYPE_PUSH_BUFFERS matters only on old Android versions; newer ones ignore it.
		mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		mContext = context;
		cameraId=id;
	}

	/**
	 * Needs a non-null mCamera, which setCamera checks before calling. It sizes from the view's
	 * current width and height, so the result depends on the view having been laid out.
	 */
	private void setOptimalSize() {
        
        Camera.Parameters parameters = mCamera.getParameters();
        List<Camera.Size> supportedVideoSizes = parameters.getSupportedVideoSizes();
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        Camera.Size optimalSize = CameraHelper.getOptimalVideoSize(supportedVideoSizes,
            previewSizes, getWidth(), getHeight());

        // Use the same size for recording profile.
        profilerWidth = optimalSize.width;
        profilerHeight = optimalSize.height;
         parameters.setPreviewSize( profilerWidth , profilerHeight);
        mCamera.setParameters(parameters);
    }
    public int getProfilerHeight() {
        return profilerHeight;
    }

    public int getProfilerWidth() {
        return profilerWidth;
    }

    public int getRoatationAngle() {
        return rotate;
    }
	
    
/**
 * The steps run in a fixed order. The old preview is stopped before any parameters change, because
 * preview size cannot be changed while previewing. The new camera is then configured and
 * reattached to this holder. A null camera makes setPreviewDisplay throw, which is logged and
 * leaves no preview running.
 */
public void refreshCamera(Camera camera,int id) {
    if (mHolder.getSurface() == null) {
      // preview surface does not exist
      return;
    }
    // stop preview before making changes
    try {
    	if(mCamera!=null)
        mCamera.stopPreview();
    } catch (Throwable e){
        // ignore: tried to stop a non-existent preview
    	e.printStackTrace();
    }
    // set preview size and make any resize, rotate or
    // reformatting changes here

    // start preview with new settings
    setCamera(camera,id) ;
    try {
        mCamera.setPreviewDisplay(mHolder);
        mCamera.startPreview();

    } catch (Throwable e){
        Log.d(VIEW_LOG_TAG, "Error starting camera preview: " + e.getMessage());
    }
  }

	/**
	 * Sets mCamera to null so that later callbacks, such as surfaceDestroyed, skip a second
	 * release.
	 */
	public void releasePreviewCamera()
	{
		if(mCamera!=null)
		{
			mCamera.release();
			mCamera=null;
		}
	}

	

	public void setCamera(Camera camera,int id) {
		try {
		
		    mCamera = camera;
		if (mCamera != null) {
			setOptimalSize();
			setCameraRotation(id);
		}
		}catch(Throwable e){e.printStackTrace();}
	}

	/**
	 * A back camera with orientation 90 at ROTATION_90 gets display (90-90+360)%360 = 0 and rotate
	 * 0. A front camera with orientation 270 at ROTATION_0 gets display (360-270)%360 = 90 but
	 * rotate 270, because only the display value is mirrored. Any failure is caught and leaves the
	 * earlier settings in place, including a context that is not an Activity.
	 */
	public void setCameraRotation(int cid) {
	    try{
		Camera.CameraInfo info = new Camera.CameraInfo();
		if (cid == 0) {
			android.hardware.Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
		} else {
			android.hardware.Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, info);

		}
		int originalOrientation=info.orientation;
		Camera.Parameters parameters =mCamera.getParameters();

		int degrees =0;
		WindowManager windowManager = ((Activity) mContext).getWindowManager();
		int rotation =windowManager.getDefaultDisplay().getRotation();


		switch (rotation) {
			case Surface.ROTATION_0: degrees = 0; break;
			case Surface.ROTATION_90: degrees = 90; break;
			case Surface.ROTATION_180: degrees = 180; break;
			case Surface.ROTATION_270: degrees = 270; break;
		}
		int result;
		if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
		    result=(originalOrientation+degrees)%360; //compensate for the mirror effect
		    result=(360-result)%360; 
		} else { // back-facing
		    result=(originalOrientation-degrees+360)%360;
		}
        mCamera.setDisplayOrientation(result);

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotate=(originalOrientation+360+degrees)%360;
        } else {
            rotate=(originalOrientation+360-degrees)%360;
        }
       
			parameters.set("orientation", "portrait");
			parameters.setRotation(rotate);
				mCamera.setParameters(parameters);

	}catch(Throwable e){e.printStackTrace();}
};


	/**
	 * Called after surfaceCreated and on every size or format change. It reuses the current camera
	 * and id, so size and rotation are recomputed for the new surface.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {

		// Make sure to stop the preview before resizing or reformatting it.
		refreshCamera(mCamera, cameraId);

	}

	public void surfaceCreated(SurfaceHolder holder) {
		// The Surface has been created, now tell the camera where to draw the
		// preview.
		try {
			if (mCamera != null) {
				mCamera.setPreviewDisplay(holder);
				mCamera.startPreview();

			}
		} catch (IOException e) {
			Log.d(VIEW_LOG_TAG, "Error setting camera preview: "
					+ e.getMessage());
		}catch(Throwable e){e.printStackTrace();}
	}

	/**
	 * Afterwards mCamera is null, so a camera must be supplied again through setCamera or
	 * refreshCamera before a preview can run.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (mCamera != null) {
			// Release the camera for use by other applications.
			mCamera.release();
			mCamera = null;
		}
	}
}
