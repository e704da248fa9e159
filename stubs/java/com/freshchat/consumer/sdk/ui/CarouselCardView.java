// Stand-in for Freshchat's SDK (served by no registry): a carousel card built in code — image (loaded with Glide,
// progress shown meanwhile), title and description; tapping a card that isn't read-only tells the listener.
package com.freshchat.consumer.sdk.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.freshchat.consumer.sdk.R;
import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;

public class CarouselCardView extends LinearLayout {

    public interface CarouselCardListener {
        void onCardClicked(CarouselCardDefaultFragment card);
    }

    final ImageView placeholderImage;
    final ProgressBar progressBar;
    private final TextView titleView;
    private final TextView descriptionView;
    private CarouselCardDefaultFragment data;
    private CarouselCardListener listener;

    public CarouselCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        FrameLayout imageFrame = new FrameLayout(context);
        placeholderImage = new ImageView(context);
        placeholderImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageFrame.addView(placeholderImage, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        imageFrame.addView(progressBar, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(imageFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView = new TextView(context);
        addView(titleView);
        descriptionView = new TextView(context);
        addView(descriptionView);
    }

    public void setListener(CarouselCardListener listener) {
        this.listener = listener;
    }

    public void setData(CarouselCardDefaultFragment data) {
        this.data = data;
        post(new CarouselRefresher(this));
    }

    void refreshCarousel() {
        if (data == null) return;
        titleView.setText(data.getTitle());
        descriptionView.setText(data.getDescription());
        if (data.isReadOnly() || listener == null) {
            setOnClickListener(null);
            setClickable(false);
        } else {
            final CarouselCardDefaultFragment card = data;
            setOnClickListener(v -> listener.onCardClicked(card));
        }
        final CarouselCallback callback = new CarouselCallback(this, R.drawable.freshchat_carousel_placeholder);
        if (TextUtils.isEmpty(data.getImageUrl())) {
            placeholderImage.setImageResource(R.drawable.freshchat_carousel_placeholder);
            return;
        }
        callback.onStarted();
        Glide.with(this).load(data.getImageUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onError(e != null ? e : new Exception("Image load failed"));
                return true;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onSuccess();
                return false;
            }
        }).into(placeholderImage);
    }
}
