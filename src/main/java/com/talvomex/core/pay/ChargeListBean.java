/*
 * Plain serializable holder for a recharge page: banner id, image and link fields plus the list of
 * charge products, all set through setters with no checks. ChargeVm.getChargeList delivers one of
 * these from the product-list request.
 */
package com.talvomex.core.pay;

import java.io.Serializable;
import java.util.List;

public class ChargeListBean implements Serializable {
    private String bannerId;
    private String bannerUrl;
    private String skipUrl;
    /**
     * Products to offer; null until set, and the getter returns this same list reference.
     */
    private List<ChargeBean> chargeProdVos;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public List<ChargeBean> getChargeProdVos() {
        return chargeProdVos;
    }

    public void setChargeProdVos(List<ChargeBean> chargeProdVos) {
        this.chargeProdVos = chargeProdVos;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }
}
