package com.elvivan.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.UserPrefs;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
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
        Request request = new Request.Builder().url(server.baseUrl() + "index/login/touristlogin")
                .post(new FormBody.Builder().add("tourist_device", device).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String data = JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").toString();
            UserPrefs.saveUserInfo(true, new Gson().fromJson(data, UserInfoBean.class));
        }
        UserPrefs.setAcceptAgreement(true);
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
