// Stand-in for ByteDance's AppLog SDK: the callbacks of an observer of its ids and remote config.
package com.bytedance.applog

import org.json.JSONObject

interface IDataObserver {
    fun onIdLoaded(did: String, iid: String, ssid: String)
    fun onRemoteConfigGet(changed: Boolean, config: JSONObject?)
    fun onRemoteAbConfigGet(changed: Boolean, config: JSONObject)
    fun onAbVidsChange(vids: String, extVids: String)
    fun onRemoteIdGet(changed: Boolean, oldDid: String?, newDid: String, oldIid: String, newIid: String, oldSsid: String, newSsid: String)
}
