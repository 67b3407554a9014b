package com.elvivan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.UserPrefs;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * Shared by the screen tests and the start example: the server replacement runs, and the app's base
 * URL setting points at it before Robolectric creates the manifest's App for each test.
 */
public abstract class AppCase {
    protected static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start();
        System.setProperty("aipaint.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("aipaint.baseUrl");
        server.stop();
    }

    /**
     * A returning user: accepted the agreement and signed in (as the tourist of a device) in an
     * earlier session, so the app holds a token the server knows.
     */
    protected static void returningUser(String device) throws IOException {
        signedIn(post("index/login/touristlogin", "tourist_device=" + device));
    }

    /** The app holds this account (a login reply's data) and the agreement was accepted, as after an earlier session. */
    protected static void signedIn(JsonObject user) {
        UserPrefs.saveUserInfo(true, new Gson().fromJson(user, UserInfoBean.class));
        UserPrefs.setAcceptAgreement(true);
    }

    /** The device keeps no local AIDM video records (the records database outlives each test's app). */
    protected static void noLocalAidmRecords() throws InterruptedException {
        com.elvivan.module.common.room.AidmDatabaseManager db =
                com.elvivan.module.common.room.AidmDatabaseManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        io.reactivex.rxjava3.observers.TestObserver<List<com.elvivan.module.common.bean.AIDMDBBean>> rows = db.queryPage(1, 1000).test();
        await(() -> !rows.values().isEmpty());
        for (com.elvivan.module.common.bean.AIDMDBBean row : rows.values().get(0)) {
            io.reactivex.rxjava3.observers.TestObserver<Integer> gone = db.deleteBean(row).test();
            await(() -> !gone.values().isEmpty());
        }
    }

    /** Posts a url-encoded form to the server replacement as a client would; the reply must be code 200. Returns its data. */
    protected static JsonObject post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : null;
        }
    }

    /** The screen the activity starts next, once the server has answered. */
    protected static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the main looper (its clock 100 ms a step) while the server answers, until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("condition not reached", i < 300);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The texts a person sees on the activity's window (popups shown over the content included). */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
