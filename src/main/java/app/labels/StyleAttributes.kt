package app.labels

/**
 * Where a styled text view finds its attributes: each attribute is the index (code) of an entry of
 * R.styleable.UiTextView; [getLabels] maps the font index to its asset and [getTitle] names the default font.
 */
interface StyleAttributes {
    fun getCode0(): Int
    fun getCode1(): Int
    fun getCode2(): Int
    fun getCode3(): Int
    fun getCode4(): Int
    fun getCode5(): Int
    fun getCode6(): Int
    fun getCode7(): Int
    fun getCode8(): Int
    fun getCode9(): Int
    fun getCode10(): Int
    fun getCode11(): Int
    fun getCode12(): Int
    fun getCode13(): Int
    fun getCode14(): Int
    fun getCode15(): Int
    fun getCode16(): Int
    fun getCode17(): Int
    fun getCode18(): Int
    fun getCode19(): Int
    fun getCode20(): Int
    fun getCode21(): Int
    fun getCode22(): Int
    fun getCode23(): Int
    fun getCode24(): Int
    fun getCode25(): Int
    fun getCode26(): Int
    fun getLabels(): Map<Int, String>
    fun getTitle(): String

    fun enabledId() = getCode0()
    fun gradientStartId() = getCode1()
    fun gradientCenterId() = getCode2()
    fun gradientEndId() = getCode3()
    fun strokeColorId() = getCode4()
    fun shadowEnabledId() = getCode5()
    fun shadowColorId() = getCode6()
    fun shadowRadiusId() = getCode7()
    fun fontIndexId() = getCode8()
    fun fontAssetMap(): Map<Int, String> = getLabels()
    fun fontAssetDefault(): String = getTitle()
}
