/*
 * Recorder listener that does nothing, so failures passed to recordFailed are silently ignored.
 */
package com.bravatro.xchat_android_library.record;

public class SimpleRecordFailed implements ExtAudioRecorder.RecorderListener {
    @Override
    public void recordFailed(FailRecorder failRecorder) {

    }
}
