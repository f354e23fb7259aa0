package com.zalrino.dogtranslate.alarm

import android.content.Context
import java.util.Calendar

object AlarmUtils {

    fun setNoti(context: Context) {
        val cl1 = Calendar.getInstance()
        cl1.timeInMillis = System.currentTimeMillis()
        cl1[Calendar.HOUR_OF_DAY] = 8
        cl1[Calendar.MINUTE] = 0
        cl1[Calendar.SECOND] = 0
        cl1[Calendar.MILLISECOND] = 0

        val cl2 = Calendar.getInstance()
        cl2.timeInMillis = System.currentTimeMillis()
        cl2[Calendar.HOUR_OF_DAY] = 20
        cl2[Calendar.MINUTE] = 0
        cl2[Calendar.SECOND] = 0
        cl2[Calendar.MILLISECOND] = 0

        /**
         * Check if current time < 8:00 --> setNotification with new 8:00 alarm with current day
         */
        val timeRepeating = AlarmService(context)
        // Picks the next of 8:00 or 20:00 today. From 20:00 on, the alarm goes to 8:00 tomorrow.
        if (Calendar.getInstance().before(cl1)) {
            timeRepeating.setRepetitiveAlarm(cl1.timeInMillis)
        } else if (Calendar.getInstance()
                .before(cl2)
        ) {
            timeRepeating.setRepetitiveAlarm(cl2.timeInMillis)
        } else {
            // Adding to DAY_OF_MONTH rolls over into the next month or year at month end.
            cl1.add(Calendar.DAY_OF_MONTH, 1)
            timeRepeating.setRepetitiveAlarm(cl1.timeInMillis)
        }
    }
}
