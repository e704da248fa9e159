/*
 * Fetches the Firebase messaging token in a background WorkManager job, saves it with
 * AppPreferences, then passes it to fireBaseHelper.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.weltedor.consumer.data.local.AppPreferences
import com.weltedor.consumer.di.getApp
import kotlinx.coroutines.tasks.await

class UpdateTokenWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        //do the work in the backgroun
        val token = Firebase.messaging.token.await()
        AppPreferences.saveFCM(token)
        Log.e("work manager", "--------------------------------------------------")
        getApp(applicationContext).fireBaseHelper.passPushToken(token)
        return Result.success()
    }
}
