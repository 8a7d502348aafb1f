/*
 * Supplies images to Html.fromHtml. Each call returns a drawable at once that shows the app icon,
 * then starts a Glide bitmap load. When the bitmap arrives, the callback swaps it into that same
 * drawable and resets the TextView's text. The returned UrlDrawable is the only state shared
 * between the immediate return and the later callback.
 */
package com.taldetec.melon.sixtynine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.taldetec.melon.sixtynine.R;

/**
 * Gives Html.fromHtml a placeholder for each image at once, and puts the image itself into the
 * TextView when Glide has loaded it.
 */
public class HtmlImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;

    public HtmlImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        urlDrawable.show(context.getResources().getDrawable(R.mipmap.ic_app));
        Glide.with(context).load(source).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                urlDrawable.show(new BitmapDrawable(context.getResources(), bitmap));
                // Setting the same text again makes the view lay the text out anew, so the image
                // span picks up the bitmap's bounds in place of the placeholder's.
                textView.setText(textView.getText());
            }
        });
        return urlDrawable;
    }

    /**
     * The drawable handed to the text: it draws whatever it currently holds.
     */
    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        void show(Drawable drawable) {
            this.drawable = drawable;
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The outer bounds copy the inner drawable's intrinsic size, which is what the text
            // layout reads; a 30×20 bitmap gives bounds 0,0,30,20.
            setBounds(drawable.getBounds());
        }

        @Override
        public void draw(Canvas canvas) {
            drawable.draw(canvas);
        }
    }
}
