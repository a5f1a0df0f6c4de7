/*
 * Static helpers that size views and load images into ImageViews, mostly through Glide with a
 * shared placeholder and 10-pixel rounded corners. Each method works only on the view it is given
 * and keeps no state.
 */
package com.garnevia.rptmanager.manager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garnevia.rptmanager.R;

public class DataBindingManager {


    public static void setLayoutWidth(View v, float size) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        // The float is truncated, so 12.7f becomes 12; the view must already have layout params
        // for this assignment to work.
        layoutParams.width = (int) size;
        v.setLayoutParams(layoutParams);
    }

    public static void setLayoutHeight(View v, float size) {
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
        layoutParams.height = (int) size;
        // Same truncation and layout-params precondition as setLayoutWidth.
        v.setLayoutParams(layoutParams);
    }

    public static void setSrc(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }

    public static void setSrc(ImageView imageView, String url) {
        // The url argument is appended after the prefix returned by ServerSetting.url, so it
        // supplies the file_id query value rather than a full address.
        Glide.with(imageView.getContext())
                .load(com.garnevia.rptmanager.ServerSetting.url("http://sso.example/jk/common-api/common/preview?file_id=") + url)
                .placeholder(R.mipmap.icon_add_picture)
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(10)))
                .into(imageView);
    }

    public static void setSrcCache(ImageView imageView, String url) {
        // Loads the argument exactly as given, with no prefix added.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.mipmap.icon_add_picture)
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(10)))
                .into(imageView);
    }



    //占位图
    public static void setImageUrls(ImageView imageView, String url) {
        if (url != null) {
            // Only the first comma-separated entry is shown, so 'a.jpg,b.jpg' loads a.jpg.
            String[] urls = url.split(",");
            if (urls != null && urls.length > 0) {
                Glide.with(imageView.getContext())
                        .load(urls[0])
                        .placeholder(R.mipmap.icon_add_picture)
                        .apply(new RequestOptions()
                                .transform(new RoundedCorners(10)))
                        .into(imageView);
            }
        } else {
            // A null url loads the placeholder resource itself, still with the rounded corners.
            Glide.with(imageView.getContext())
                    .load(R.mipmap.icon_add_picture)
                    .apply(new RequestOptions()
                            .transform(new RoundedCorners(10)))
                    .into(imageView);
        }
    }
}
