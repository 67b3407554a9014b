package app.pay.annotation

// 需要调用方显式选择加入（opt-in）才能使用的 API 标记
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@SinceKotlin("1.4")
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class ExposedApi
