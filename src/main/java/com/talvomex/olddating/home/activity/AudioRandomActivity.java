/*
 * Shows an image carousel for random voice matching, with a close button that finishes the screen.
 * The adapter gets ten copies of one fixed image address. GalleryLayoutManager, with a
 * ScaleTransformer, lays them out as a scaling row.
 */
package com.talvomex.olddating.home.activity;

import android.view.View;

import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.databinding.ActivityAudioRandomBinding;
import com.talvomex.olddating.home.adapter.RandomImageAdapter;
import com.talvomex.olddating.home.viewmodel.AudioRandomVm;
import com.talvomex.olddating.home.widget.GalleryLayoutManager;
import com.talvomex.olddating.home.widget.ScaleTransformer;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;

@ActLayoutRes(R.layout.activity_audio_random)
public class AudioRandomActivity extends BaseVmActivity<ActivityAudioRandomBinding, AudioRandomVm> {


    @Override
    protected AudioRandomVm creatModel() {
        return new AudioRandomVm();
    }

    @Override
    protected void init() {
        // Every entry is identical, so each carousel item shows the same image.
        ArrayList<String> mDatas = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mDatas.add("https://img.cdn.example/0be80b71ec4ed576a1ada1ba2ec86685?imageslim");
        }
        RandomImageAdapter imageAdapter = new RandomImageAdapter(this, mDatas);
        mBinding.recyclerView.setAdapter(imageAdapter);

        GalleryLayoutManager galleryLayoutManager = new GalleryLayoutManager(0);
        galleryLayoutManager.attach(mBinding.recyclerView, 5);
        galleryLayoutManager.setItemTransformer(new ScaleTransformer());
        mBinding.recyclerView.setLayoutManager(galleryLayoutManager);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
