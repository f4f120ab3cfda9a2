package com.talvomex.olddating.audio;

import com.bravatro.xchat_android_library.record.AuditRecorderConfiguration;
import com.bravatro.xchat_android_library.record.ExtAudioRecorder;

/**
 * Records the microphone into an uncompressed WAV file; a new one each time.
 */
public class WavRecorder extends ExtAudioRecorder {

    private WavRecorder() {
        super(new AuditRecorderConfiguration.Builder().uncompressed(true).builder());
    }

    public static WavRecorder getInstance() {
        return new WavRecorder();
    }
}
