package ui

import com.dreamlin.utils.Toast

/** Short notices of the fake-shell pages. */
object ToastHelper {
    fun showSuccess(message: String) = Toast.show(message)

    fun showInfo(message: String) = Toast.show(message)
}
