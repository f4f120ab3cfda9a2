package com.bravatro.xchat_android_library.record;

/**
 * 录音失败信息，由 ExtAudioRecorder.RecorderListener 接收
 */
public class FailRecorder {
}
