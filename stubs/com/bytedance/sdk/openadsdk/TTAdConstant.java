// Stand-in for the ad SDK's constants (the ad service is not rebuilt).
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes { CUSTOMIZE_SCENES }
}
