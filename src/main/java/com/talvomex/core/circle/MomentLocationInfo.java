package com.talvomex.core.circle;

import java.io.Serializable;

/**
 * 动态的地理位置
 */
public class MomentLocationInfo implements Serializable {
}
