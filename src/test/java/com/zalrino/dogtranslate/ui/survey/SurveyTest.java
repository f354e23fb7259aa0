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

import com.zalrino.dogtranslate.R;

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
@org.robolectric.annotation.Config(application = android.app.Application.class) // TEMP-CONFIG
public class SurveyTest {

    private String startedBy(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void uninstallSendsTheDeleteIntentForTheOwnPackage() {
        DetailUninstallActivity detail = Robolectric.buildActivity(DetailUninstallActivity.class).setup().get();
        detail.findViewById(R.id.tv_uninstall).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, intent.getAction());
        assertEquals("package:" + detail.getPackageName(), intent.getDataString());
        detail.findViewById(R.id.tv_cancel).performClick();
        assertTrue(detail.isFinishing());
    }

}
