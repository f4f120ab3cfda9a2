/*
 * Lets the current user edit their profile: nickname, birthday, marital status, height, income,
 * education, a personal statement, the avatar, and a grid of their private photos. On init the
 * fields are filled from a user-info request. Picker dialogs write the chosen values back into the
 * text fields. save() reads all the fields, requires each one to be filled, and sends them in one
 * edit request. The avatar follows its own path: a picked square image is uploaded, and the
 * returned URL is written to the profile straight away. Leaving through the back key or the title
 * bar's left button compares the fields with the stored profile and asks whether to save only when
 * they differ.
 */
package com.talvomex.olddating.circle;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.auth.entity.UserInfo;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.circle.UserPhoto;
import com.talvomex.core.utils.StringUtils;
import com.talvomex.core.utils.net.RxHelper;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.business.login.widget.CommonDialog;
import com.talvomex.olddating.common.widget.TitleBar;
import com.talvomex.olddating.databinding.ActivityEdituserinfoBinding;
import com.talvomex.olddating.file.FileModel;
import com.talvomex.olddating.home.activity.UserModifyPhotosActivity;
import com.talvomex.olddating.home.adapter.RvEditPhotoAdapter;
import com.talvomex.olddating.utils.GlideEngine;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.talvomex.olddating.utils.KeyBoardUtils;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@ActLayoutRes(R.layout.activity_edituserinfo)
public class EditUserInfoActivity extends BaseVmActivity<ActivityEdituserinfoBinding, BaseViewModel> {
    /**
     * Backs the photo grid. It is created in initView() and refilled by initData() and
     * updataAlbumList(), so initView() must run before either request's result arrives.
     */
    private RvEditPhotoAdapter rvEditPhotoAdapter;

    /**
     * No extras are passed because the screen loads the current user's data itself.
     */
    public static void start(Context context){
        Intent intent = new Intent(context,EditUserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * No view model is used here; every request goes through the UserModel, FileModel and
     * AuthModel singletons directly.
     */
    @Override
    protected BaseViewModel creatModel() {
        return null;
    }

    @Override
    protected void init() {
        // With the flag false, onResume() refreshes the album on every resume. That also picks up
        // changes made in UserModifyPhotosActivity after returning from it.
        isFirstResume = false;
        // initView() must come before initData(), because initData() fills rvEditPhotoAdapter,
        // which initView() creates.
        initView();
        initData();
        // The title bar's back button goes through the same unsaved-changes check as the system
        // back key.
        mTitleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFinshDialog();
            }
        });
    }

    private void initData() {
        UserModel.get()
                .requestUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        String portrait = userInfo.getAvatar();
                        String nick = userInfo.getNick();
                        // The birth value is turned into a string so that an absent or zero value
                        // can be tested below; any other value is parsed as a long timestamp.
                        String birth = userInfo.getBirth()+"";
                        String marriageStatus = userInfo.getMaritalStatus();
                        String height = userInfo.getHeight();
                        String income = userInfo.getIncome();
                        String education = userInfo.getEducation();
                        String monDes = userInfo.getUserDesc();

                        ImageLoadUtils.loadImage(mBinding.ivAvater, portrait,R.drawable.default_cover);
                        mBinding.etNick.setText(nick);
                        mBinding.etMarry.setText(marriageStatus);
                        mBinding.etHeight.setText(height);
                        mBinding.etIncome.setText(income);
                        mBinding.etEducation.setText(education);
                        mBinding.etSign.setText(monDes);
                        List<UserPhoto> privatePhoto = userInfo.getPrivatePhoto();
                        // Replaces the grid contents with the private photos; the empty view set
                        // in initView() stands in when there are none.
                        rvEditPhotoAdapter.setNewData(privatePhoto);

                        // A missing birthday (empty or "0") is shown as 1990-01-01, so save()
                        // always finds the birthday field filled. Otherwise the stored timestamp
                        // is formatted as yyyy-MM-dd, the same format the time picker writes and
                        // save() sends.
                        if (StringUtils.isEmpty(birth)||birth.equals("0")){
                            birth = "1990-01-01";
                            mBinding.etBirthday.setText(birth);
                        }else {
                            mBinding.etBirthday.setText(TimeUtil.getDateTimeString(Long.parseLong(birth), "yyyy-MM-dd"));
                        }
                    }
                });
    }

    private void initView() {
        initTitleBar("编辑资料");
        // The added action shows only text and returns 0 as its drawable id. Tapping it saves
        // without closing the screen, because save is called with false.
        mTitleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return "保存";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                save(false);
            }
        });
        //相册列表
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mBinding.rvPicList.setLayoutManager(gridLayoutManager);
        rvEditPhotoAdapter = new RvEditPhotoAdapter(R.layout.itemview_rv_edit_user_info_pic);

        mBinding.rvPicList.setAdapter(rvEditPhotoAdapter);
        // bindToRecyclerView comes after setAdapter so the adapter holds its RecyclerView, which
        // the layout-id form of setEmptyView on the next line needs in order to inflate the empty
        // layout.
        rvEditPhotoAdapter.bindToRecyclerView(mBinding.rvPicList);
        rvEditPhotoAdapter.setEmptyView(R.layout.empty_view_photo);
        // The list of URLs is rebuilt from the adapter on each tap, so the previewer opens at the
        // tapped position over the current photos, in grid order.
        rvEditPhotoAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<UserPhoto> data = rvEditPhotoAdapter.getData();
            ArrayList<String> photoList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                photoList.add(data.get(i).getPhotoUrl());
            }
            PreviewPhotoActivity.start(EditUserInfoActivity.this,photoList,position,false,0);
        });
    }

    /**
     * 避免onResume调用2次+刷新
     */
    private boolean isFirstResume = true;

    @Override
    protected void onResume() {
        super.onResume();
        // True means initData() has just loaded the album; otherwise the photos are fetched again,
        // for example after returning from the album editor.
        if (isFirstResume) {
            //初始化对象时已经刷新过了
        } else {
            updataAlbumList();
        }
    }

    /**
     * Only the photo grid is refreshed here, through getUserInfo rather than the requestUserInfo
     * call used by initData(). The text fields are left alone, so unsaved edits survive a resume.
     */
    private void updataAlbumList() {
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid())
                .subscribe(userInfo -> {
                    rvEditPhotoAdapter.setNewData(userInfo.getPrivatePhoto());
                });
    }

    /**
     * Only the first picked item is used, and an empty or null list does nothing. It takes the
     * compressed path, matching the compression that selectAvatar() turns on.
     */
    private void uploadAvatar(List<LocalMedia> result) {
        if (ListUtils.isListEmpty(result)) {
            return;
        }
        LocalMedia localMedia = result.get(0);

        String compressPath = localMedia.getCompressPath();
        getDialogManager().showProgressDialog(this, "头像上传中");
        // Uploads the file, then flatMaps the returned URL into a profile update that carries only
        // the uid and the new avatar, so the edited text fields are not sent. handleSchedulers is
        // applied again after the flatMap for the update request. doFinally closes the progress
        // dialog on success, error or disposal.
        FileModel.get()
                .uploadFile(compressPath)
                .compose(bindToLifecycle())
                .compose(RxHelper.handleSchedulers())
                .flatMap(avatarUrl -> {
                    UserInfo user = new UserInfo();
                    user.setUid(AuthModel.get().getCurrentUid());
                    user.setAvatar(avatarUrl);
                    return UserModel.get().requestUpdateUserInfo(user);
                })
                .compose(RxHelper.handleSchedulers())
                .doOnError(throwable -> toast(throwable.getMessage()))
                .doFinally(() -> getDialogManager().dismissDialog())
                .subscribe(userInfo -> {
                    // The avatar shown comes from the update's response rather than the local
                    // file; the toast tells the user the change awaits review before others can
                    // see it.
                    ImageLoadUtils.loadImage(mBinding.ivAvater, userInfo.getAvatar());
                    toast("资料审核中，通过后其他用户可查看");
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Maps view ids to actions. The number passed to showOptionsPicker selects its list: 1
        // marital status, 2 height, 3 income, 4 education.
        switch (v.getId()) {
            case R.id.tv_save:
                save(false);
                break;
            case R.id.iv_avater:
                selectAvatar();
                break;
            case R.id.tv_title_album:
                // Album edits happen in UserModifyPhotosActivity; onResume() reloads the grid when
                // this screen comes back.
                Intent intent = new Intent(this, UserModifyPhotosActivity.class);
                startActivity(intent);
                break;
            case R.id.et_marry:
                showOptionsPicker(1);
                break;
            case R.id.et_height:
                showOptionsPicker(2);
                break;
            case R.id.et_income:
                showOptionsPicker(3);
                break;
            case R.id.et_education:
                showOptionsPicker(4);
                break;
            case R.id.et_birthday:
                showTimePicker();
                break;
        }
    }

    /**
     * Opens the gallery for a single image, with the camera allowed. The image is cropped square
     * without rotation, compressed, and returned right after it is picked. The result goes to
     * uploadAvatar(), and cancelling does nothing.
     */
    private void selectAvatar() {
        PictureSelector pictureSelector = PictureSelector.create(this);
        pictureSelector.openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .isEnableCrop(true)
                .rotateEnabled(false)
                .withAspectRatio(1, 1)
                .isCamera(true)
                .isSingleDirectReturn(true)
                .minimumCompressSize(500)
                .isWeChatStyle(true)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        uploadAvatar(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Reads all seven fields and stops at the first empty one with a toast; the statement is
     * checked before the nickname. isFinish is true when called from the leave dialog, and then
     * the screen closes only after the request succeeds. The title bar action passes false, so the
     * screen stays open.
     */
    final void save(boolean isFinish) {
        String nick = mBinding.etNick.getText().toString();
        String bir = mBinding.etBirthday.getText().toString(); //年月日
        String marry = mBinding.etMarry.getText().toString();
        String height = mBinding.etHeight.getText().toString();
        String income = mBinding.etIncome.getText().toString();
        String education = mBinding.etEducation.getText().toString();
        String sign = mBinding.etSign.getText().toString();

        if (StringUtils.isEmpty(sign)) {
            toast("请填写真爱宣言");
            return;
        }
        if (StringUtils.isEmpty(nick)) {
            toast("请填写昵称");
            return;
        }
        if (StringUtils.isEmpty(bir)) {
            toast("请填写生日");
            return;
        }
        if (StringUtils.isEmpty(marry)) {
            toast("请填写婚姻状况");
            return;
        }
        if (StringUtils.isEmpty(height)) {
            toast("请填写身高");
            return;
        }
        if (StringUtils.isEmpty(income)) {
            toast("请填写月收入");
            return;
        }
        if (StringUtils.isEmpty(education)) {
            toast("请填写学历");
            return;
        }

        // A new UserInfo carries only the uid and the seven edited values; the avatar and photos
        // are updated through their own paths.
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(AuthModel.get().getCurrentUid());
        userInfo.setNick(nick);
        // The birthday is sent as its displayed yyyy-MM-dd text, not as a timestamp.
        userInfo.setBirthString(bir); //yyyy-MM-dd格式
        userInfo.setMaritalStatus(marry);
        userInfo.setHeight(height);
        userInfo.setIncome(income);
        userInfo.setEducation(education);
        userInfo.setUserDesc(sign);
        UserModel.get()
                .editUserInfo(userInfo)
                .subscribe(r -> {
                    toast("保存用户信息成功");
                    if(isFinish){
                        finish();
                    }
                });
    }

    /**
     * 1 婚姻状态 2 身高 3 月收入 4学历
     */
    private void showOptionsPicker(int type) {
        // Hides the keyboard of the two free-text fields so it does not cover the picker.
        KeyBoardUtils.hideKeyBoard(EditUserInfoActivity.this, mBinding.etSign);
        KeyBoardUtils.hideKeyBoard(EditUserInfoActivity.this, mBinding.etNick);

        final List dataList;
        switch (type) {
            // Any type outside 2 to 4 uses the marital list. The listener below writes only for
            // types 1 to 4, so another type shows that list but fills no field.
            case 1:
            default:
                dataList = Arrays.asList(getResources().getStringArray(R.array.marry_state_list));
                break;
            case 2:
                List cmList = new ArrayList<>();
                // Heights run from 150 to 200 inclusive, 51 entries such as "150cm", and the unit
                // suffix is kept in the saved text.
                for (int i = 150; i < 201; i++) { //150-200
                    cmList.add(i + "cm");
                }
                dataList = cmList;
                break;
            case 3:
                dataList = Arrays.asList(getResources().getStringArray(R.array.money_list));
                break;
            case 4:
                dataList = Arrays.asList(getResources().getStringArray(R.array.education_list));
                break;
        }

        // Only the first-level index is read, since setPicker gets a single list; the string at
        // that index goes into the field for this type.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (type == 1) {
                    mBinding.etMarry.setText((String) dataList.get(options1));
                } else if (type == 2) {
                    mBinding.etHeight.setText((String) dataList.get(options1));
                } else if (type == 3) {
                    mBinding.etIncome.setText((String) dataList.get(options1));
                } else if (type == 4) {
                    mBinding.etEducation.setText((String) dataList.get(options1));
                }
            }
        }).build();
        pvOptions.setPicker(dataList);//一级选择器
        pvOptions.show();
    }


    private void showTimePicker() {
        KeyBoardUtils.hideKeyBoard(EditUserInfoActivity.this, mBinding.etSign);
        KeyBoardUtils.hideKeyBoard(EditUserInfoActivity.this, mBinding.etNick);

        // Formats the chosen date as yyyy-MM-dd, the format initData() displays and save() sends.
        TimePickerView pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            mBinding.etBirthday.setText(sdf.format(date));
        }).build();
        // The picker opens on today's date, not on the birthday already shown.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    @Override
    public void onBackPressed() {
        showFinshDialog();
    }

    /**
     * Fetches the stored profile and compares it with the fields by joining the seven values in
     * the same order on both sides. Equal strings close the screen. Otherwise a dialog offers to
     * save, which calls save(true) and closes after success, or to discard and close. A failed
     * fetch or a null profile closes the screen without asking.
     */
    private void showFinshDialog() {
        UserModel.get()
                .getMineUserInfo()
                .doOnError(throwable -> {
                    finish();
                })
                .subscribe(mUserInfo->{
                    if (mUserInfo == null) {
                        finish();
                        return;
                    }

                    String nick1 = mBinding.etNick.getText().toString();
                    String bir1 = mBinding.etBirthday.getText().toString(); //年月日
                    String marry1 = mBinding.etMarry.getText().toString();
                    String height1 = mBinding.etHeight.getText().toString();
                    String income1 = mBinding.etIncome.getText().toString();
                    String education1 = mBinding.etEducation.getText().toString();
                    String sign1 = mBinding.etSign.getText().toString();
                    String str1 = nick1+bir1+marry1+height1+income1+education1+sign1;

                    String nick = mUserInfo.getNick();
                    String bir = "" + mUserInfo.getBirth();
                    // The stored birthday is normalized exactly as in initData(), so an untouched
                    // default of 1990-01-01 compares as equal to the field.
                    if (StringUtils.isEmpty(bir)|| bir.equals("0")) {
                        bir = "1990-01-01";
                    } else {
                        bir = TimeUtil.getDateTimeString(Long.parseLong(mUserInfo.getBirth() + ""), "yyyy-MM-dd");
                    }
                    String marry = mUserInfo.getMaritalStatus();
                    String height = mUserInfo.getHeight();
                    String income = mUserInfo.getIncome();
                    String education = mUserInfo.getEducation();
                    String sign = mUserInfo.getUserDesc();

                    // Nulls become empty strings so that a missing stored value matches an empty
                    // field; concatenating a null directly would add the text "null".
                    String str2 = emptyIfNull(nick)+bir+emptyIfNull(marry)+emptyIfNull(height)+emptyIfNull(income)+emptyIfNull(education)+emptyIfNull(sign);
                    if(str1.equals(str2)){
                        finish();
                    }else {
                        new CommonDialog(this).setDes("是否保存修改")
                                .setOkText("保存")
                                .setCancelText("不保存")
                                .setClickListener(new CommonDialog.ClickListener() {
                                    @Override
                                    public void ok(CommonDialog dialog) {
                                        save(true);
                                    }

                                    @Override
                                    public void cancel(CommonDialog dialog) {
                                        finish();
                                    }
                                })
                                .show();
                    }
                });

    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }
}
