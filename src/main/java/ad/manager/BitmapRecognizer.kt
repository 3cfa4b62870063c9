/*
 * Declares a suspending call taking a Context and a nullable Bitmap and yielding recognized text.
 */
package ad.manager

import android.content.Context
import android.graphics.Bitmap

class BitmapRecognizer() {
    suspend fun recognizeText(
        context: Context,
        bitmap: Bitmap?
    ): String = throw NullPointerException()
}
