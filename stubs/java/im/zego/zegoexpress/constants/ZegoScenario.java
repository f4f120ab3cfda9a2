/* Stand-in for the Zego Express SDK, which is not served: the scenario given at engine creation. */
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    LIVE
}
