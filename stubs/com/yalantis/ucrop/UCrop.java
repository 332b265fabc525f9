// Stand-in for uCrop (com.yalantis.ucrop), which no registry here serves: only the members this
// app calls, written from those callers. It has no crop screen: start() hands the picked image
// back unchanged (copied to the destination) through the caller's onActivityResult.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final int RESULT_ERROR = 96;

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";

    private final Uri mSource;
    private final Uri mDestination;
    private final Bundle mCropOptionsBundle = new Bundle();

    /**
     * The dataSource list is ignored here, while the uCrop build with this signature hands it on
     * to its crop screen.
     */
    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    private UCrop(Uri source, Uri destination) {
        mSource = source;
        mDestination = destination;
    }

    public UCrop withOptions(Options options) {
        if (options != null) {
            mCropOptionsBundle.putAll(options.getOptionBundle());
        }
        return this;
    }

    /**
     * Copies the source image to the destination off the main thread, then delivers the result to
     * the fragment's onActivityResult on the main thread, as a finished crop screen would.
     */
    public void start(Context context, Fragment fragment, int requestCode) {
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                copy(appContext, mSource, mDestination);
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = openInput(appContext, mDestination)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                data.putExtra(EXTRA_OUTPUT_URI, mDestination);
                // These are the dimensions of the unchanged picture, whereas uCrop reports the
                // size of the image it cropped.
                data.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, bounds.outWidth);
                data.putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, bounds.outHeight);
                resultCode = Activity.RESULT_OK;
            } catch (IOException | RuntimeException e) {
                data.putExtra(EXTRA_ERROR, e);
                resultCode = RESULT_ERROR;
            }
            int code = resultCode;
            main.post(() -> {
                // uCrop's start sends its crop intent through fragment.startActivityForResult, so
                // the framework delivers the result. Here onActivityResult is called directly
                // instead, and the result is dropped if the fragment is no longer added when the
                // copy ends.
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, code, data);
                }
            });
        }, "ucrop-copy").start();
    }

    private static void copy(Context context, Uri source, Uri destination) throws IOException {
        try (InputStream in = openInput(context, source);
             OutputStream out = openOutput(context, destination)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static InputStream openInput(Context context, Uri uri) throws IOException {
        InputStream in = ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    private static OutputStream openOutput(Context context, Uri uri) throws IOException {
        OutputStream out = ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                ? new FileOutputStream(uri.getPath())
                : context.getContentResolver().openOutputStream(uri);
        if (out == null) {
            throw new IOException("cannot open " + uri);
        }
        return out;
    }

    /**
     * Crop screen settings. The stand-in has no crop screen, so they are kept but change nothing.
     */
    public static class Options {
        private static final String EXTRA_PREFIX = UCrop.EXTRA_PREFIX;

        private final Bundle mOptionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".FreeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean isCircle) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".CircleDimmedLayer", isCircle);
        }

        public void isCropDragSmoothToCenter(boolean isCropDragSmoothToCenter) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".isDragCenter", isCropDragSmoothToCenter);
        }

        public void isDarkStatusBarBlack(boolean isDarkStatusBarBlack) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".isDarkStatusBarBlack", isDarkStatusBarBlack);
        }

        public void setToolbarColor(int color) {
            mOptionBundle.putInt(EXTRA_PREFIX + ".ToolbarColor", color);
        }

        public void setStatusBarColor(int color) {
            mOptionBundle.putInt(EXTRA_PREFIX + ".StatusBarColor", color);
        }

        public void withAspectRatio(float x, float y) {
            mOptionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioX", x);
            mOptionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioY", y);
        }

        public void setMaxScaleMultiplier(float maxScaleMultiplier) {
            mOptionBundle.putFloat(EXTRA_PREFIX + ".MaxScaleMultiplier", maxScaleMultiplier);
        }
    }
}
