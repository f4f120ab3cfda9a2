/*
 * Hosts the liveness camera preview. onCreateView inflates the overlap layout, and
 * CameraPreviewView adds itself into that inflated root. The fragment's resume, pause and destroy
 * callbacks are passed on to the preview so it can reopen or release the camera. resetDetector
 * passes a reset straight to the SDK manager singleton.
 */
package com.bravatro.erban.liveness.frameLayout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.chuanglan.cllc.CLLCSDKManager;
import com.dale.olddating.R;
import com.bravatro.erban.liveness.view.CameraPreviewView;

public class CameraOverlapFragment extends Fragment {

    private CameraPreviewView mCameraPreviewView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_linkface_camera_overlap,container,false);
          // The preview view's constructor adds it as a child of the inflated root, so it must run
          // before the view is returned.
          mCameraPreviewView = new CameraPreviewView(getContext(),(ViewGroup)view);
          return view;
    }

//暂停检测
    public void stopDetector() {

    }

    public void resetDetector() {
        CLLCSDKManager.getInstance().resetDetector();

    }

    @Override
    public void onResume() {
        super.onResume();
        mCameraPreviewView.onResume();
    }
    @Override
    public void onPause() {
        // The camera is released before super.onPause so it is freed while the fragment is still
        // pausing.
        mCameraPreviewView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // This also removes the SDK manager's state, so do not reuse the preview after this.
        mCameraPreviewView.onDestroy();
        super.onDestroy();
    }
}
