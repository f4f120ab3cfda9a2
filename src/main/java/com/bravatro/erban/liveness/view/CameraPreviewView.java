/*
 * Draws a front-camera preview in a square inside a host layout and passes each NV21 frame to the
 * SDK manager singleton. The surface callbacks drive the camera: surfaceCreated opens it,
 * surfaceChanged reapplies its parameters, and surfaceDestroyed releases it. Parameter setup has a
 * set order: the display orientation is computed first because it sets mDegrees, and the preview
 * size is picked next. Only then is the scale and translate transform computed, which needs both
 * of those plus the first measured view size. onResume, onPause and onDestroy reopen and release
 * the camera around those callbacks.
 */
package com.bravatro.erban.liveness.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.chuanglan.cllc.CLLCSDKManager;

import java.util.List;

public class CameraPreviewView extends SurfaceView implements SurfaceHolder.Callback,Camera.PreviewCallback{
    /**
     * The facing that openCamera(false) looks for. openCamera(true) falls back to any camera if no
     * camera with this facing opens.
     */
    protected int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /*
    *  是否初始化相机信息
    * */
    private boolean mIsCameraInit;

    /*
    * 预览控件的大小信息
    * */
    private Size mViewSize;

    /*
    * 相机预览大小
    * */
    private Size mPreviewSize;


    /**
     * Set when the camera that opened has the expected facing. It is named for the front camera
     * but follows mCameraFacing.
     */
    private boolean mHasFrontCamera;

    private Camera mCamera;
    private Camera.CameraInfo mCameraInfo;
    /**
     * NV21 frame buffer for the camera's buffered callback. It is created only once and kept
     * across reopenings until onDestroy.
     */
    private byte[] mPreviewCallbackData;
    //相机的旋转角度
    private int mDegrees;
    private SurfaceHolder mSurfaceHolder;

    /**
     * attach runs before the holder callback is added, so the view is already in its parent when
     * surface events begin.
     */
    public CameraPreviewView(Context context, ViewGroup view) {
        super(context);
         attach(view);
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);

    }
    /**
     * Places the view as a square centred horizontally. For example, with a 1080 px screen and a
     * 72 px status bar, the radius is 360, the size is 720x720, leftMargin = 540-360 = 180, and
     * topMargin = (720-72)-360 = 288.
     */
    public void attach(final ViewGroup  view){
         Resources resources = this.getResources();
        int statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // 获得默认的状态栏高度
        int statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId);

        int screenWidth = resources.getDisplayMetrics().widthPixels;
        int screenHeight = resources.getDisplayMetrics().heightPixels - statusBarHeight;


        int previewViewHeight = screenWidth * 2 /3;
        final int previewViewMarginTop = previewViewHeight - statusBarHeight;
        final int previewViewMarginLeft = screenWidth / 2;

        int radiusOfPreview = screenWidth / 3;
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(radiusOfPreview * 2, radiusOfPreview * 2);
        marginLayoutParams.leftMargin = previewViewMarginLeft - radiusOfPreview;
        marginLayoutParams.topMargin =  previewViewMarginTop - radiusOfPreview;
        view.addView(this,marginLayoutParams); //将相机放置在指定的位置

    }

    /**
     * Only the first measured size is kept, and later size changes are ignored. The size-matching
     * and transform code reads mViewSize.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if(null == mViewSize){
            mViewSize = new Size(w,h);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mCamera = null;
        openCamera();
    }

    /**
     * Runs again on each surface size or format change and restarts the preview with freshly
     * computed parameters.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        initCameraParameters();
    }

    /**
     * The flag is cleared so onResume does not reopen the camera while no surface exists;
     * surfaceCreated opens it again.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
        mIsCameraInit = false;
    }
    /**
     * The buffered callback is detached before the preview stops, so no frame is delivered while
     * the camera is being released.
     */
    private void releaseCamera(){
        if (mCamera != null) {
            mCamera.setPreviewCallbackWithBuffer(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * If neither search opens a camera, mCamera stays null. The call below then throws, and the
     * catch shows the error toast.
     */
    private void openCamera() {
        releaseCamera();
        // 循环遍历所有的摄像头，首先尝试寻找前置的摄像头
        mHasFrontCamera = false;
        openCameraFront();
        // 前置摄像头打开失败，再尝试打开后置的摄像头
        if (!mHasFrontCamera) {
            openCamera(true);
        }
        // The buffer is created and queued after initCameraParameters because its size comes from
        // the preview size chosen there.
        try {
            mCamera.setPreviewDisplay(mSurfaceHolder);
            initCameraParameters();
            initPreviewCallbackData();
            addPreviewCallbackBuffer();
        } catch (Exception ex) {
            releaseCamera();
            onOpenCameraError();
        }
    }

    /**
     * 添加回调数据的缓冲区，用来存储回调的数据
     */
    private void addPreviewCallbackBuffer() {
        if (mCamera != null) {
            mCamera.addCallbackBuffer(mPreviewCallbackData);
        }
    }

    /**
     * 开启摄像头，如果当前要开启的不是所要求的摄像头，则可能找到最后都没有找到可使用的摄像头
     *
     * @param openOther 是否允许开启其它方向的摄像头
     */
    private void openCamera(boolean openOther) {
        // Cameras are tried in index order and the first one that opens wins. A failed open is
        // logged and the loop goes on to the next match.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        for(int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            boolean isExpectedCameraFacing = cameraInfo.facing == mCameraFacing;
            if (openOther || isExpectedCameraFacing) {
                if (isExpectedCameraFacing) {
                    mHasFrontCamera = true;
                }
                try {
                    mCamera = Camera.open(i);
                    mCameraInfo = cameraInfo;
                    return;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    if (null != mCamera) {
                        mCamera.release();
                        mCamera = null;
                    }
                }
            }
        }
    }

    private void openCameraFront() {
        openCamera(false);
    }

    private void onOpenCameraError(){
        Toast.makeText(getContext().getApplicationContext(), "无法访问摄像头，没有权限或摄像头被占用",
                Toast.LENGTH_LONG).show();
        onErrorHappen();
    }

    private void onErrorHappen(){

    }

    /**
     * 初始化摄像头参数
     */
    private void initCameraParameters() {
        // The flag is set even with no camera open. onResume uses it to mean that setup has been
        // attempted.
        mIsCameraInit = true;
        if (mCamera == null) {
            return;
        }
        try {
            // This call must come first: it sets mDegrees, which calculateTextureTransform reads
            // further down.
            mCamera.setDisplayOrientation(calculateCameraPreviewOrientation());
            setPreviewSize();
            Camera.Parameters params = mCamera.getParameters();
            //预览的视频格式为YUV格式
            params.setPreviewFormat(ImageFormat.NV21);
            //如果设备支持，则使用持续自动对焦
            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            //使用自动的场景模式
            params.setSceneMode(Camera.Parameters.SCENE_MODE_AUTO);
            //预览画面进行纹理变换，调整显示的比例大小
            Matrix textureTransform = calculateTextureTransform();
            // Only the scale entries (0, 4) and the translate entries (2, 5) of the 3x3 matrix are
            // applied, about the view's top-left corner as the matrix is.
            float[] values = new float[9];
            textureTransform.getValues(values);
            setPivotX(0);
            setPivotY(0);
            setTranslationX(values[2]);
            setTranslationY(values[5]);
            setScaleX(values[0]);
            setScaleY(values[4]);
            invalidate();
            // The preview size was already written by setPreviewSize. This second setParameters
            // adds the format, focus and scene settings to it.
            mCamera.setParameters(params);
            mCamera.setPreviewCallbackWithBuffer(this);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置相机对应的预览宽和高
    public void setPreviewSize(){
        Camera.Parameters parameters = mCamera.getParameters();
        Camera.Size size = calculatePerfectSize(parameters);
        mPreviewSize = new Size(size.width,size.height);
        parameters.setPreviewSize(mPreviewSize.width,mPreviewSize.height);
        mCamera.setParameters(parameters);
    }

    /**
     * 选择最接近控件大小的一个摄像头预览尺寸
     */
    private Camera.Size calculatePerfectSize(Camera.Parameters parameters) {
        // bestSize starts at the first supported size, and the strict comparison keeps the
        // earliest size on a tie. The match uses the camera size's raw height or width against the
        // view's, with no rotation applied.
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size bestSize = sizes.get(0);
        //控件为竖向时按高度匹配，横向时按宽度匹配
        boolean diffHeight = true;
        if (mViewSize.width > mViewSize.height) {
            diffHeight = false;
        }
        for (Camera.Size s : sizes) {
            if (diffHeight) {
                if (Math.abs(bestSize.height - mViewSize.height) > Math.abs(s.height - mViewSize.height)) {
                    bestSize = s;
                }
            } else {
                if (Math.abs(bestSize.width - mViewSize.width) > Math.abs(s.width - mViewSize.width)) {
                    bestSize = s;
                }
            }
        }
        return bestSize;
    }

    /**
     * 计算摄像头的预览方向
     *
     * @return 返回摄像头的旋转角度
     */
    @SuppressWarnings("SuspiciousNameCombination")
    public int calculateCameraPreviewOrientation() {
        Camera.CameraInfo info = mCameraInfo;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // mDegrees holds the display rotation in degrees, not the camera angle that is returned.
        int rotation = wm.getDefaultDisplay().getRotation();
        mDegrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                mDegrees = 0;
                break;
            case Surface.ROTATION_90:
                mDegrees = 90;
                break;
            case Surface.ROTATION_180:
                mDegrees = 180;
                break;
            case Surface.ROTATION_270:
                mDegrees = 270;
                break;
        }
        int degrees = 0;
        // Back camera: an orientation of 90 with display rotation 0 gives (90-0+360)%360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
            degrees = (info.orientation - mDegrees + 360) % 360;
        } else {
            // Front camera: the preview is mirrored, so the sum is inverted. An orientation of 270
            // at rotation 0 gives (270+0)%360 = 270, then (360-270)%360 = 90.
            degrees = (info.orientation + mDegrees) % 360;
            degrees = (360 - degrees) % 360;
        }
        return degrees;
    }

    /**
     * 创建回调数据的缓冲区
     */
    private void initPreviewCallbackData() {
        // For a 1280x720 preview this gives 1280*720*3/2 = 1382400 bytes.
        if (mPreviewCallbackData == null) {
            //这个字节数组的大小是预览的尺寸宽度 * 高度 * 每个像素点的数据格式大小
            mPreviewCallbackData = new byte[(int) (mPreviewSize.width * mPreviewSize.height * 3 / 2)];
        }
    }

    //将相机数据交给SDK检测
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
            // The frame goes on with the chosen preview size and the sensor's own orientation, not
            // the display angle from calculateCameraPreviewOrientation.
            CLLCSDKManager.getInstance().setPicData(data,camera,mPreviewSize.width,mPreviewSize.height,mCameraInfo.orientation);
    }

    /**
     * 计算预览画面的缩放和平移，使画面填满控件
     *
     * @return 返回纹理变换的矩阵信息
     */
    protected Matrix calculateTextureTransform() {
        float scaleX = 1, scaleY = 1;
        // At display rotation 0 or 180 the landscape preview size is swapped to portrait. For
        // example, 1280x720 becomes 720x1280, giving a ratio of 0.5625.
        float videoWidth = (mDegrees == 0 || mDegrees == 180) ? mPreviewSize.height : mPreviewSize.width;
        float videoHeight = (mDegrees == 0 || mDegrees == 180) ? mPreviewSize.width : mPreviewSize.height;
        float textureRatio = mViewSize.width / (float)mViewSize.height;
        float videoRatio = videoWidth / videoHeight;
        // Only one axis is scaled, so the frame fills the view and the overflow is cropped. For
        // example, with a 720x720 view and a 0.5625 video ratio: 1 < 0.5625 is false, so scaleY =
        // 1/0.5625 ≈ 1.778.
        if (textureRatio < videoRatio) {
            //控件比视频窄，则横向放大
            scaleX = videoRatio / textureRatio;
        } else {
            scaleY = textureRatio / videoRatio;
        }
        //首先对视频进行填充，然后对界面的矩阵进行变换
        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY);
        float scaledTextureWidth = mViewSize.width * scaleX;
        float scaledTextureHeight = mViewSize.height * scaleY;
        // The translate centres the scaled frame. In the example, the height becomes 1280, so
        // yTranslate = (720-1280)/2 = -280, cropping 280 px from both top and bottom.
        float xTranslate = (mViewSize.width - scaledTextureWidth) / 2.0f;
        float yTranslate = (mViewSize.height - scaledTextureHeight) / 2.0f;
        matrix.postTranslate(xTranslate, yTranslate);
        return matrix;
    }

    /**
     * This reopens the camera only after an onPause release while the surface still exists. On a
     * first start, surfaceCreated does the opening.
     */
    public void onResume(){
        //如果相机已经初始化过了，则开启相机
        if (mIsCameraInit && mCamera == null) {
            openCamera();
        }
    }

    public void onPause(){
        releaseCamera();
    }

    public void onDestroy(){
        if (null != mPreviewCallbackData) {
            mPreviewCallbackData = null;
        }
        CLLCSDKManager.getInstance().remove();
    }

    /**
     * A plain width and height pair. Rotate returns a new Size with the two values swapped.
     */
    class Size{
        public Size(int w,int h){
            width = w;
            height = h;
        }
        public int width;
        public int height;
        public Size Rotate(){
            return new Size(height,width);
        }
    }
}
