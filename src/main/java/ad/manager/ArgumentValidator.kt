package ad.manager

import codec.StringDecoder

object ArgumentValidator {

    fun validateString(value: String){
    }

    fun  validateStrings(default: String,  value: String =defaultValue) {
    }

    @JvmField
    val defaultValue=StringDecoder.decode(byteArrayOf(), byteArrayOf())

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

}
