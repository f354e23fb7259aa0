/*
 * Posts a single notification that carries the app name and a content string, with a PendingIntent
 * for SplashActivity. On API 26 and above it first creates a high-importance channel with lights
 * and vibration enabled. Each post gets a random id.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import com.zalrino.dogtranslate.ui.splash.SplashActivity

import e0.p

import translate.dog.meaning.R

object NotificationHelper {
    @JvmStatic
    fun showNotification(context: Context) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // From API 26, a notification needs an existing channel. Creating a channel with an id
        // that already exists does not add a second channel.
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "Channel_id"
            val channel = NotificationChannel(channelId, "DCT_DBC", NotificationManager.IMPORTANCE_HIGH)
            channel.description = "Notification"
            channel.enableLights(true)
            channel.enableVibration(true)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            channelId
        } else {
            "DBC"
        }

        val builder = p(context, channelId)

        builder.o.icon = R.mipmap.ic_launcher
        builder.e = p.b(context.getString(R.string.app_name))
        builder.f = p.b(context.getString(R.string.content_notification))
        builder.c()

        val intent = Intent(context, SplashActivity::class.java)
        // If SplashActivity is already on top, that instance is reused; otherwise any activities
        // above it are cleared.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses and updates the same
        // PendingIntent. FLAG_IMMUTABLE is required from API 31.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        builder.h = 2
        builder.g = pendingIntent


        // The id is drawn from 1 to 10000 inclusive, so two posts can get the same id, and the
        // later one then replaces the earlier one.
        notificationManager.notify((1..10000).random(), builder.a())
    }
}
