/* Stand-in for the QiYu (unicorn) customer service SDK, which is not served: the app's SDK options. */
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.event.SDKEvents;

public class YSFOptions {
    public UICustomization uiCustomization;
    public InputPanelOptions inputPanelOptions;
    public SDKEvents sdkEvents;
}
