/*
 * Stand-in for the ChuangLan CLLC liveness SDK, which is not served: an image taken during the
 * check (the stand-in takes none).
 */
package com.chuanglan.cllc.modle;

public class CLLCImageResult {
}
