/*
 * Lets the user tune three face-beautify strengths on a live camera preview and keeps them across
 * launches. On init the activity asks for camera permission, and the granted callback starts the
 * preview. It then reads three stored fractions, shows them as seek bar positions and pushes them
 * into one shared ZegoBeautifyOption. Each seek bar change rewrites its field of that option,
 * reapplies the whole option to the engine and saves the fraction. onDestroy stops the preview and
 * the camera before the base teardown.
 */
package com.talvomex.olddating.business.avroom.activity

import android.Manifest
import android.widget.SeekBar
import com.talvomex.core.base.BaseViewModel
import com.talvomex.core.utils.SharedPreferenceUtils
import com.talvomex.olddating.R
import com.talvomex.olddating.base.BaseVmActivity
import com.talvomex.olddating.common.permission.PermissionActivity
import com.talvomex.olddating.databinding.ActivityBeautySetBinding
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoBeautifyOption
import im.zego.zegoexpress.entity.ZegoCanvas

@ActLayoutRes(R.layout.activity_beauty_set)
class BeautySetActivity : BaseVmActivity<ActivityBeautySetBinding, BaseViewModel>(){

    /**
     * Shared by the three listeners and the initial setup. Each change mutates only its own field,
     * so the engine also receives the other two current values.
     */
    var option=ZegoBeautifyOption()

    /**
     * initZegoSdk is called only from here, so the camera preview starts only after the permission
     * check succeeds.
     */
    var checkPermissionListener: PermissionActivity.CheckPermListener = object : PermissionActivity.CheckPermListener {
        override fun superPermission() {
            initZegoSdk()
        }
    }
    override fun creatModel(): BaseViewModel  = BaseViewModel()

    override fun init() {
        initTitleBar("美颜设置")
        checkPermission(
            checkPermissionListener,
            R.string.ask_camera,
            Manifest.permission.CAMERA
        )
        initSeekBar()
    }

    private fun initSeekBar() {
       // Stored values are fractions with defaults, while seek bar positions are percents, so a
       // default of 0.1 shows as progress 10.
       val rubby =  SharedPreferenceUtils.get("skin_rubby",0.1f) as Float
        mBinding.skRubby.setProgress((rubby * 100).toInt())
        val skin = (SharedPreferenceUtils.get("skin",0.2f) as Float)
        mBinding.skSkin.setProgress((skin * 100).toInt())
        val skinWhite = SharedPreferenceUtils.get("skin_white",0.5f) as Float
        mBinding.skSkinWhite.setProgress((skinWhite*100).toInt())
        // Listeners are attached after the setProgress calls above, so loading does not save the
        // values back or call the engine.
        mBinding.skSkinWhite.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // This reverses the load scaling, so progress 50 becomes 0.5f.
                val i = progress / 100.0f
                option.whitenFactor=i
                ZegoExpressEngine.getEngine().setBeautifyOption(option)
                SharedPreferenceUtils.put("skin_white",i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        mBinding.skSkin.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val i = progress / 100.0f
                SharedPreferenceUtils.put("skin",i)
                option.polishStep = i
                ZegoExpressEngine.getEngine().setBeautifyOption(option)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        mBinding.skRubby.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val i = progress / 100.0f
                option.sharpenFactor=i
                ZegoExpressEngine.getEngine().setBeautifyOption(option)
                SharedPreferenceUtils.put("skin_rubby",i)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Applies the loaded values once, because no listener fired while the seek bars were being
        // set.
        option.polishStep = skin
        option.whitenFactor = skinWhite
        option.sharpenFactor=rubby
        ZegoExpressEngine.getEngine().setBeautifyOption(option)

    }


    private fun initZegoSdk() {
        ZegoExpressEngine.getEngine().enableCamera(true);
        ZegoExpressEngine.getEngine().startPreview(ZegoCanvas(binding.textureView));

    }



    override fun onDestroy() {
        // This teardown runs before super.onDestroy, so the engine stops rendering into this
        // activity's texture view while the view still exists.
        ZegoExpressEngine.getEngine().setCustomVideoCaptureHandler(null);
        ZegoExpressEngine.getEngine().stopPreview();
        ZegoExpressEngine.getEngine().stopPublishingStream();
        ZegoExpressEngine.getEngine().setEventHandler(null);
        ZegoExpressEngine.getEngine().enableCamera(false)
        super.onDestroy()
    }

}
