/*
 * Wraps ARouter route navigation as extensions on Fragment, Activity, Context and View. Each
 * builds a postcard from a route path and an optional bundle. Depending on the variant, it then
 * overrides the pending transition, finishes the host activity, attaches a shared-element scene
 * transition, or returns the routed object cast to Fragment. In the Context, View and
 * Fragment-returning variants the receiver only scopes the call and is not passed to the router.
 */
@file:JvmName("NavigationKt")

package me.charity.core.extensions

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * requireActivity throws if the fragment is not attached, so this must run while it is attached to
 * an activity.
 */
fun Fragment.navigateFragmentWithAnim(routePath: String, bundle: Bundle? = null, @AnimRes inAnimRes: Int, @AnimRes outAnimRes: Int) {
    ARouter.getInstance()
        .build(routePath)
        .with(bundle)
        .navigation()
    // This comes right after navigation so the animations apply to the launch just started.
    requireActivity().overridePendingTransition(inAnimRes, outAnimRes)
}

fun Activity.navigateActivityWithAnim(routePath: String, bundle: Bundle? = null, @AnimRes inAnimRes: Int, @AnimRes outAnimRes: Int) {
    ARouter.getInstance()
        .build(routePath)
        .with(bundle)
        .navigation()
    overridePendingTransition(inAnimRes, outAnimRes)
}

fun Fragment.navigateFragmentAndFinish(routePath: String, bundle: Bundle? = null, withFinish: Boolean = false) {
    ARouter.getInstance()
        .build(routePath)
        .with(bundle)
        .navigation()
    // Finishing after navigation lets the new screen start before this one closes; with the
    // default false this is a plain navigation.
    if (withFinish) {
        requireActivity().finish()
    }
}

fun Activity.navigateActivityAndFinish(routePath: String, bundle: Bundle? = null, withFinish: Boolean = false) {
    ARouter.getInstance()
        .build(routePath)
        .with(bundle)
        .navigation()
    if (withFinish) {
        finish()
    }
}

fun Fragment.navigateFragmentWithSharedElement(routePath: String, bundle: Bundle? = null, shareElement: View, shareElementName: String) {
    // shareElementName must match the transition name of the receiving view on the target screen
    // for the element to animate across.
    val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), shareElement, shareElementName)
    // The activity is passed to navigation so the launch happens from it, which scene-transition
    // options need to take effect.
    ARouter.getInstance()
        .build(routePath)
        .with(bundle)
        .withOptionsCompat(compat)
        .navigation(requireActivity())
}

fun Activity.navigateActivityWithSharedElement(routePath: String, bundle: Bundle? = null, shareElement: View, shareElementName: String) {
    val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, shareElement, shareElementName)
    ARouter.getInstance()
        .build(routePath)
        .with(bundle)
        .withOptionsCompat(compat)
        .navigation(this)
}

fun Context.navigateContext(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance()
            .build(routePath)
            .with(bundle)
            .navigation()
}

// The route is expected to resolve to a Fragment; the cast fails otherwise.
fun Activity.navigateActivityForFragment(routePath: String, bundle: Bundle? = null): Fragment = ARouter.getInstance()
    .build(routePath)
    .with(bundle)
    .navigation() as Fragment


/**
 * The receiver fragment is unused; the returned fragment comes only from the route and carries the
 * bundle.
 */
fun Fragment.navigateFragmentForFragment(routePath: String, bundle: Bundle? = null): Fragment = ARouter.getInstance()
        .build(routePath)
        .with(bundle)
        .navigation() as Fragment

/**
 * The view itself plays no part in the navigation.
 */
fun View.navigateView(routePath: String, bundle: Bundle? = null) {
    ARouter.getInstance()
        .build(routePath)
        .with(bundle)
        .navigation()
}
