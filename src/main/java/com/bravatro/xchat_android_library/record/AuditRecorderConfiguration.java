/*
 * An immutable recorder setting built through Builder. Its one option chooses between uncompressed
 * WAV and compressed recording in ExtAudioRecorder.
 */
package com.bravatro.xchat_android_library.record;

/**
 * 录音参数：uncompressed 为 true 时录 16 位单声道 PCM（WAV），否则用 MediaRecorder 录 AAC
 */
public class AuditRecorderConfiguration {
    /**
     * Sample rate in Hz for the uncompressed path, used both by AudioRecord and in the WAV header.
     */
    public static final int SAMPLE_RATE = 16000;

    private final boolean uncompressed;

    private AuditRecorderConfiguration(Builder builder) {
        this.uncompressed = builder.uncompressed;
    }

    public boolean isUncompressed() {
        return uncompressed;
    }

    public static class Builder {
        /**
         * Defaults to false, so a Builder with no calls selects the AAC path.
         */
        private boolean uncompressed;

        public Builder uncompressed(boolean uncompressed) {
            this.uncompressed = uncompressed;
            return this;
        }

        public AuditRecorderConfiguration builder() {
            return new AuditRecorderConfiguration(this);
        }
    }
}
