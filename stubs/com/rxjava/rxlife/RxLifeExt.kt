/* Replacement for RxLife's Kotlin extensions (the members this app calls), kept in stubs/. */
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): iIIIl1_2<T> = to(RxLife.to(owner))

/** Evidently lifeOnMain(owner): LoginPresenter touches its views in the callbacks. */
fun <T : Any> Observable<T>.IIil(owner: LifecycleOwner): iIIIl1_2<T> = to(RxLife.toMain(owner))
