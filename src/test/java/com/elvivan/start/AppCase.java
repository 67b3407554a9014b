package com.elvivan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.implement_module_norbezo.meis.mcutsame.MaterialSelectActivity;
import com.elvivan.implement_module_norbezo.meis.preview.TemplatePreviewActivity;
import com.elvivan.implement_module_norbezo.meis.templistsimple.TempListActivity;
import com.elvivan.module.common.bean.UserInfoBean;
import com.elvivan.module.common.util.AppDirectories;
import com.elvivan.module.common.util.UserPrefs;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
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
        JsonElement data = postAs(null, path, form);
        return data.isJsonObject() ? data.getAsJsonObject() : null;
    }

    /** The same as the user of this token (none: a guest), from another device; returns the reply's data as sent. */
    protected static JsonElement postAs(String token, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("token", token);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject reply = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
            assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
            return reply.get("data");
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

    /** A second on the main looper's clock, with time for the server's answers to come in. */
    public static void tick() {
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Clicks the first shown view under root with exactly this text, or the clickable row or button holding it. */
    public static void clickShown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (!v.isShown() || !text.equals(((TextView) v).getText().toString())) continue;
            View target = v;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
            assertTrue(text, target.performClick());
            tick();
            return;
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Scrolls the 首页 tab's shown category list to the work with this title (the feed's works, as the server sent them). */
    public static void showWork(Activity main, String title) {
        for (View v : withId(main.getWindow().getDecorView(), com.elvivan.aipaint.R.id.recycler_view)) {
            RecyclerView list = (RecyclerView) v;
            if (!v.isShown() || !(list.getAdapter() instanceof com.elvivan.aipaint.home.adapter.HomeRecycleViewAdapter)) continue;
            List<?> works = ((com.elvivan.aipaint.home.adapter.HomeRecycleViewAdapter) list.getAdapter()).getData();
            for (int i = 0; i < works.size(); i++) {
                if (title.equals(((com.elvivan.module.common.bean.HomeRecycleViewBean) works.get(i)).title)) list.scrollToPosition(i);
            }
        }
        tick();
    }

    /** Taps the home page's entry with this title (the titled row of entries the server sends); returns the screen it starts. */
    protected static Intent homeEntry(Activity main, String title) throws InterruptedException {
        RecyclerView[] row = new RecyclerView[1];
        await(() -> (row[0] = main.findViewById(com.elvivan.aipaint.R.id.horizontal_tab_recycler)) != null
                && row[0].getAdapter() != null && row[0].getAdapter().getItemCount() > 0);
        List<?> entries = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) row[0].getAdapter()).getData();
        for (int i = 0; i < entries.size(); i++) {
            if (title.equals(((com.elvivan.module.common.bean.PorcelainBean) entries.get(i)).getTitle())) row[0].scrollToPosition(i);
        }
        tick();
        clickShown(row[0], title);
        return nextScreen(main);
    }

    /** The same from the start: the main screen opened (closed after the test), its home page's entry tapped. */
    protected static Intent homeEntry(String title) throws InterruptedException {
        return homeEntry(openScreen(com.elvivan.aipaint.entrance.activity.MainActivity.class,
                screen(com.elvivan.aipaint.entrance.activity.MainActivity.class)), title);
    }

    private static List<View> withId(View view, int id) {
        List<View> out = new ArrayList<>();
        if (view.getId() == id) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(withId(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    // ---- screens opened one after another (pay, equity, partner tests) ----

    private static final List<ActivityController<?>> openScreens = new ArrayList<>();

    /** Signs in through the server's own SMS login, as in an earlier session. */
    protected static void signInBySms(String phone) throws IOException {
        post("index/login/get_captcha_v2", "mobile=%2B86" + phone);
        signedIn(post("index/login/login", "mobile=" + phone + "&code=" + server.lastCode(phone)));
    }

    /** Starts the screen the intent names (as Android would after startActivity); closed after the test. */
    protected static <T extends Activity> T openScreen(Class<T> type, Intent intent) throws InterruptedException {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        openScreens.add(c);
        idle();
        return c.get();
    }

    /** An intent for this screen, as another screen's startActivity would send. */
    protected static Intent screen(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * On a device each start of the app's process reads its folders anew; here the classes outlive each test's app,
     * so AppDirectories' folders (read once) are moved to this test's app, and the FileProvider forgets the roots
     * it read from an earlier test's app.
     */
    @Before
    public void foldersOfThisApp() throws Exception {
        Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        String files = RuntimeEnvironment.getApplication().getFilesDir().getAbsolutePath();
        File external = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        String[][] roots = {
                {folder("EXTERNAL_DOWNLOAD_ROOT_DIR", "/Download"), external == null ? files : external.getAbsolutePath()},
                {folder("INTERNAL_VIDEO_TEMPLATE_DIR", "/VideoTemplate"), files}};
        Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
        for (Field f : AppDirectories.class.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != String.class) continue;
            f.setAccessible(true);
            String path = (String) f.get(null);
            for (String[] root : roots) {
                if (path.startsWith(root[0] + "/")) {
                    unsafe.putObject(unsafe.staticFieldBase(f), unsafe.staticFieldOffset(f), root[1] + path.substring(root[0].length()));
                    break;
                }
            }
        }
    }

    private static String folder(String field, String suffix) throws ReflectiveOperationException {
        Field f = AppDirectories.class.getDeclaredField(field);
        f.setAccessible(true);
        String path = (String) f.get(null);
        return path.substring(0, path.length() - suffix.length());
    }

    @After
    public void closeOpenScreens() {
        for (ActivityController<?> c : openScreens) c.pause().stop().destroy();
        openScreens.clear();
        services.clear();
    }

    /** Half a second on the main looper's clock, with time for the server's answers to come in. */
    protected static void idle() throws InterruptedException {
        int[] steps = {0};
        await(() -> ++steps[0] > 5);
    }

    /**
     * Clicks the view (a popup's over the screen included), then idles. Each tap is a person's separate click: the
     * click aspect's last-click time lives in a static that outlasts a test, while each test's clock starts anew.
     */
    protected static void tap(Activity activity, int id) throws Exception {
        clearClickGuard();
        assertTrue(activity.getResources().getResourceEntryName(id), activity.findViewById(id).performClick());
        idle();
    }

    /** Waits until the screen shows all these texts; else fails naming what it shows. */
    protected static void awaitTexts(Activity activity, String... texts) throws InterruptedException {
        try {
            await(() -> visibleTexts(activity).containsAll(Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + visibleTexts(activity), e);
        }
    }

    protected static void enter(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Opens a screen by its route path, as the module's caller would; returns it created and resumed. */
    protected static <T extends Activity> T openRoute(Class<T> screen, String path, Bundle args) throws InterruptedException {
        ARouter.getInstance().build(path).with(args).navigation();
        return started(screen);
    }

    /** The next screen the app started (once the server has answered), which must be this one: created and resumed. */
    protected static <T extends Activity> T started(Class<T> screen) throws InterruptedException {
        Intent next = startedIntent();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The next intent the app started an activity with, once the server has answered. */
    protected static Intent startedIntent() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The text of the latest toast, or null. */
    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- AI painting (issue 10) ----

    /** Signs in this phone number's account (made if new) after the operator made it a member (VIP). */
    protected static void signedInMember(String phone) throws IOException {
        post("index/login/get_captcha_v2", "mobile=%2B86" + phone);
        post("index/login/login", "mobile=" + phone + "&code=" + server.lastCode(phone));
        server.pay.setMember(phone, true);
        signInBySms(phone);
    }

    /** The next activity (or service) of this class that the app started; others started meanwhile are passed over. */
    protected static Intent nextStarted(Class<?> type, boolean service) throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        await(() -> {
            Intent i = service ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStartedActivity();
            if (i != null && i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the painting service's start that the app asked for (MakeArtService), as Android would. */
    protected static void runMakeArtService() throws InterruptedException {
        // kept, as Android keeps a started service (its polls hold it only weakly)
        services.add(Robolectric.buildService(com.elvivan.module.common.service.MakeArtService.class,
                nextStarted(com.elvivan.module.common.service.MakeArtService.class, true)).create().startCommand(0, 1));
    }

    private static final List<Object> services = new ArrayList<>();

    /**
     * A page of the AI绘画 tab (a child of the tab's fragment on the main screen) once its view is made. The pages'
     * clicks pass the one click guard (AopInterceptor: none within a second of the last), which still holds the
     * last click time of an earlier test, whose clock Robolectric has since set back: that time is cleared here.
     */
    protected static <T extends androidx.fragment.app.Fragment> T aiPaintPage(androidx.fragment.app.FragmentActivity main, Class<T> type)
            throws Exception {
        clearClickGuard();
        List<T> page = new ArrayList<>();
        await(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(c) && c.getView() != null && page.isEmpty()) page.add(type.cast(c));
                }
            }
            return !page.isEmpty();
        });
        return page.get(0);
    }

    /** Opens a page of the AI绘画 tab through an item of the main screen's "+" create menu; returns it once shown. */
    protected static <T extends androidx.fragment.app.Fragment> T aiPaintPageFromMenu(androidx.fragment.app.FragmentActivity main,
            int menuItem, Class<T> type) throws Exception {
        assertTrue(main.findViewById(com.elvivan.aipaint.R.id.image_home_add).performClick());
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        assertTrue(main.findViewById(menuItem).performClick());
        T page = aiPaintPage(main, type);
        await(page::isResumed);
        return page;
    }

    /**
     * The intent as the started screen receives it on Android: written to a parcel and read back. Robolectric keeps
     * a started intent's extras by reference, so a screen that changes its form object after starting would
     * otherwise change what the next screen got.
     */
    protected static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** The first view of this type under root (root itself included), depth first; null if there is none. */
    protected static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Clears the one click guard's last click time, so the next click counts as a person's separate tap. */
    protected static void clearClickGuard() throws Exception {
        java.lang.reflect.Field last = me.charity.core.aop.AopInterceptor.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(me.charity.core.aop.AopInterceptor.getInstance(), 0);
    }

    /** Waits for a shown list under root whose adapter is of this type and whose rows are laid out; returns it. */
    protected static RecyclerView shownList(View root, Class<?> adapterType) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        await(() -> (found[0] = laidOutList(root, adapterType)) != null);
        return found[0];
    }

    private static RecyclerView laidOutList(View view, Class<?> adapterType) {
        if (!view.isShown()) return null;
        if (view instanceof RecyclerView && adapterType.isInstance(((RecyclerView) view).getAdapter())
                && ((RecyclerView) view).findViewHolderForAdapterPosition(0) != null) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = laidOutList(((ViewGroup) view).getChildAt(i), adapterType);
                if (list != null) return list;
            }
        }
        return null;
    }

    // ---- video templates (norbezo) ----

    /** Taps the visible text as a person would: the text itself or the nearest view around it that takes clicks. */
    public static void tapText(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        findText(activity.getWindow().getDecorView(), text, found);
        assertTrue("no visible " + text, !found.isEmpty());
        View view = found.get(found.size() - 1);
        while (!view.hasOnClickListeners() && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void findText(View view, String text, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findText(((ViewGroup) view).getChildAt(i), text, out);
        }
    }

    /** The video template list as the home page's entry opens it, and a tap on the first template: the preview's intent. */
    protected static Intent templatePreview() throws InterruptedException {
        System.setProperty("aipaint.host.server.example", server.baseUrl());
        Activity list = Robolectric.buildActivity(TempListActivity.class, homeEntry("视频模板")).setup().get();
        await(() -> visibleTexts(list).contains("热门模板1"));
        tapText(list, "热门模板1");
        return nextScreen(list);
    }

    /** The first template previewed and installed: the intent of the media selection that follows. */
    protected static Intent templateInstalled() throws InterruptedException {
        Activity preview = Robolectric.buildActivity(TemplatePreviewActivity.class, templatePreview()).setup().get();
        preview.findViewById(com.elvivan.implement_module_norbezo.R.id.install_button).performClick();
        return nextScreen(preview);
    }

    /**
     * The installed template's slots filled from the media store: its newest item (a video, long enough) for the
     * first slot, its oldest (a picture) for the second. The cut-same editor's intent.
     */
    protected static Intent cutSameEditor() throws InterruptedException {
        Activity select = Robolectric.buildActivity(MaterialSelectActivity.class, templateInstalled()).setup().get();
        RecyclerView grid = select.findViewById(com.elvivan.implement_module_norbezo.R.id.rv_media);
        await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= 2);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();
        tapText(select, "下一步");
        return nextScreen(select);
    }

    /** Answers the system picker the screen opened last (ACTION_GET_CONTENT) with a new small picture of this name. */
    protected static void pickPicture(Activity screen, String name) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] pick = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // the screens started before it are in the same record: the picker is the latest
        await(() -> (pick[0] = shadowOf(screen).getNextStartedActivityForResult()) != null
                && Intent.ACTION_GET_CONTENT.equals(pick[0].intent.getAction()));
        File png = new File(screen.getCacheDir(), name + ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        await(() -> true);
    }

    /** Puts a picture or video file into the device's media store (a provider on "media"), added at addedAt (ms). */
    protected static void addMedia(File file, boolean video, long addedAt, long durationMs) {
        addMediaRow(video ? "video" : "images", MediaStore.MediaColumns.DATA, file.getAbsolutePath(),
                MediaStore.MediaColumns.DATE_ADDED, addedAt / 1000, MediaStore.MediaColumns.DURATION, durationMs);
    }

    /** A row of the media store's table of this kind ("images", "video", "audio"): column names and values. */
    protected static void addMediaRow(String kind, Object... columnsAndValues) {
        if (MediaProvider.current == null || MediaProvider.app != RuntimeEnvironment.getApplication()) {
            MediaProvider.app = RuntimeEnvironment.getApplication();
            MediaProvider.current = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        }
        java.util.Map<String, Object> row = new java.util.HashMap<>();
        for (int i = 0; i + 1 < columnsAndValues.length; i += 2) row.put((String) columnsAndValues[i], columnsAndValues[i + 1]);
        MediaProvider.current.rows.computeIfAbsent(kind, k -> new ArrayList<>()).add(row);
    }

    /** The media store of a test: rows by kind (the table's path segment), newest first. */
    public static class MediaProvider extends ContentProvider {
        static MediaProvider current;
        static Object app;
        final java.util.Map<String, List<java.util.Map<String, Object>>> rows = new java.util.HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            List<java.util.Map<String, Object>> table = new ArrayList<>(rows.getOrDefault(uri.getPathSegments().get(1), new ArrayList<>()));
            table.sort((a, b) -> Long.compare(((Number) b.getOrDefault(MediaStore.MediaColumns.DATE_ADDED, 0L)).longValue(),
                    ((Number) a.getOrDefault(MediaStore.MediaColumns.DATE_ADDED, 0L)).longValue()));
            MatrixCursor cursor = new MatrixCursor(projection);
            for (java.util.Map<String, Object> row : table) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
