/*
 * A Room database at schema version 1 with AIDMBBean as its only entity and no exported schema;
 * callers reach the stored rows through the AidmArtDao returned by getArtDao.
 */
package com.elvivan.module.common.room.data

import androidx.room.Database
import androidx.room.RoomDatabase
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.room.dao.AidmArtDao

/**
 * AIDM本地数据库, 实现见 AIDMRoomDatabase_Impl
 */
@Database(entities = [AIDMDBBean::class], version = 1, exportSchema = false)
abstract class AIDMRoomDatabase : RoomDatabase() {
    abstract fun getArtDao(): AidmArtDao
}
