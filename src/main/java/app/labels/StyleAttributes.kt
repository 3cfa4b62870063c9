package app.labels

/**
 * Where a styled text view finds its attributes: each attribute is the index of an entry of
 * R.styleable.UiTextView; [fontAssetMap] maps the font index to its asset and [fontAssetDefault] names the default font.
 */
interface StyleAttributes {
    fun enabledId(): Int
    fun gradientStartId(): Int
    fun gradientCenterId(): Int
    fun gradientEndId(): Int
    fun strokeColorId(): Int
    fun shadowEnabledId(): Int
    fun shadowColorId(): Int
    fun shadowRadiusId(): Int
    fun fontIndexId(): Int
    fun getCode21(): Int
    fun getCode22(): Int
    fun getCode23(): Int
    fun getCode24(): Int
    fun getCode25(): Int
    fun getCode26(): Int
    fun fontAssetMap(): Map<Int, String>
    fun fontAssetDefault(): String
}
