package com.taldetec.melon.sixtynine.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taldetec.melon.sixtynine.R;

/**
 * Loads an image URL into a view through Glide, showing the placeholder until it arrives.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(R.mipmap.ic_app).into(imageView);
    }

    public static void loadImage(Context context, ImageTransform transform, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).bitmapTransform(transform).into(imageView);
    }
}
