/*
 * Static helpers that all work through AppActivity's current activity: a per-install UUID kept in
 * private SharedPreferences, a writable directory path, and intents that share plain text or start
 * an email. Each method fetches the activity on every call, so one must exist when a helper runs.
 */
package com.belvivik.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.util.UUID;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Javaのユーティリティ集
 */
public class NativeUtils {

    /**
     * デバイスIDを取得する（未保存なら生成して保存する）
     */
    public static String getDeviceId() {
        Context context = AppActivity.getActivity().getContext();
        SharedPreferences spref = context.getSharedPreferences("device", Activity.MODE_PRIVATE);
        // An empty string means no id has been stored yet, so the first call creates and saves one
        // and later calls return the same value.
        String deviceId = spref.getString("uuid", "");

        if (deviceId.length() == 0) {
            deviceId = UUID.randomUUID().toString();
            SharedPreferences.Editor editor = spref.edit();
            editor.putString("uuid", deviceId);
            // apply writes to disk in the background, but the new value is visible in memory right
            // away.
            editor.apply();
        }

        return deviceId;
    }

    /**
     * 外部ストレージの書き込み可能なパスを取得する
     */
    public static String getWritablePath() {
        Context context = AppActivity.getActivity().getContext();
        // Element 0 is primary external storage and is null when it is unavailable; the internal
        // files directory is used then.
        File[] files = ContextCompat.getExternalFilesDirs(context, null);
        return (files[0] != null ? files[0] : context.getFilesDir()).getAbsolutePath() + "/";
    }

    /**
     * ツイートする
     */
    public static void tweet(String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // ACTION_SEND with text/plain lets the user pick any app that accepts text.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        AppActivity.getActivity().startActivity(intent);
    }

    /**
     * テキストを共有インテントで送る
     */
    public static void saveText(String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        AppActivity.getActivity().startActivity(intent);
    }

    /**
     * メールを送る
     */
    public static void sendMail(String addr, String subject) {
        Intent intent = new Intent();
        // A mailto URI with ACTION_SENDTO matches only apps that handle mail addresses.
        intent.setData(Uri.parse("mailto:" + addr));
        intent.setAction(Intent.ACTION_SENDTO);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            // If no app matches, the exception is caught and the call does nothing.
            AppActivity.getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No email app.
        }
    }
}
