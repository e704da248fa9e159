package com.weltedor.consumer.di

import android.content.Context
import com.weltedor.consumer.CustomerApplication

/** The app's CustomerApplication from any of its contexts (an Activity's, a worker's). */
fun Context.getApp(): CustomerApplication = applicationContext as CustomerApplication
