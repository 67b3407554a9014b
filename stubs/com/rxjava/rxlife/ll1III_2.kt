/* Replacement for RxLife's helper under the scrambled name ll1III_2 (the members this app calls),
 * kept in stubs/. */
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

object ll1III_2 {
    /** Evidently RxLife's lifeOnMain(observable, owner), as the extension IIil. */
    @JvmStatic
    fun <T : Any> IIil(observable: Observable<T>, owner: LifecycleOwner): iIIIl1_2<T> = observable.to(RxLife.toMain(owner))
}
