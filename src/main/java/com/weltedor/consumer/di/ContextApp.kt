package com.weltedor.consumer.di

import android.content.Context
import com.weltedor.consumer.CustomerApplication

/** The app's Application, from any context (an Activity's too). */
val Context.app: CustomerApplication
    get() = applicationContext as CustomerApplication
