/*
 * A single shared manager for the Room database file "AIDMROOM.db". The database is built lazily
 * the first time any method reaches getDatabase. Each query or write takes the DAO's Single and,
 * through applySchedulers, sets it to run on the io scheduler and deliver on the main thread.
 * Nothing runs until the caller subscribes. getDao hands out the raw DAO without scheduling.
 */
package com.elvivan.module.common.room

import android.content.Context
import androidx.room.Room
import com.elvivan.module.common.bean.AIDMDBBean
import com.elvivan.module.common.room.dao.AidmArtDao
import com.elvivan.module.common.room.data.AIDMRoomDatabase
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * AIDM数据库管理-单例模式
 */
class AidmDatabaseManager private constructor(context: Context) {

    /**
     * The context is the one passed to the first getInstance call, and buildDatabase keeps only
     * its application context.
     */
    private val database = lazy { buildDatabase(context) }


    /**
     * getDatabase never returns null, so this call builds the database if needed before closing
     * it.
     */
    fun close2() {
        if (getDatabase() != null)
            getDatabase().close()
    }

    fun buildDatabase(context: Context): AIDMRoomDatabase {
        val instance = Room
            .databaseBuilder(
                context.applicationContext,
                AIDMRoomDatabase::class.java, "AIDMROOM.db"
            )
            .allowMainThreadQueries()
            .build()
        return instance
    }

    private fun getDatabase(): AIDMRoomDatabase {
        return database.value
    }

    /**
     * 分页
     */
    fun queryPage(page: Int, limit: Int): Single<List<AIDMDBBean>>? {
        val queryPageSingle = getDatabase().getArtDao().findPage(page, limit)
        return applySchedulers(queryPageSingle)
    }

    /**
     * 删除
     */
    fun deleteBean(bean: AIDMDBBean): Single<Int>? {
        return applySchedulers(getDatabase().getArtDao().deleteArt(bean))
    }


    /**
     * 更新
     */
    fun updateBean(bean: AIDMDBBean): Single<Int>? {
        return applySchedulers(getDatabase().getArtDao().updateArt(bean))
    }

    /**
     * 根据指定ID查询对象
     */
    fun queryByTaskId(taskID: String): Single<AIDMDBBean>? {
        return applySchedulers(getDatabase().getArtDao().findByTaskId(taskID))
    }

    /**
     * 插入
     */
    fun insertBean(bean: AIDMDBBean): Single<Long>? {
        return applySchedulers(getDatabase().getArtDao().insertArt(bean))
    }

    /**
     * 获取数据操作类
     */
    fun getDao(): AidmArtDao {
        return getDatabase().getArtDao()
    }

    /**
     * 设置线程调度
     */
    private fun <T : Any> applySchedulers(single: Single<T>?): Single<T>? {
        // A null Single gives null. Otherwise the Single stays cold, so the database work starts
        // only on subscribe.
        return single?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    companion object {

        @Volatile
        private var instance: AidmDatabaseManager? = null

        /**
         * 获取
         */
        @JvmStatic
        fun getInstance(context: Context): AidmDatabaseManager =
            instance
                ?: synchronized(this) {
                    // The second check inside the lock stops two threads racing on the first call
                    // from building two managers. Contexts from later calls are ignored.
                    instance
                        ?: AidmDatabaseManager(context).also { instance = it }
                }
    }
}
