/*
 * Drives the gift-sending panel. It sets itself as click handler on the layout, loads the target
 * user's nick and avatar and the wallet balance, and fills one paged 2 x 4 gift grid. When send is
 * tapped it reports the selected gift and target uid to a listener. init must run once the binding
 * exists, and it builds the adapter and pager before loading gift data because initData writes
 * into that adapter. Every Rx subscription goes into mCompositeDisposable, and destroy disposes
 * them all so no callback updates views after the host is gone.
 */
package com.talvomex.olddating.business.avroom.gift;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.gcssloop.widget.PagerGridLayoutManager;
import com.gcssloop.widget.PagerGridSnapHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.gift.GiftInfo;
import com.talvomex.core.gift.GiftModel;
import com.talvomex.core.pay.ChargeVm;
import com.talvomex.core.pay.UpdateWalletInfoEvent;
import com.talvomex.core.pay.WalletInfo;
import com.talvomex.olddating.R;
import com.talvomex.olddating.business.wallet.ChargeActivity;
import com.talvomex.olddating.databinding.FragmentGiftPanelBinding;
import com.talvomex.olddating.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.option.IndicatorOptions;
import com.zyyoona7.lib.EasyPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class GiftPanel implements View.OnClickListener {

    public final static int GIFT_ROWS = 2;

    public final static int GIFT_COLUMNS = 4;

    /**
     * Eight gifts fill one grid page; onPageSelect compares the item count to this.
     */
    public final static int GIFT_SIZE_PER_PAGE = GIFT_ROWS * GIFT_COLUMNS;

    public static final int INDEX_NORMAL = 0;

    public static final int INDEX_EX = 1;
    public static final int INDEX_BAG = 2;
    private TextView tvExEmpty;

    private TextView tvBagEmpty;

    private GiftAdapter normalGiftAdapter;

    private EasyPopup mGiftNumberEasyPopup;

    /**
     * The count chosen in the number popup; it starts at 1 and only takes positive values through
     * updateNumber.
     */
    private int mGiftNumber = 1;

    private long targetUid;

    private boolean isAddFriend;

    /**
     * Holds every subscription made in initView and initData; destroy nulls it.
     */
    protected CompositeDisposable mCompositeDisposable;
    private Context mContext;
    private OnGiftDialogBtnClickListener onGiftDialogBtnClickListener;
    private FragmentGiftPanelBinding mBinding;

    public void setOnGiftDialogBtnClickListener(
            OnGiftDialogBtnClickListener onGiftDialogBtnClickListener) {
        this.onGiftDialogBtnClickListener = onGiftDialogBtnClickListener;
    }

    public GiftPanel(Context context, long targetUid) {
        this.targetUid = targetUid;
        this.mContext = context;
        mCompositeDisposable = new CompositeDisposable();
    }

    public GiftPanel isAddFriend(boolean addFriend) {
        isAddFriend = addFriend;
        return this;
    }

    /**
     * Order matters here: mBinding must be set before initView uses it, and initView creates
     * normalGiftAdapter through initGiftRv before initData calls setNewData on it.
     */
    public void init(FragmentGiftPanelBinding binding) {
        mBinding = binding;
        initView();
        initData();
        initListener();
    }

    private void initListener() {
    }

    private void initView() {
        // Makes this panel the click handler the layout binds to; onClick dispatches by view id.
        mBinding.setClick(this);
        mBinding.setIsAddFriend(isAddFriend);
        initGiftRv();
        // User info is fetched only for a positive uid; otherwise nick and avatar are left unset.
        if (targetUid > 0) {
            Disposable disposable = UserModel.get().getUserInfo(targetUid).subscribe(userInfo -> {
                if (userInfo != null) {
                    String mNick = userInfo.getNick();
                    String mAvatar = userInfo.getAvatar();
                    mBinding.tvNick.setText(mNick);
                    ImageLoadUtils.loadAvatar(mContext, mAvatar, mBinding.ivAvatar);
                }
            });
            mCompositeDisposable.add(disposable);
        }

        // Sets the balance label once from the current wallet info.
        Disposable disposable = ChargeVm.get().getMyWalletInfo()
                .subscribe(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        mBinding.tvGoldNum.setText("余额：" + walletInfo.getGoldNum() + "钻石");
                    }
                });
        mCompositeDisposable.add(disposable);

        // On each wallet update event, on the main thread, the label re-reads ChargeVm's cached
        // wallet info rather than using the event.
        Disposable disposable1 = RxBus.get().toFlowable(UpdateWalletInfoEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UpdateWalletInfoEvent>() {
                    @Override
                    public void accept(UpdateWalletInfoEvent updateWalletInfoEvent) throws Exception {
                        mBinding.tvGoldNum.setText("余额：" + ChargeVm.get().walletInfo.get()
                                .getGoldNum() + "钻石");
                    }
                });
        mCompositeDisposable.add(disposable1);
    }

    /**
     * Requests gift type 9 in the add-friend flow and type 1 otherwise; when the list arrives it
     * replaces the adapter data.
     */
    private void initData() {
        //获取普通礼物
        Disposable giftDisposable = GiftModel.get().getGiftInfosByType(isAddFriend ? 9 : 1)
                .subscribe(new Consumer<List<GiftInfo>>() {
            @Override
            public void accept(List<GiftInfo> giftInfos) throws Exception {
                normalGiftAdapter.setNewData(giftInfos);
            }
        });
        mCompositeDisposable.add(giftDisposable);
        // This runs right after subscribing, so it refreshes whatever data the adapter holds now;
        // the loaded list goes in through setNewData.
        normalGiftAdapter.notifyDataSetChanged();
        if (tvBagEmpty != null) {
            tvBagEmpty.setVisibility(View.VISIBLE);
            tvBagEmpty.setText("加载中...");
        }
    }

    /**
     * Ends the panel's life: disposing cancels every pending load and event subscription, and the
     * nulled field makes a second destroy a no-op.
     */
    public void destroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }

        if (mContext != null) {
            mContext = null;
        }
    }

    private void setGoldAndDiamonDate(WalletInfo walletInfo) {
        mBinding.tvGoldNum.setText(JavaUtil.transBigNum(walletInfo.getGoldNum()));
    }

    /**
     * 初始化礼物adapter
     */
    private void initGiftRv() {

        normalGiftAdapter = new GiftAdapter();
        //初始化ViewPager
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_send_gift_list,
                                container, false);
                RecyclerView gift_list_rv = view.findViewById(R.id.recycler_view);
                IndicatorView pageView = (IndicatorView) view.findViewById(R.id.indicator_view);
                //设置不同礼物页的数据
                setupRecyclerView(gift_list_rv, pageView, normalGiftAdapter);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {
                ((View) object).setTag(null);
                container.removeView((View) object);
            }
        };
        mBinding.vpGift.setAdapter(pagerAdapter);
        mBinding.vpGift.setOffscreenPageLimit(1);
    }

    private void setupRecyclerView(RecyclerView giftRecyclerView,
                                   IndicatorView indicatorView,
                                   GiftAdapter giftAdapter) {


        // Lays items out in pages of GIFT_ROWS by GIFT_COLUMNS, paging horizontally; the snap
        // helper makes swipes settle on page boundaries.
        PagerGridLayoutManager pagerGridLayoutManager = new PagerGridLayoutManager(GIFT_ROWS,
                GIFT_COLUMNS, PagerGridLayoutManager.HORIZONTAL);

        giftRecyclerView.setLayoutManager(pagerGridLayoutManager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(giftRecyclerView);
        giftRecyclerView.setAdapter(giftAdapter);
        giftAdapter.bindToRecyclerView(giftRecyclerView);
        // Positions count across pages, so the first cell of page two is 8. Notifying the whole
        // set redraws both the old and the new selected markers.
        giftAdapter.setOnItemClickListener((adapter, view, position) -> {
            GiftAdapter giftAdapter1 = ((GiftAdapter) adapter);
            giftAdapter1.setSelect(position);
            giftAdapter1.notifyDataSetChanged();
        });
        pagerGridLayoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                IndicatorOptions indicatorOptions = new IndicatorOptions();
                indicatorOptions.setSliderColor(Color.parseColor("#a6ffffff"), Color.WHITE);
                indicatorOptions.setSliderWidth(ScreenUtil.dip2px(3), ScreenUtil.dip2px(8));
                indicatorOptions.setSliderHeight(ScreenUtil.dip2px(3));
                indicatorOptions.setIndicatorStyle(4);
                indicatorOptions.setCurrentPosition(0);
                indicatorOptions.setSliderGap(ScreenUtil.dip2px(4));
                indicatorView.setIndicatorOptions(indicatorOptions);
                indicatorOptions.setPageSize(pageSize);
                indicatorView.notifyDataChanged();
            }

            @Override
            public void onPageSelect(int pageIndex) {
                // With 8 or fewer gifts everything fits on one page, so the indicator is left
                // alone; with 9 gifts, page changes move it.
                if (giftAdapter.getItemCount() <= GIFT_SIZE_PER_PAGE) {
                    return;
                }
                indicatorView.onPageSelected(pageIndex);
            }
        });
    }


    /**
     * Only a positive number replaces the count and its label; 0 or less keeps the old count, yet
     * the popup still closes. For example, tv_all on a gift whose count is 0 leaves the count
     * unchanged.
     */
    private void updateNumber(int number) {
        if (number > 0) {
            mGiftNumber = number;
            mBinding.tvNum.setText(String.valueOf(mGiftNumber));
        }
        if (mGiftNumberEasyPopup != null) {
            mGiftNumberEasyPopup.dismiss();
        }
    }

    /**
     * Returns null unless the pager is on INDEX_NORMAL and the adapter exists, so the send
     * listener can receive a null gift.
     */
    private GiftInfo getSelectedGift() {
        GiftInfo mSelectedGift = null;
        if (mBinding.vpGift.getCurrentItem() == INDEX_NORMAL) {
            if (normalGiftAdapter != null) {
                mSelectedGift = normalGiftAdapter.getSelectedGift();
            }
        }
        return mSelectedGift;
    }

    /**
     * Handles clicks from the bound layout and from the number popup, which registers this panel
     * on each of its options.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.root:
                dismissContainer();
                break;
            case R.id.number_1:
                // Each number option's case passes its own value, so the chosen count becomes that
                // number.
                updateNumber(v.getId() == R.id.number_1 ? 1 : 0);
                break;
            case R.id.number_10:
                updateNumber(10);
                break;
            case R.id.number_99:
                updateNumber(v.getId() == R.id.number_99 ? 99 : 0);
                break;
            case R.id.number_66:
                updateNumber(v.getId() == R.id.number_66 ? 66 : 0);
                break;
            case R.id.number_188:
                updateNumber(v.getId() == R.id.number_188 ? 188 : 0);
                break;
            case R.id.number_520:
                updateNumber(v.getId() == R.id.number_520 ? 520 : 0);
                break;
            case R.id.number_1314:
                updateNumber(v.getId() == R.id.number_1314 ? 1314 : 0);
                break;
            case R.id.tv_all:
                // Takes the selected gift's own count, subject to updateNumber ignoring values
                // below 1.
                GiftInfo giftInfo = getSelectedGift();
                if (giftInfo != null) {
                    int mCurrentCount = giftInfo.getCount();
                    updateNumber(mCurrentCount);
                }
                break;
            case R.id.tv_click_send:
                if (onGiftDialogBtnClickListener != null) {
                    // Only the gift and targetUid go to the listener, and nothing is sent if no
                    // listener was set.
                    onGiftDialogBtnClickListener.onSendGiftBtnClick(getSelectedGift(), targetUid);
                }
                break;
            case R.id.tv_charge:
                ChargeActivity.start(mContext);
                break;
            case R.id.tv_num:
                showGiftNumberEasyPopup(v);
                break;
            default:
                break;
        }

    }

    /**
     * Builds a new popup on every tap and keeps it in mGiftNumberEasyPopup, so updateNumber
     * dismisses the one on screen.
     */
    private void showGiftNumberEasyPopup(View view) {
        mGiftNumberEasyPopup = new EasyPopup(mContext)
                .setContentView(R.layout.dialog_gift_number)
                .setFocusAndOutsideEnable(true)
                .createPopup();

        mGiftNumberEasyPopup.getView(R.id.number_1).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_10).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_99).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_66).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_188).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_520).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.number_1314).setOnClickListener(this);
        mGiftNumberEasyPopup.getView(R.id.tv_all).setOnClickListener(this);
        // The "all" option shows only on the bag page.
        if (mBinding.vpGift.getCurrentItem() == INDEX_BAG) {
            mGiftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.VISIBLE);
        } else {
            mGiftNumberEasyPopup.getView(R.id.tv_all).setVisibility(View.GONE);
        }
        mGiftNumberEasyPopup.showAtAnchorView(view, 1, 0, 0, -ScreenUtil.dip2px(6));
    }

    public interface OnGiftDialogBtnClickListener {
        void onSendGiftBtnClick(GiftInfo giftInfo, long uid);
    }

    /**
     * Called when the root view is tapped; the host decides how to close the panel.
     */
    public abstract void dismissContainer();

}
