/* Stand-in for MobSDK, which is not served: keeps the user's answer to the privacy policy, which SecVerify needs. */
package com.mob;

public class MobSDK {
    private static boolean policyGranted;

    /** callback: none is answered. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
