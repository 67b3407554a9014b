/*
 * Reads and writes AIDMDBBean rows in aidm_art_table through Room, each call returning an RxJava
 * Single that runs its statement when subscribed.
 */
package com.elvivan.module.common.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.elvivan.module.common.bean.AIDMDBBean
import io.reactivex.rxjava3.core.Single

@Dao
interface AidmArtDao {

    /**
     * Page is 1-based: page 3 with pageLimit 20 skips 40 rows and returns the next 20, newest id
     * first.
     */
    @Query("SELECT * FROM aidm_art_table ORDER BY id DESC limit (:page-1)*:pageLimit,:pageLimit ")
    fun findPage(page: Int, pageLimit: Int): Single<List<AIDMDBBean>>

    @Query("SELECT * FROM aidm_art_table WHERE task_id = :taskID")
    fun findByTaskId(taskID: String): Single<AIDMDBBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertArt(bean: AIDMDBBean): Single<Long>

    @Update
    fun updateArt(bean: AIDMDBBean): Single<Int>

    @Delete
    fun deleteArt(bean: AIDMDBBean): Single<Int>
}
