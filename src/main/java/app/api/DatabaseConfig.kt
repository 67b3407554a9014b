package app.api

/**
 * 数据库常量配置类
 */
object DatabaseConfig {
    
    /** 数据库名称 */
    const val DATABASE_NAME = "AIDMROOM"
    
    /** AIDM艺术表名 */
    const val TABLE_AIDM_ART = "aidm_art_table"
}
