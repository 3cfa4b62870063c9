/*
 * Reports an ad failure as a ClientException whose message is prefixed by its ad type.
 */
package com.bradero.jyxyx.exceptions

import com.dreamlin.data_core.exceptions.ClientException

class AdException(adType: String, code: Int, message: String?) :
    ClientException(code, "$adType:$message") {
    override var code = code
}
