/*
 * Renders one step of an order's status timeline in a RecyclerView row: an icon, two labels, a
 * time, and a tick or step marker depending on whether the step is completed. Below that it fills
 * a container with three small dot views, rebuilt on every bind. The current step's dots play a
 * frame animation with staggered starts. Other steps show filled or plain dots. The dot work runs
 * in coroutines on the lifecycle scope of the row's context, so that context must be a
 * LifecycleOwner.
 */
package com.weltedor.consumer.screens.order_detail.viewholder

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.weltedor.consumer.R
import com.weltedor.consumer.databinding.ListItemOrderStatusBinding
import com.weltedor.consumer.screens.order_detail.adapter.OrderStatusModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderStatusVH(
    val binding: ListItemOrderStatusBinding,
    private val context: Context
):RecyclerView.ViewHolder(binding.root) {

    fun onBindView(position: Int, status: OrderStatusModel) {
        binding.imgStatus.setImageResource(status.icon)
        binding.lbl1.text = status.text1
        binding.lbl2.text = status.text2
        binding.txtTime.text = status.time
        if (status.isCompleted) {
            binding.imgCircle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tick_black))
        } else {
            binding.imgCircle.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.order_status_step_icon))
        }

        // Each dot is a square view_5dp pixels wide, with a view_3dp margin on every side.
        val length = context.resources.getDimensionPixelSize(R.dimen.view_5dp)
        val margin = context.resources.getDimensionPixelSize(R.dimen.view_3dp)

        // A recycled holder would otherwise keep the dots from its earlier binds and add three
        // more.
        binding.ccDots.removeAllViews()

        for (i in (0..2)) {
            // The drawables are fetched inside the loop, so each of the three dots gets its own
            // instances.
            val loadingImage = ContextCompat.getDrawable(context, R.drawable.status_anim_list) as AnimationDrawable
            val filledImage = ContextCompat.getDrawable(context, R.drawable.order_status_indicator_filled)
            val simpleImage = ContextCompat.getDrawable(context, R.drawable.order_status_indicator)
            val circleView = View(context)
            val params =  LinearLayout.LayoutParams(length, length)
            params.setMargins(margin, margin, margin, margin)
            circleView.layoutParams = params
            (itemView.context as LifecycleOwner).lifecycleScope.launch {
                // The last step gets no dots, so its container stays empty after the clear above.
                if (!status.isLast) {
                    binding.ccDots.addView(circleView)
                }
                if (!status.isLast && status.isCurrent) {

                    // stagger the start of each dot's animation
                    if (i == 1) delay(500)
                    // Dot 0 starts at once, dot 1 after 500 ms and dot 2 after 900 ms. Each dot is
                    // already added before its delay, so it shows with no background until its
                    // animation starts.
                    if (i == 2) delay(900)

                    circleView.background = loadingImage
                    loadingImage.start()
                } else {
                    // Steps that are not current use filled dots when completed and plain dots
                    // otherwise.
                    if (status.isCompleted) {
                        circleView.background = filledImage
                    } else {
                        circleView.background = simpleImage
                    }
                }
            }
        }

    }
}
