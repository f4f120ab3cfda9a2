/*
 * Loads the products into a three-column grid and keeps one of them selected. On charge, it
 * fetches the pay channels, offers them in a popup and starts PaymentActivity with the one picked.
 * The selected field is shared by the adapter's convert, the item click listener and the charge
 * button. It is set to the first product on load and replaced on each tap. When a payment returns,
 * the result is checked and the wallet info is requested again.
 */
package com.talvomex.olddating.business.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talvomex.core.pay.ChargeBean;
import com.talvomex.core.pay.ChargeVm;
import com.talvomex.core.pay.PayListInfo;
import com.talvomex.core.pay.PaymentActivity;
import com.talvomex.core.pay.PaymentResult;
import com.talvomex.olddating.R;
import com.talvomex.olddating.base.BaseVmActivity;
import com.talvomex.olddating.common.bindadapter.BaseAdapter;
import com.talvomex.olddating.common.bindadapter.BindingViewHolder;
import com.talvomex.olddating.common.widget.ButtonItem;
import com.talvomex.olddating.databinding.ActivityChargeBinding;
import com.talvomex.olddating.databinding.ItemChargeBinding;
import com.bravatro.xchat_android_library.annatation.ActLayoutRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Tops up the wallet: shows the balance and the products, and pays the chosen product through the
 * chosen channel in PaymentActivity.
 */
@ActLayoutRes(R.layout.activity_charge)
public class ChargeActivity extends BaseVmActivity<ActivityChargeBinding, ChargeVm> {

    private BaseAdapter<ChargeBean> adapter;
    /**
     * convert compares this by identity, so it must be an object from the adapter's current list.
     * The load resets it whenever the list is replaced.
     */
    private ChargeBean selected;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChargeActivity.class));
    }

    @Override
    protected ChargeVm creatModel() {
        return ChargeVm.get();
    }

    @Override
    protected void init() {
        initTitleBar("充值");
        adapter = new BaseAdapter<ChargeBean>(R.layout.item_charge, 1) {
            @Override
            protected void convert(BindingViewHolder helper, ChargeBean item) {
                // The highlight is set on every bind, after the base binding, so recycled rows
                // never keep an old selection.
                super.convert(helper, item);
                ((ItemChargeBinding) helper.getBinding()).llSelector.setSelected(item == selected);
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            selected = adapter.getItem(position);
            // A full refresh redraws every row, so the old highlight clears and the new one
            // appears.
            adapter.notifyDataSetChanged();
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(adapter);
        viewModel.getChargeList().subscribe(bean -> {
            List<ChargeBean> list = bean.getChargeProdVos();
            // Preselects the first product. A null or empty list leaves nothing selected, so the
            // charge button then only shows the prompt toast.
            selected = list == null || list.isEmpty() ? null : list.get(0);
            adapter.setNewData(list);
        }, e -> toast(e.getMessage()));
        // The wallet request runs alongside the product request; neither waits for the other.
        refreshWallet();
    }

    private void refreshWallet() {
        // The emitted value is not used here; this subscription starts the request and turns a
        // failure into a toast.
        viewModel.getMyWalletInfo().subscribe(info -> {
        }, e -> toast(e.getMessage()));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_agree:
                // Flips the agreement tick that the channel request depends on.
                viewModel.checked.set(!viewModel.checked.get());
                break;
            case R.id.tv_charge:
                if (selected == null) {
                    toast("请选择充值金额");
                    return;
                }
                // Copied to a local so that tapping another product while the channels load does
                // not change what gets paid.
                ChargeBean bean = selected;
                // Fails with its own toast when the agreement is not ticked.
                viewModel.getChargechannelList().subscribe(channels -> chooseChannel(channels, bean), e -> {
                    // The error toast shows only when the agreement is ticked, so the unticked
                    // case shows one toast, not two.
                    if (viewModel.checked.get()) {
                        toast(e.getMessage());
                    }
                });
                break;
        }
    }

    private void chooseChannel(List<PayListInfo> channels, ChargeBean bean) {
        // One button per channel, in the order received. Each lambda captures its own info and wx,
        // so each button pays through its own channel.
        List<ButtonItem> buttons = new ArrayList<>();
        for (PayListInfo info : channels) {
            // WeChat channels pay as type 2, every other channel as Alipay (type 1).
            boolean wx = info.getChannel() != null && info.getChannel().contains("wx");
            buttons.add(new ButtonItem(info.getName(),
                    () -> PaymentActivity.start(this, info, bean.getChargeProdId(), wx ? 2 : 1)));
        }
        getDialogManager().showCommonPopupDialog(buttons, "取消", true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes stop here and skip the wallet refresh.
        if (requestCode != PaymentActivity.REQUEST_CODE_PAY) {
            return;
        }
        // A payment screen that returns no data counts as no result, so no success toast appears.
        PaymentResult result = data == null ? null : (PaymentResult) data.getSerializableExtra(PaymentActivity.KEY_PAY_RESULT);
        // Alipay reports "9000" and WeChat "0" on success.
        if (result != null && ("9000".equals(result.getStatus()) || "0".equals(result.getStatus()))) {
            toast("充值成功");
        }
        // The wallet is requested on every payment result, success or not.
        refreshWallet();
    }
}
