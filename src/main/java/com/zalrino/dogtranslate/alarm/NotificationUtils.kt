/*
 * Builds and posts a high-priority notification that opens SplashActivity when tapped.
 * setupNotificationNormal first gets a channel id from createNotificationChannel, which on API 26+
 * also registers that channel. It then attaches a PendingIntent and posts the notification under a
 * random id.
 */
package com.zalrino.dogtranslate.alarm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zalrino.dogtranslate.R
import com.zalrino.dogtranslate.ui.splash.SplashActivity
import kotlin.random.Random

object NotificationUtils {
    fun setupNotificationNormal(context: Context) {
        val mNotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // On API 26+ the channel must exist before notify, so it is registered on every call; the
        // builder must use whichever id createNotificationChannel returns for this API level.
        val CHANNEL_ID = createNotificationChannel(context)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.content_notification))
            .setAutoCancel(true)
        val resultIntent = Intent(context, SplashActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP together, if SplashActivity is already in the task, the
        // activities above it are cleared and that instance gets the intent instead of a new one
        // being stacked.
        resultIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent: PendingIntent
        // FLAG_IMMUTABLE only exists from API 23, so older versions get FLAG_UPDATE_CURRENT alone.
        // Request code 0 with the same intent means each call updates one shared PendingIntent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivity(
                context,
                0 /* Request code */, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            pendingIntent = PendingIntent.getActivity(
                context,
                0 /* Request code */, resultIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
        notificationBuilder.setContentIntent(pendingIntent)
        // A random id between 1 and 10000 lets successive notifications stay side by side. If two
        // calls draw the same id, the later one replaces the earlier.
        val idSession = (1..10000).random(Random.Default)
        mNotificationManager.notify(idSession /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Returns "DBC" below API 26, where no channel is created. On API 26+ it returns "Channel_id"
     * after registering that channel with high importance, lights and vibration.
     */
    fun createNotificationChannel(context: Context): String {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        var id = "DBC"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "DCT_DBC"
            id = "Channel_id"
            val description = "Notification"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(
                id, name, importance
            )
            channel.description = description
            channel.enableLights(true)
            channel.enableVibration(true)
            // Register the channel with the system; you can't change the importance
// or other notification behaviors after this
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        return id
    }
}
