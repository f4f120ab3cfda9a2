package com.talvomex.olddating;

import com.talvomex.core.Env;
import com.talvomex.core.auth.AuthModel;
import com.talvomex.olddating.business.setting.LabActivity;
import com.talvomex.olddating.business.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/**
 * The lab switches the server environment and signs out. Alone in its JVM: a second later
 * the app kills its own process to restart (System.exit), so nothing may run after it.
 */
@RunWith(RobolectricTestRunner.class)
public class LabTest {

    @Test
    public void theLabSwitchesTheEnvironment_andSignsOut() throws Exception {
        Host.server();
        Host host = new Host();
        host.open("13800000008");
        host.tap("我的");
        host.tap("设置");
        host.tap("实验室");
        assertEquals(LabActivity.class, host.current().getClass());
        host.tap("测试环境");
        assertEquals("即将重启app并且切换环境", ShadowToast.getTextOfLatestToast());
        assertEquals(Env.EnvType.Debug, Env.getCurrentEnv());
        assertEquals(0, AuthModel.get().getCurrentUid());
        assertEquals(SettingActivity.class, host.current().getClass());
    }
}
