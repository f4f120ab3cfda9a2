/* Stand-in for the ChuangLan CLLC liveness SDK, which is not served: the settings of a liveness check. */
package com.chuanglan.cllc.modle;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CLLCParameter {
    private boolean hack;
    private int[] motionList;
    private String complexity;
    private String outputType;
    private String cardNo;
    private String name;
}
