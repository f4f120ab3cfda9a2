package com.talvomex.core.commom;

import lombok.Data;

/**
 * H5 页面通过 JS 传来的标题栏设置：type 1 右侧文字链接，2 分享按钮，3 右侧文字
 */
@Data
public class WebJsBeanInfo {
    private int type;
    private DataBean data;

    @Data
    public static class DataBean {
        private String title;
        private String link;
        private int routerType;
        private String routerVal;
    }
}
