package com.zalrino.dogtranslate.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zalrino.dogtranslate.utils.Constants

/**
 * Schedules the reminder alarm: an exact RTC_WAKEUP alarm that delivers Constants'
 * ACTION_SET_REPETITIVE_EXACT, with the alarm time in EXTRA_EXACT_ALARM_TIME, to AlarmReceiver.
 * One request code is used, so a new schedule replaces the pending one. Where exact alarms are
 * not allowed (API 31+ without the exact-alarm grant) the same alarm is set inexact, since
 * setExact would throw there.
 */
class AlarmService(private val context: Context) {
    private val alarmManager: AlarmManager? =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

    fun setRepetitiveAlarm(timeInMillis: Long) {
        val intent = Intent(context, AlarmReceiver::class.java).apply {
            action = Constants.ACTION_SET_REPETITIVE_EXACT
            putExtra(Constants.EXTRA_EXACT_ALARM_TIME, timeInMillis)
        }
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = alarmManager ?: return
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || manager.canScheduleExactAlarms()) {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
        } else {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
        }
    }
}
