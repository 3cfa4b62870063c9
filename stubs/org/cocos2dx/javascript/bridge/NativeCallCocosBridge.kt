// Stand-in for the Cocos game host's bridge: a callback into the game's script under a name. The game is
// not here, so each call is recorded where a try or a test can read it.
package org.cocos2dx.javascript.bridge

object NativeCallCocosBridge {
    /** What was sent to the game, oldest first: the callback's name and the value. */
    val sent = mutableListOf<Pair<String, Any?>>()

    class CallbackFunction(private val name: String) {
        fun callback(value: Any?) {
            synchronized(sent) { sent += name to value }
        }
    }
}
