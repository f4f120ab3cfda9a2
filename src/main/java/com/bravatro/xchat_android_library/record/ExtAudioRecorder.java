/*
 * Records microphone audio to outputFile in one of two modes chosen by the configuration. In one
 * mode, 16 kHz mono 16-bit PCM is written by a background thread into a WAV file whose header is
 * rewritten after every chunk. In the other, AAC goes into an MPEG-4 container through
 * MediaRecorder. Callers go setOutputFile, prepare, start, stop, release. Errors in each step are
 * logged and swallowed. The volatile recording flag, cleared by stop and read by the writer
 * thread, ends the PCM loop.
 */
package com.bravatro.xchat_android_library.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 录音器：无压缩时把麦克风 PCM 写成 WAV 文件（每写一段就更新文件头，文件随时可读），
 * 否则由 MediaRecorder 录成 AAC
 */
public class ExtAudioRecorder {
    private static final String TAG = "ExtAudioRecorder";
    private static final int CHANNELS = 1;
    private static final int BITS = 16;

    public interface RecorderListener {
        void recordFailed(FailRecorder failRecorder);
    }

    private final AuditRecorderConfiguration configuration;
    private String outputFile;
    private AudioRecord audioRecord;
    private MediaRecorder mediaRecorder;
    private RandomAccessFile wavFile;
    /**
     * Size in bytes of each AudioRecord read and of its internal buffer; set in prepare.
     */
    private int bufferSize;
    /**
     * volatile so the writer thread sees stop's false and leaves its read loop.
     */
    private volatile boolean recording;
    /**
     * While this is null, release knows no writer ran and that the file is still release's to
     * close.
     */
    private Thread writer;

    public ExtAudioRecorder(AuditRecorderConfiguration configuration) {
        this.configuration = configuration;
    }

    public void setOutputFile(String outputFile) {
        this.outputFile = outputFile;
    }

    public void prepare() {
        try {
            if (configuration.isUncompressed()) {
                // At least 4096 bytes even if the device minimum is smaller. 4096 bytes are 2048
                // samples, or 128 ms at 32000 bytes per second.
                bufferSize = Math.max(AudioRecord.getMinBufferSize(AuditRecorderConfiguration.SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 4096);
                audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, AuditRecorderConfiguration.SAMPLE_RATE,
                        AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
                // Opened read-write and truncated below, so an existing file at the path is
                // overwritten rather than appended to.
                wavFile = new RandomAccessFile(outputFile, "rw");
                // Cleared so that release closes the file itself if start never launches a writer.
                writer = null;
                wavFile.setLength(0);
                // A zero-length header makes the file a valid empty WAV before any audio arrives.
                writeHeader(0);
            } else {
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setOutputFile(outputFile);
                mediaRecorder.prepare();
            }
        } catch (Exception e) {
            Log.e(TAG, "prepare failed", e);
        }
    }

    public void start() {
        try {
            // Both must exist, so a prepare that failed partway starts no PCM recording.
            if (audioRecord != null && wavFile != null) {
                audioRecord.startRecording();
                // Set before the thread starts so that its first loop check already sees true.
                recording = true;
                writer = new Thread(this::writePcm, TAG);
                writer.start();
            } else if (mediaRecorder != null) {
                mediaRecorder.start();
            }
        } catch (Exception e) {
            Log.e(TAG, "start failed", e);
        }
    }

    public void stop() {
        // Cleared first so the writer leaves its loop once its current read returns.
        recording = false;
        try {
            if (audioRecord != null) {
                audioRecord.stop();
                if (writer != null) {
                    // Waits for the writer to finish its last header update and close the file, so
                    // the WAV is complete when stop returns.
                    writer.join();
                }
            } else if (mediaRecorder != null) {
                mediaRecorder.stop();
            }
        } catch (Exception e) {
            Log.e(TAG, "stop failed", e);
        }
    }

    public void release() {
        // Stops first so the writer thread has ended before the AudioRecord it reads from is
        // released.
        stop();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        // A writer that ran closed the file in its finally block, so only a recording that never
        // started leaves the file open here.
        if (wavFile != null && writer == null) {
            try {
                wavFile.close();
            } catch (IOException ignored) {
            }
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    /**
     * Runs on the writer thread. Each chunk is appended after the header and the header is then
     * rewritten with the new total, so the file is a valid WAV at every point.
     */
    private void writePcm() {
        byte[] buffer = new byte[bufferSize];
        long dataLength = 0;
        try {
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    // Needed because writeHeader leaves the file pointer at 44; without this seek
                    // every chunk would overwrite the first one.
                    wavFile.seek(44 + dataLength);
                    wavFile.write(buffer, 0, read);
                    dataLength += read;
                    // Example: after two 4096-byte chunks dataLength is 8192, so the RIFF size
                    // field becomes 8228 and the data size field 8192.
                    writeHeader(dataLength);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "record failed", e);
        } finally {
            // Once started, the writer owns closing the file, whether the loop ended normally or
            // by an error.
            try {
                wavFile.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 44 字节 RIFF/WAVE 文件头（小端）
     */
    private void writeHeader(long dataLength) throws IOException {
        int rate = AuditRecorderConfiguration.SAMPLE_RATE;
        // 16000 Hz × 1 channel × 16 bits / 8 = 32000 bytes per second.
        int byteRate = rate * CHANNELS * BITS / 8;
        wavFile.seek(0);
        wavFile.writeBytes("RIFF");
        // RandomAccessFile writes big-endian, so reverseBytes puts each field in WAV's
        // little-endian order. The RIFF size counts everything after this field: 36 header bytes
        // plus the data.
        wavFile.writeInt(Integer.reverseBytes((int) (36 + dataLength)));
        wavFile.writeBytes("WAVEfmt ");
        // The fmt chunk length is 16, followed by format code 1 for integer PCM.
        wavFile.writeInt(Integer.reverseBytes(16));
        wavFile.writeShort(Short.reverseBytes((short) 1));
        wavFile.writeShort(Short.reverseBytes((short) CHANNELS));
        wavFile.writeInt(Integer.reverseBytes(rate));
        wavFile.writeInt(Integer.reverseBytes(byteRate));
        // Block align is 1 channel × 2 bytes = 2 bytes per sample frame.
        wavFile.writeShort(Short.reverseBytes((short) (CHANNELS * BITS / 8)));
        wavFile.writeShort(Short.reverseBytes((short) BITS));
        wavFile.writeBytes("data");
        wavFile.writeInt(Integer.reverseBytes((int) dataLength));
    }
}
