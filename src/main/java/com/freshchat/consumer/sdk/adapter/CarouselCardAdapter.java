/*
 * Supplies a RecyclerView with one CarouselCardView per message fragment. Each card view is built
 * in code from the adapter's context and gets the shared card listener once, when its holder is
 * created. Binding casts the fragment at the position to the default carousel card type, sets its
 * read-only flag from the adapter's mode and passes it to the view.
 */
package com.freshchat.consumer.sdk.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.freshchat.consumer.sdk.beans.fragment.CarouselCardDefaultFragment;
import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.util.CarouselCardModes;
import com.freshchat.consumer.sdk.util.ListUtils;
import com.freshchat.consumer.sdk.ui.CarouselCardView;

import java.util.List;

public class CarouselCardAdapter extends RecyclerView.Adapter<CarouselCardAdapter.CarouselCardViewHolder>{

    /**
     * The caller's list reference is stored as given, so later changes to that list show up here
     * only after the RecyclerView is notified.
     */
    private final List<MessageFragment> fragments;

    private final CarouselCardView.CarouselCardListener cardListener;

    private final CarouselCardModes.CarouselCardMode cardMode;

    private final Context context;

    public CarouselCardAdapter(Context context, List<MessageFragment> messageFragments, CarouselCardView.CarouselCardListener cardListener, CarouselCardModes.CarouselCardMode cardMode) {
        this.context = context;
        this.fragments = messageFragments;
        this.cardListener = cardListener;
        this.cardMode = cardMode;
    }

    public class CarouselCardViewHolder extends RecyclerView.ViewHolder {
        private final CarouselCardView cardView;
        public CarouselCardViewHolder(CarouselCardView itemView) {
            super(itemView);
            this.cardView = itemView;
        }
    }

    @Override
    public void onBindViewHolder(CarouselCardViewHolder holder, int position) {
        // Every fragment in the list must be a CarouselCardDefaultFragment, or this cast throws
        // ClassCastException when that position is bound.
        CarouselCardDefaultFragment carouselCardData = (CarouselCardDefaultFragment) fragments.get(position);
        // The read-only flag is written into the fragment object on every bind rather than kept in
        // the view, so it always matches this adapter's mode when the card renders.
        carouselCardData.setReadOnly(cardMode == CarouselCardModes.CarouselCardMode.CAROUSEL_READ_ONLY);
        holder.cardView.setData(carouselCardData);
    }

    @Override
    public CarouselCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CarouselCardView carouselCardView = new CarouselCardView(context);
        CarouselCardViewHolder carouselCardViewHolder = new CarouselCardViewHolder(carouselCardView);
        // The listener is the same for every position, so it is attached once here and recycled
        // holders keep it across binds.
        carouselCardViewHolder.cardView.setListener(cardListener);
        return carouselCardViewHolder;
    }

    @Override
    public int getItemCount() {
        return ListUtils.size(fragments);
    }

}
