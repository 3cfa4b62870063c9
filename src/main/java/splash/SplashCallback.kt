package splash

/** What the splash ad tells the screen that shows it. */
interface SplashCallback {
    fun onClicked()
    fun onClosed()
}
