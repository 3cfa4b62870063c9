package ad.manager

import codec.StringDecoder

object DebugLog {

    fun log(message: String){
    }

    fun  logTagged(message: String,  tag: String =defaultTag) {
    }

    @JvmField
    val defaultTag=StringDecoder.decode(byteArrayOf(), byteArrayOf())

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
