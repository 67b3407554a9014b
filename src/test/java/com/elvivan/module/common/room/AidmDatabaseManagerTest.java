/*
 * Exercises AidmDatabaseManager against the Robolectric application: two records are inserted, one
 * is looked up by task id, both are paged through, then one is updated and deleted. Each manager
 * call returns a Single, drained by the local await. Every read is checked against the state left
 * by the steps before it, so the steps must run in order.
 */
package com.elvivan.module.common.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.room.rxjava3.EmptyResultSetException;

import com.elvivan.module.common.bean.AIDMDBBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.TestObserver;

import static org.robolectric.Shadows.shadowOf;

/** The local AIDM video records: saved, paged, looked up and deleted through the manager. */
@RunWith(RobolectricTestRunner.class)
public class AidmDatabaseManagerTest {

    /** The manager's Singles work on io and answer on the main thread: run the main looper until they end. */
    private static <T> TestObserver<T> await(Single<T> single) throws InterruptedException {
        TestObserver<T> observer = single.test();
        // The loop waits up to 500 rounds of 10 ms, about five seconds. It returns the observer
        // even on timeout, and a caller's values().get(0) then fails.
        for (int i = 0; i < 500 && !observer.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    @Test
    public void recordIsSavedReadBackAndDeleted() throws Exception {
        AidmDatabaseManager manager = AidmDatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // An id of 0 lets the database assign the row id, and insertBean emits that new id.
        long first = await(manager.insertBean(new AIDMDBBean(0, "task-1", "a.png", "a.mp3", null, 1, 1))).values().get(0);
        long second = await(manager.insertBean(new AIDMDBBean(0, "task-2", "b.png", "b.mp3", "b.mp4", 2, 0))).values().get(0);
        assertTrue(second > first);

        AIDMDBBean found = await(manager.queryByTaskId("task-2")).values().get(0);
        assertEquals("b.mp4", found.getVideo_path());
        assertEquals(2, found.getStatus());

        // Page 1 with size 1 yields task-2, the later insert, so pages list the newest records
        // first; page 2 yields task-1.
        List<AIDMDBBean> page = await(manager.queryPage(1, 1)).values().get(0);
        assertEquals("task-2", page.get(0).getTask_id());
        assertEquals("task-1", await(manager.queryPage(2, 1)).values().get(0).get(0).getTask_id());

        found.setStatus(3);
        // updateBean emits the number of rows changed: 1 for the one matched record.
        assertEquals(1, (int) await(manager.updateBean(found)).values().get(0));
        assertEquals(3, await(manager.queryByTaskId("task-2")).values().get(0).getStatus());

        assertEquals(1, (int) await(manager.deleteBean(found)).values().get(0));
        // A lookup with no matching row ends in EmptyResultSetException rather than emitting a
        // value.
        await(manager.queryByTaskId("task-2")).assertError(EmptyResultSetException.class);
        assertEquals(1, await(manager.queryPage(1, 10)).values().get(0).size());
    }
}
