/*
 * Builds the messages screen as two swipeable pages, a message page and a friend page, held by a
 * ViewPager and linked to a tab strip in initiate. The first time the fragment is shown through a
 * hide/show change on API 23 or later, it checks the draw-over-other-apps permission. If that
 * permission is missing, it shows a TipDialog whose OK button opens the system overlay-permission
 * settings for this app. Each time the friend page is selected, the friend page's initiate runs
 * again. switchFragment lets other code change the page.
 */
package com.talvomex.olddating.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvomex.core.base.BaseViewModel;
import com.talvomex.olddating.App;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmFragment;
import com.talvomex.olddating.common.ViewPagerAdapter;
import com.talvomex.olddating.databinding.FragmentMsgBinding;
import com.talvomex.olddating.im.dialog.TipDialog;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息fragment
 **/
@ActLayoutRes(R.layout.fragment_msg)
public class MsgFragment extends BaseVmFragment<FragmentMsgBinding, BaseViewModel> {

    public static final String TAG = MsgFragment.class.getSimpleName();
    /**
     * Titles pair with the fragments list by index, so index 0 goes with msgMsgFragment and index
     * 1 with friendFragment; the two orders must stay in step.
     */
    private String[] titles = {"消息", "好友"};
    private FriendFragment friendFragment;
    private MsgMsgFragment msgMsgFragment;
    /**
     * One-shot flag: it is cleared on the first unhide, so the overlay check runs at most once for
     * each instance of this fragment.
     */
    private boolean first = true;

    @Override
    protected BaseViewModel creatModel() {
        // This fragment has no view model of its own; both pages use their own.
        return null;
    }

    @Override
    protected void onVisibleChange(boolean isVisible, boolean isFirstVisible) {
        super.onVisibleChange(isVisible, isFirstVisible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only when a show/hide transaction changes the hidden state, so the
        // check waits for the first time this tab is brought back into view.
        if (!hidden && first) {
            first = false;
            // Settings.canDrawOverlays exists only from API 23 (M); the SDK check keeps older
            // devices from calling it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !Settings.canDrawOverlays(getActivity()))
                showFlotDialog();
        }
    }

    private void showFlotDialog() {
        TipDialog tipDialog = new TipDialog(getActivity());
        tipDialog.setOnOkListner(() -> {
            // The "package:" URI opens the overlay settings page for this app instead of the
            // general list.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + App.instance().getPackageName()));
            // The settings screen is started for a result under request code 111.
            startActivityForResult(intent, 111);
            // The dialog closes as soon as the settings screen is launched, whatever the user then
            // chooses there.
            tipDialog.closeDialog();
        });
        tipDialog.show();
    }


    @Override
    public void initiate() {
        List<Fragment> fragments = new ArrayList<>();
        msgMsgFragment = new MsgMsgFragment();
        fragments.add(msgMsgFragment);
        friendFragment = new FriendFragment();
        fragments.add(friendFragment);
        // The adapter gets the fragments and titles as parallel lists; it uses the child fragment
        // manager because these pages belong to this fragment.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        mBinding.tab.setViewPager(mBinding.viewPager);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only position 1, the friend page, reacts to being selected; selecting the
                // message page does nothing extra.
                if (position == 1) {
                    // Index 1 holds friendFragment as it was added above, so this cast holds only
                    // while the list order stays the same.
                    FriendFragment item = (FriendFragment) viewPagerAdapter.getItem(position);
                    if (item != null)
                        item.initiate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Index 0 is the message page and 1 the friend page. If the page actually changes,
     * onPageSelected fires, so switching to 1 also re-runs the friend page's initiate.
     */
    public void switchFragment(int index) {
        mBinding.viewPager.setCurrentItem(index);
    }
}
