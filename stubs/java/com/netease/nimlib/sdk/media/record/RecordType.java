/* Stand-in for the NIM IM SDK, which is not served: the format of a recording. */
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC
}
