package app.domain

import app.base.MmkvStore
import codec.StringDecoder

object AppSettings : MmkvStore(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {

    init {
        booleanProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    private var enabled by booleanProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

    fun isEnabled() = enabled

}
