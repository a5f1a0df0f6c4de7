/*
 * Opens the back camera when the preview surface appears and hands it to a MediaRecorder on the
 * first button tap. Whether mMediaRecorder is null is the only recording state: the click handler
 * starts recording when it is null and stops otherwise. releaseRecorder is the one cleanup path,
 * shared by stopping, a failed start, the loss of the surface and onDestroy.
 */
package com.garnevia.rptmanager.function.videorecorde;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.garnevia.rptmanager.Constants;
import com.garnevia.rptmanager.R;
import com.garnevia.rptmanager.utils.ToastUtils;

import java.io.File;
import java.io.IOException;

/**
 * Records a video with the back camera: the button starts recording, a second tap stops it and
 * returns the file's path under Constants.KEY_INTENT_VIDEO_PATH with RESULT_OK. Leaving without
 * recording returns RESULT_CANCELED.
 */
public class RecordVideoActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private SurfaceHolder mSurfaceHolder;
    private Button mBtnRecord;
    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    private String mVideoPath;

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RecordVideoActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_video);
        mSurfaceHolder = ((SurfaceView) findViewById(R.id.sv_record_preview)).getHolder();
        mSurfaceHolder.addCallback(this);
        mBtnRecord = findViewById(R.id.btn_record);
        mBtnRecord.setOnClickListener(v -> {
            if (mMediaRecorder == null) {
                startRecord();
            } else {
                stopRecord();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Any failure here shows a toast and closes the screen. That includes a device with no
            // back camera, where open gives null and the next call throws.
            mCamera = Camera.open();
            // Turns the preview 90 degrees for a portrait screen; setOrientationHint below does
            // the same for the saved file.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            ToastUtils.showShortToast("相机打开失败");
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseRecorder();
    }

    private void startRecord() {
        // No camera means the surface failed or was destroyed, so the tap is ignored and
        // mMediaRecorder stays null.
        if (mCamera == null) {
            return;
        }
        File dir = new File(Constants.FILE_VIDEO_PATH);
        dir.mkdirs();
        // Names the file by the current time, so a tap at 1234567 ms gives 1234567.mp4.
        mVideoPath = new File(dir, System.currentTimeMillis() + ".mp4").getAbsolutePath();
        // The camera must be unlocked before setCamera so the recorder can drive it;
        // releaseRecorder locks it back.
        mCamera.unlock();
        mMediaRecorder = new MediaRecorder();
        mMediaRecorder.setCamera(mCamera);
        // MediaRecorder needs this order: sources first, then the output format, then the encoders
        // and output file, then prepare.
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mMediaRecorder.setOrientationHint(90);
        mMediaRecorder.setOutputFile(mVideoPath);
        mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            mBtnRecord.setText("停止");
        } catch (IOException | RuntimeException e) {
            // Frees the recorder and camera and leaves without setting a result.
            releaseRecorder();
            ToastUtils.showShortToast("录制失败");
            finish();
        }
    }

    private void stopRecord() {
        // stop finishes writing the file before its path is handed back.
        mMediaRecorder.stop();
        releaseRecorder();
        setResult(RESULT_OK, new Intent().putExtra(Constants.KEY_INTENT_VIDEO_PATH, mVideoPath));
        finish();
    }

    private void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // Locked back before release because startRecord unlocked it; each field is set to null,
        // so a second call does nothing.
        if (mCamera != null) {
            mCamera.lock();
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseRecorder();
        // The calling screens mute the system stream before starting the recorder; it is restored
        // when the recorder closes.
        ((AudioManager) getSystemService(AUDIO_SERVICE)).setStreamMute(AudioManager.STREAM_SYSTEM, false);
    }
}
