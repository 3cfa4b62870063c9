// Stand-in for the maker's base library (com.dreamlin extension): opening activities and short toasts.
package com.dreamlin.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dreamlin.utils.Toast

/** Opens [target] as the only activity of the task. */
fun Activity.clearAndNavigateTo(target: Class<out Activity>) =
    startActivity(Intent(this, target).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))

fun Activity.navigateTo(target: Class<out Activity>, extras: Bundle) =
    startActivity(Intent(this, target).putExtras(extras))

fun Activity.toast(@StringRes resId: Int) = Toast.show(getString(resId))

fun Fragment.toast(text: String) = Toast.show(text)

fun Fragment.showToast(text: String?) = Toast.show(text)

fun Fragment.showMessage(@StringRes resId: Int) = Toast.show(getString(resId))
