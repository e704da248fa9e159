package com.weltedor.consumer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.weltedor.backend.Backend
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.net.URI
import java.time.Duration

/** Starts the stand-in backend on the address the app's BuildConfig reads (surefire sets backend.url). */
class BackendRule : ExternalResource() {
    lateinit var backend: Backend
    override fun before() {
        backend = Backend(URI(System.getProperty("backend.url", "http://127.0.0.1:8089/")).port).start()
    }
    override fun after() = backend.stop()
}

/** Runs the main looper (its clock too) until [done] holds, while the app's network calls answer. */
fun waitUntil(seconds: Long = 15, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/** Waits for [activity] to start another activity and returns that intent. */
fun nextStarted(activity: Activity): Intent {
    var next: Intent? = null
    waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
    return next!!
}
