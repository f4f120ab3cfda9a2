/* Stand-in for the SecVerify SDK, which is not served: its progress dialog, which the stand-in never shows. */
package com.mob.secverify.ui.component;

public class CommonProgressDialog {
    public static void dismissProgressDialog() {
    }
}
