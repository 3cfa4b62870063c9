package app.labels

import app.shapes.ShapeAttributes

class LabelTable: StyleAttributes, ShapeAttributes {
    private var title = ""
    var labelMap: Map<Int, String>? = null

    fun setTitle(title: String) {
        this.title = title
    }

    override fun getCode0(): Int = 0

    override fun getCode1(): Int = 1

    override fun getCode2(): Int = 2

    override fun getCode3(): Int = 3

    override fun getCode7(): Int = 7

    override fun getCode8(): Int = 8

    override fun getCode9(): Int = 9

    override fun getCode10(): Int = 10

    override fun getCode11(): Int = 11

    override fun getCode13(): Int = 13

    override fun getCode14(): Int = 14

    override fun getCode15(): Int = 15

    override fun getCode16(): Int = 16

    override fun getCode12(): Int = 12

    override fun getCode23(): Int = 23

    override fun getCode17(): Int = 17

    override fun getCode18(): Int = 18

    override fun getCode19(): Int = 19

    override fun getCode20(): Int = 20

    override fun getCode21(): Int = 21

    override fun getCode22(): Int = 22

    override fun getCode24(): Int = 24

    override fun getCode25(): Int = 25

    override fun getCode26(): Int = 26

    override fun getCode4(): Int = 4

    override fun getCode5(): Int = 5

    override fun getCode6(): Int = 6

    // Falls back to an empty map and keeps it for later calls
    override fun getLabels(): Map<Int, String> {
        if (labelMap == null) {
            labelMap = mapOf()
        }
        return labelMap!!
    }

    override fun getTitle(): String = title

}
