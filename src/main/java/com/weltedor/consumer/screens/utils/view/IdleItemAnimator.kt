package com.weltedor.consumer.screens.utils.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator that never animates, so every adapter change is applied at once.
 */
class IdleItemAnimator : RecyclerView.ItemAnimator() {

    override fun isRunning(): Boolean {
        return false
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {}

    override fun runPendingAnimations() {}

    override fun endAnimations() {}

    /**
     * Each animate method returns false, so RecyclerView need not call runPendingAnimations.
     * isRunning is always false, so nothing ever waits on this animator.
     */
    override fun animateAppearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo?,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        return false
    }

    override fun animateDisappearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo?
    ): Boolean {
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        return false
    }

    override fun animatePersistence(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        return false
    }
}
