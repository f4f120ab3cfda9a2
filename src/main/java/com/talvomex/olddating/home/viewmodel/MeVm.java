/*
 * Holds the data behind the "me" page in two observable fields that bound views can watch. On
 * resume it refreshes the wallet from the local source and reloads the page info for the signed-in
 * user. From creation it listens for wallet-update events on the bus and copies the shared wallet
 * held by ChargeVm. The wallet can therefore be written from either path, and the most recent
 * write wins.
 */
package com.talvomex.olddating.home.viewmodel;

import androidx.databinding.ObservableField;

import com.netease.nim.uikit.common.util.log.LogUtil;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.core.auth.UserModel;
import com.talvomex.core.base.BaseViewModel;
import com.talvomex.core.home.MinePageInfo;
import com.talvomex.core.pay.ChargeVm;
import com.talvomex.core.pay.UpdateWalletInfoEvent;
import com.talvomex.core.pay.WalletInfo;
import com.bravatro.xchat_android_library.rxbus.RxBus;

import io.reactivex.functions.Consumer;

public class MeVm extends BaseViewModel {
    @Override
    public void onResume() {
        super.onResume();
        getWallet();
        // Asks for the page info using the current uid and ticket, then publishes the result into
        // myInfo so bound views refresh.
        UserModel.get().getMinePage(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .subscribe(new Consumer<MinePageInfo>() {
                    @Override
                    public void accept(MinePageInfo minePageInfo) throws Exception {
                        LogUtil.e("minePageInfo");
                        myInfo.set(minePageInfo);
                    }
                });
    }

    /**
     * Bound views read these two fields; each set() call notifies them. Both stay null until their
     * first load finishes.
     */
    public ObservableField<MinePageInfo> myInfo = new ObservableField<>();
    public ObservableField<WalletInfo> wallet = new ObservableField<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The subscription is tied to this view model's lifecycle by bindToLifecycle(), so events
        // stop arriving once that lifecycle ends.
        RxBus.get().toFlowable(UpdateWalletInfoEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<UpdateWalletInfoEvent>() {
                    @Override
                    public void accept(UpdateWalletInfoEvent updateWalletInfoEvent) throws Exception {
                        // The event carries no wallet of its own; the current value is read from
                        // the shared ChargeVm instance at the moment the event arrives.
                        wallet.set(ChargeVm.get().walletInfo.get());
                    }
                });
    }

    /**
     * Reads the locally held wallet and stores it in the wallet field; onResume calls this before
     * the page-info request.
     */
    public void getWallet() {
        ChargeVm.get().getMyLocalWallet().subscribe(new Consumer<WalletInfo>() {
            @Override
            public void accept(WalletInfo walletInfo) throws Exception {
                wallet.set(walletInfo);
            }
        });
    }

}
