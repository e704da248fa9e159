/*
 * Shows a two-column grid of live videos passed in through the launching intent and opens a
 * full-screen player when one is tapped. onCreate copies the intent's "livevideolist" extra into
 * videos before initViews builds the adapter, and the adapter is given that same list instance to
 * read from. Taps come back from the adapter only as a position, which onVideoClick uses to index
 * that same list for both the analytics event and the navigation.
 */
package com.weltedor.consumer.screens.livevideolisting

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.weltedor.consumer.R
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.data.model.response.LiveVideoResponse
import com.weltedor.consumer.databinding.ActivityLiveVideoListBinding
import com.weltedor.consumer.screens.base.BaseActivity
import com.weltedor.consumer.screens.livevideolisting.adapters.LiveVideoListAdapter
import com.weltedor.consumer.screens.utils.getMyApp
import com.weltedor.consumer.screens.utils.view.GridSpacingItemDecoration

class LiveVideoListActivity : BaseActivity() {

    private lateinit var binding: ActivityLiveVideoListBinding
    /**
     * Shared by reference with the adapter, so adapter positions index this list directly; the two
     * stay aligned only while this instance is the one the adapter holds.
     */
    private val videos: MutableList<LiveVideoResponse.LiveVideo> = mutableListOf()
    private lateinit var adapter: LiveVideoListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveVideoListBinding.inflate(layoutInflater).apply {
            // Lets binding expressions in the layout follow this activity's lifecycle.
            lifecycleOwner = this@LiveVideoListActivity
        }
        setContentView(binding.root)

        if (intent.hasExtra("livevideolist")) {
            val livestreams: List<LiveVideoResponse.LiveVideo>? =
                intent.getParcelableArrayListExtra<LiveVideoResponse.LiveVideo>("livevideolist")
            // An absent, null or empty extra leaves videos empty, so the grid shows nothing.
            if (!livestreams.isNullOrEmpty()) {
                videos.clear()
                videos.addAll(livestreams.toMutableList())
            }
        }
        // Runs after the list is filled so the adapter sees every item on its first layout.
        initViews()
    }

    private fun initViews() {
        binding.apply {
            tb.txtTitle.text = rm.appString(R.string.krave_live)

            tb.imgBack.setOnClickListener {
                onBackPressed()
            }

            val screenColumns = 2
            val mLayoutManager = GridLayoutManager(
                this@LiveVideoListActivity,
                screenColumns
            )
            // A dimension resource turned into pixels, which the decoration uses as the gap
            // between the two columns.
            val spacing = resources.getDimensionPixelSize(R.dimen.view_16dp)
            val decoration = GridSpacingItemDecoration(screenColumns, spacing, true)
            rcvVideos.run {
                layoutManager = mLayoutManager
                addItemDecoration(decoration)
            }
            // The method reference means the adapter reports only the tapped position, never the
            // item itself.
            adapter = LiveVideoListAdapter(this@LiveVideoListActivity, videos, ::onVideoClick)
            rcvVideos.adapter = adapter
        }
    }

    /**
     * The analytics event is sent before navigation starts, and both use the item at pos.
     */
    private fun onVideoClick(pos:Int){
        k2PanelHelper.triggerEventLiveVideoLand(
            AppPreferences.STORY_LAND_SOURCE.VIEW_ALL_STORIES.toString(),
            videos[pos]
        )
        getMyApp().navigationUtils.navigateToLiveCommerceFullScreenVideo(
            this,
            videos[pos]
        )
    }
}
