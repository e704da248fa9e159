/*
 * Runs the app's token worker under WorkManager with Firebase set up inside Robolectric, and
 * checks that the push token from a registered component reaches the backend's push token store.
 * The setup lists three component registrars in a package-manager entry for Firebase's discovery
 * service, then initialises the default FirebaseApp. The teardown deletes that app, because the
 * next test initialises the default app again.
 */
package unnamed

import android.content.pm.ServiceInfo
import android.os.Bundle
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.weltedor.consumer.BackendRule
import com.weltedor.consumer.CustomerApplication
import com.weltedor.consumer.launchApp
import com.weltedor.consumer.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Stands in for the push service (no Play services here): Firebase gets this device's token from it. */
class PushTokenRegistrar : ComponentRegistrar {
    /**
     * Offers a single FirebaseInstanceIdInternal whose id and token are fixed, so the assertion
     * knows which token the app should send.
     */
    override fun getComponents(): List<Component<*>> = listOf(Component.builder(FirebaseInstanceIdInternal::class.java)
        .factory {
            object : FirebaseInstanceIdInternal {
                override fun getId() = "device-1"
                override fun getToken() = TOKEN
                override fun getTokenTask() = Tasks.forResult(TOKEN)
                override fun deleteToken(senderId: String, scope: String) {}
                override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {}
            }
        }.build())

    companion object { const val TOKEN = "push-token-1" }
}

/** The app's token worker, run by WorkManager, passes the device's push token on to Pulse on the backend. */
@RunWith(RobolectricTestRunner::class)
class UpdateTokenWorkerJobTest {
    @get:Rule
    val server = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication() as CustomerApplication

    /** Firebase as google-services and the merged manifest would set it up, with the stand-in token source. */
    @Before
    fun firebase() {
        // Firebase finds its registrars in the metadata of ComponentDiscoveryService, keyed
        // "com.google.firebase.components:" plus the class name; without this entry none of the
        // three would load.
        shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = app.packageName
            name = ComponentDiscoveryService::class.java.name
            metaData = Bundle().apply {
                listOf(FirebaseMessagingRegistrar::class.java, FirebaseInstallationsRegistrar::class.java, PushTokenRegistrar::class.java)
                    .forEach { putString("com.google.firebase.components:" + it.name, "com.google.firebase.components.ComponentRegistrar") }
            }
        })
        // This must run after the service entry above, because the registrars are read when the
        // app is initialised.
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
            .setApplicationId("1:100:android:test").setProjectId("weltedor-test").setApiKey("test-key").setGcmSenderId("100").build())
    }

    @After
    fun noFirebase() = FirebaseApp.getInstance().delete()

    @Test
    fun theWorkerSendsThePushTokenToPulse() {
        // The backend serves isPulseOn as false by default, so it is switched on here before the
        // app launches.
        server.backend.config.addProperty("isPulseOn", true)
        launchApp()

        val work = OneTimeWorkRequest.from(UpdateTokenWorker::class.java)
        WorkManager.getInstance(app).enqueue(work)
        // The wait ends on any finished state, so success is asserted separately on the next line.
        waitUntil { WorkManager.getInstance(app).getWorkInfoById(work.id).get().state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(work.id).get().state)
        val tokens = server.backend.sdk.pushTokens
        waitUntil { tokens.isNotEmpty() }
        // single fails unless pushTokens holds exactly one entry, and that entry's fcm_token must
        // be the registrar's token.
        assertEquals(PushTokenRegistrar.TOKEN, tokens.values.single()["fcm_token"].asString)
    }
}
