/*
 * One shared instance, reached through createGlideEngine, serves two kinds of caller.
 * PictureSelector calls the ImageEngine overrides with a Context, and the app calls the radius
 * overloads, which take their context from the ImageView. Every method only starts an asynchronous
 * Glide load into the view.
 */
package com.garnevia.rptmanager.manager;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Loads images through Glide: PictureSelector's image engine, and the app's rounded thumbnails of
 * remote images, local pictures and video frames.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    private GlideEngine() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview page: the picture goes into the plain ImageView, the long-image view stays hidden.
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        longImageView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        Glide.with(context).load(url).into(imageView);
        // The overload without a callback passes null here. Otherwise the loading indicator is
        // hidden as soon as the load starts, before the picture arrives.
        if (callback != null) {
            callback.onHideLoading();
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView) {
        loadImage(context, url, imageView, longImageView, null);
    }

    @Override
    public void loadAsGifImage(Context context, String url, ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the cell by cutting the longer side, as loadGridImage does too.
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * A remote image, a local picture or a local video's frame, cropped with rounded corners of the
     * given radius in px.
     */
    public void loadImage(String path, ImageView imageView, int radius) {
        // Cropping runs before rounding so the corners are cut on the final shape; Glide's
        // RoundedCorners rejects a radius of 0 or less.
        Glide.with(imageView.getContext()).load(path).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    public void loadImage(int resId, ImageView imageView, int radius) {
        // Works as the path overload does, but for a drawable or other resource id.
        Glide.with(imageView.getContext()).load(resId).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
