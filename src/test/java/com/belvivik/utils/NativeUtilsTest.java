/*
 * Robolectric tests of the static NativeUtils helpers against a real AppActivity: the stored
 * device id, the writable path, and the share and mail intents they start. JUnit makes a fresh
 * test instance for each test, so the field initializer runs onCreate for a new activity and
 * records it as the engine context before any NativeUtils call.
 */
package com.belvivik.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import java.util.UUID;
import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeUtilsTest {
    private final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Test
    public void getDeviceId() {
        String id = NativeUtils.getDeviceId();
        var prefs = activity.getSharedPreferences("device", Context.MODE_PRIVATE);
        assertEquals(id, prefs.getString("uuid", null));
        assertEquals(id, NativeUtils.getDeviceId());
        // Storing an empty uuid makes the next call return a different id, and parsing both with
        // UUID.fromString also requires that each is a well-formed UUID.
        prefs.edit().putString("uuid", "").commit();
        assertNotEquals(UUID.fromString(id), UUID.fromString(NativeUtils.getDeviceId()));
    }

    @Test
    public void getWritablePath() {
        assertEquals(activity.getExternalFilesDir(null) + "/", NativeUtils.getWritablePath());
    }

    @Test
    public void tweetAndSaveText() {
        NativeUtils.tweet("hi");
        assertSent("hi");
        NativeUtils.saveText("note");
        assertSent("note");
    }

    private void assertSent(String text) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls check the
        // tweet intent and then the saveText intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(text, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void sendMail() {
        NativeUtils.sendMail("a@b.c", "Hello");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:a@b.c", intent.getDataString());
        assertEquals("Hello", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        // With checkActivities(true), starting an intent that no activity can handle throws, so
        // this second call passes only if sendMail does not let that error escape.
        shadowOf(activity.getApplication()).checkActivities(true);
        NativeUtils.sendMail("a@b.c", "Hello");
    }
}
