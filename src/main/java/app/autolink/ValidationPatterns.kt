/*
 * Exposes the platform's phone and email regular expressions as plain pattern strings.
 */
package app.autolink

import android.util.Patterns

internal object ValidationPatterns {
    @JvmField
    val phonePattern = Patterns.PHONE.pattern()

    @JvmField
    val emailPattern = Patterns.EMAIL_ADDRESS.pattern()
}
