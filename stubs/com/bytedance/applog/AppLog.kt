// Stand-in for ByteDance's AppLog SDK: it hands out this install's device and install ids and tells
// the observers once they are known, and keeps the signed-in user's id.
package com.bytedance.applog

import java.util.UUID

object AppLog {
    private val did = UUID.randomUUID().toString()
    private val iid = UUID.randomUUID().toString()
    var userUniqueId: String? = null
        private set

    @JvmStatic fun getDid() = did
    @JvmStatic fun getIid() = iid

    @JvmStatic
    fun addDataObserver(observer: IDataObserver) = observer.onIdLoaded(did, iid, "")

    @JvmStatic
    fun setUserUniqueID(id: String?) {
        userUniqueId = id
    }
}
