package com.zalrino.dogtranslate.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalrino.dogtranslate.utils.Constants

/**
 * Fires at the reminder time: posts the reminder notification and schedules the next 08:00 or
 * 20:00 alarm.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Constants.ACTION_SET_REPETITIVE_EXACT) {
            NotificationUtils.setupNotificationNormal(context)
            AlarmUtils.setNoti(context)
        }
    }
}
