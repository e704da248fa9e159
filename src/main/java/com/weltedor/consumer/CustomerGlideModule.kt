package com.weltedor.consumer

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module: Glide's compiler generates GlideApp and GlideRequest from it.
 */
@GlideModule
class CustomerGlideModule : AppGlideModule()
