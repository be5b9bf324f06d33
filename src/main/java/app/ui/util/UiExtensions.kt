/*
 * Holds extension helpers for flows and views. asResult turns a flow into a Result stream with
 * Loading first, retries on IOException, and ends in Error on failure. The TextView helpers swap
 * the check-circle drawable and fade text and tint colors through colorTransition. The remaining
 * helpers open a URL and pulse a card.
 */
package app.ui.util

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.google.android.material.card.MaterialCardView
import com.karumi.dexter.R

import java.io.IOException

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen

import app.utils.resolveThemeAttribute

fun <T> Flow<T>.asResult(): Flow<Result<T>> {
    return ResultFlow(this)
        .onStart<Result<T>> {
            // Because onStart sits above retryWhen, every retry re-collects it, so Loading is
            // emitted again before each new attempt.
            emit(Result.Loading)
        }
        .retryWhen { exception, attempt ->
            if (exception is IOException && attempt < 2) {
                // Attempts 0 and 1 retry after one second each. A third IOException, or any other
                // exception, passes through to catch and becomes Result.Error.
                delay(1000)
                true
            } else {
                false
            }
        }
        .catch { exception: Throwable ->
            emit(Result.Error(exception))
        }
}

/**
 * Shows the checked circle and animates text and tint from colorPrimaryDark to colorOnSurface.
 */
fun TextView.applyCheckedStyle() {
    val colorOnPrimary = resolveThemeAttribute(R.attr.colorPrimaryDark, context)
    val colorOnSurface = resolveThemeAttribute(com.sollatra.todolist.R.attr.colorOnSurface, context)
    val checkedCircle = ContextCompat.getDrawable(context, com.sollatra.todolist.R.drawable.checked_circle)
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, checkedCircle, null, null, null)
    colorTransition(colorOnPrimary, colorOnSurface)
}

/**
 * Shows the empty circle and animates from the hintColor resource to colorPrimaryDark.
 */
fun TextView.applyUncheckedStyle() {
    val colorOnPrimary = resolveThemeAttribute(R.attr.colorPrimaryDark, context)
    val notCheckedCircle = ContextCompat.getDrawable(
        context,
        com.sollatra.todolist.R.drawable.not_checked_circle
    )
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, notCheckedCircle, null, null, null)
    val colorOnSurface = ContextCompat.getColor(
        context,
        com.sollatra.todolist.R.color.hintColor
    )
    colorTransition(colorOnSurface, colorOnPrimary)
}

/**
 * Uses the same drawable and hint color as applyUncheckedStyle, but sets them at once with no
 * animation.
 */
fun TextView.resetToUnchecked() {
    val notCheckedCircle = ContextCompat.getDrawable(
        context,
        com.sollatra.todolist.R.drawable.not_checked_circle
    )
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(this, notCheckedCircle, null, null, null)
    val colorOnSurface = ContextCompat.getColor(
        context,
        com.sollatra.todolist.R.color.hintColor
    )
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(colorOnSurface))
    setTextColor(colorOnSurface)
}

fun TextView.colorTransition(startColor: Int, endColor: Int) {
    // ArgbEvaluator blends the packed channels over 500 ms, and ColorAnimationListener in mode 0
    // applies each frame to this TextView.
    ValueAnimator.ofObject(ArgbEvaluator(), startColor, endColor).apply {
        duration = 500L
        addUpdateListener(ColorAnimationListener(this@colorTransition, 0))
        start()
    }
}

/**
 * Only ActivityNotFoundException is caught and shown as a short toast. Other failures, such as a
 * security exception, propagate to the caller.
 */
fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "No browser found, error", Toast.LENGTH_SHORT).show()
    }
}

fun MaterialCardView.startPulseAnimation() {
    // Scales from 95% to full size around the card's center; pivot type 1 makes the 0.5 pivots
    // relative to the card itself.
    val scaleAnimation = ScaleAnimation(
        0.95f,
        1.0f,
        0.95f,
        1.0f,
        1,
        0.5f,
        1,
        0.5f
    )

    scaleAnimation.duration = 1000L
    // Infinite reversing repeats make the card grow for one second and shrink for one second until
    // the animation is cleared.
    scaleAnimation.repeatCount = Animation.INFINITE
    scaleAnimation.repeatMode = Animation.REVERSE

    startAnimation(scaleAnimation)
}
