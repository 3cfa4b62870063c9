// Stand-in for the ad aggregator's user property (coohua adsdkgroup SDK, not served).
package com.coohua.adsdkgroup.hit

class UserProperty private constructor(builder: Builder) {
    val appid = builder.appid
    val oaid = builder.oaid
    val macAddress = builder.macAddress
    var userid = builder.userid
        private set
    val activeChannel = builder.activeChannel
    val anonymous = builder.anonymous
    val filterRegion = builder.filterRegion
    val coldBoot = builder.coldBoot
    val vestPackage = builder.vestPackage
    val product = builder.product
    val location = builder.location

    fun setUserid(id: Long) {
        userid = id
    }

    class Builder {
        internal var appid = 0
        internal var oaid = ""
        internal var macAddress = ""
        internal var userid = 0L
        internal var activeChannel = ""
        internal var anonymous = false
        internal var filterRegion = false
        internal var coldBoot = false
        internal var vestPackage = ""
        internal var product: String? = null
        internal var location: Array<Double> = arrayOf()

        fun setAppid(id: Int) = apply { appid = id }
        fun setOaid(value: String) = apply { oaid = value }
        fun setMac_Address(value: String) = apply { macAddress = value }
        fun setUserid(id: Long) = apply { userid = id }
        fun setActiveChannel(value: String) = apply { activeChannel = value }
        fun setAnonymous(value: Boolean) = apply { anonymous = value }
        fun setFilterRegion(value: Boolean) = apply { filterRegion = value }
        fun setIsColdBoot(value: Boolean) = apply { coldBoot = value }
        fun setVestPackge(value: String) = apply { vestPackage = value }
        fun setProduct(value: String) = apply { product = value }
        fun setLocation(value: Array<Double>) = apply { location = value }
        fun build() = UserProperty(this)
    }
}
