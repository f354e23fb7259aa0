/*
 * Robolectric tests check that each survey tile and button starts its screen, that the uninstall
 * screen sends a delete intent for the app's own package, and that the reminder alarm posts a
 * notification and schedules another. startedBy clicks a view and reads the next started activity
 * from that activity's shadow, and alarms returns the shadow AlarmManager that the reminder tests
 * inspect and fire. scheduledHourFor fakes the local hour by installing a fixed-offset default
 * time zone around AlarmUtils.setNoti, then reports where the new alarm landed relative to local
 * midnight.
 */
package com.zalrino.dogtranslate.ui.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalrino.dogtranslate.BuildConfig;
import com.zalrino.dogtranslate.R;
import com.zalrino.dogtranslate.alarm.AlarmUtils;
import com.zalrino.dogtranslate.ui.main.MainActivity;
import com.zalrino.dogtranslate.ui.record.RecordActivity;
import com.zalrino.dogtranslate.ui.song.PlaySongActivity;
import com.zalrino.dogtranslate.ui.splash.SplashActivity;
import com.zalrino.dogtranslate.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    /**
     * Returns the class name of the activity the click started; getNextStartedActivity consumes
     * the queued intent, so repeated calls on one activity each read the start from their own
     * click. If the click starts nothing, next is null and the call throws NullPointerException.
     */
    private String startedBy(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void surveyTilesOpenTheirFeaturesAndStillUninstallOpensTheReasons() {
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        assertEquals(RecordActivity.class.getName(), startedBy(survey, R.id.layout_translate));
        assertEquals(MainActivity.class.getName(), startedBy(survey, R.id.layout_sound));
        assertEquals(PlaySongActivity.class.getName(), startedBy(survey, R.id.layout_song));
        assertEquals(MainActivity.class.getName(), startedBy(survey, R.id.layout_game));
        assertEquals(DetailUninstallActivity.class.getName(), startedBy(survey, R.id.tv_still_uninstall));
        assertEquals(MainActivity.class.getName(), startedBy(survey, R.id.tv_dont_uninstall));
        // isFinishing is checked only after all six clicks, so this does not show which click
        // finished the survey.
        assertTrue(survey.isFinishing());
    }

    @Test
    public void uninstallSendsTheDeleteIntentForTheOwnPackage() {
        DetailUninstallActivity detail = Robolectric.buildActivity(DetailUninstallActivity.class).setup().get();
        detail.findViewById(R.id.tv_uninstall).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        // The data URI must name this build's own application id, so the delete request targets
        // this app.
        assertEquals("package:" + BuildConfig.APPLICATION_ID, intent.getDataString());
        detail.findViewById(R.id.tv_cancel).performClick();
        assertTrue(detail.isFinishing());
    }

    private ShadowAlarmManager alarms() {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
    }

    @Test
    public void startSchedulesTheReminderAndItsAlarmPostsTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        // MyApplication.onCreate scheduled the next reminder when the app started.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The pending intent's saved intent must carry the reminder action and repeat the alarm's
        // own trigger time in an extra; a missing extra reads as 0 and fails the match.
        Intent saved = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(Constants.ACTION_SET_REPETITIVE_EXACT, saved.getAction());
        assertEquals(alarm.getTriggerAtMs(), saved.getLongExtra(Constants.EXTRA_EXACT_ALARM_TIME, 0L));

        // fireAlarm sends the pending intent, and idling the main looper runs the receiver before
        // the notifications are read.
        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must be posted, and its content intent must open
        // SplashActivity.
        assertEquals(1, posted.size());
        Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        // The receiver scheduled the next reminder.
        assertNotNull(alarms().peekNextScheduledAlarm());
    }

    /** Local time of day (hours) -> hours after local midnight of today that the reminder is set for. */
    private long scheduledHourFor(int localHour) {
        // Picks a fixed zone offset so the current instant reads as localHour with the current UTC
        // minute. Example: at 10:30 UTC with localHour 3, offset = 180 − 630 = −450 minutes
        // (UTC−7:30), so local time is 03:30.
        long now = System.currentTimeMillis();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTimeInMillis(now);
        int utcMinutes = utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE);
        int offset = localHour * 60 - utcMinutes;
        // Keeps the offset within ±12 h by shifting a whole day: at 01:00 UTC with localHour 22,
        // 1320 − 60 = 1260 becomes −180, which is 22:00 on the previous day in UTC−3.
        if (offset > 12 * 60) offset -= 24 * 60;
        if (offset < -12 * 60) offset += 24 * 60;
        TimeZone zone = new SimpleTimeZone(offset * 60 * 1000, "test");
        TimeZone old = TimeZone.getDefault();
        // The fake zone is the default only around setNoti and is restored in finally, so a
        // throwing call or assertion cannot leave it set for other tests.
        TimeZone.setDefault(zone);
        try {
            AlarmUtils.INSTANCE.setNoti(RuntimeEnvironment.getApplication());
            // Midnight of the current local date in the fake zone; the trigger's distance from it,
            // integer-divided by 3 600 000 ms, gives whole hours, so 08:00 tomorrow reads as 32.
            Calendar midnight = Calendar.getInstance(zone);
            midnight.setTimeInMillis(now);
            midnight.set(Calendar.HOUR_OF_DAY, 0);
            midnight.set(Calendar.MINUTE, 0);
            midnight.set(Calendar.SECOND, 0);
            midnight.set(Calendar.MILLISECOND, 0);
            long at = alarms().peekNextScheduledAlarm().getTriggerAtMs();
            return (at - midnight.getTimeInMillis()) / 3600000L;
        } finally {
            TimeZone.setDefault(old);
        }
    }

    @Test
    public void reminderGoesToTheNextEightOrTwentyOClock() {
        // At 03:xx the next slot is 08:00 today, at 14:xx it is 20:00 today, and at 22:xx both
        // have passed, so it is 08:00 tomorrow, 24 + 8 hours after today's midnight.
        assertEquals(8, scheduledHourFor(3));
        assertEquals(20, scheduledHourFor(14));
        assertEquals(24 + 8, scheduledHourFor(22));
    }
}
