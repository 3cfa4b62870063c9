/*
 * TaskEntity groups a nullable list of Task records with gold, redBag and a CanCash value, and
 * toString prints each field behind a label from StringDecoder.
 */
package com.bradero.jyxyx.entity

import codec.StringDecoder
import com.dreamlin.data_core.model.BaseBean

data class TaskEntity(var taskList: List<Task>? = null,
                      var gold: Int? = 0,
                      var redBag: Int? = 0,
                      var canCash: CanCash? = null) : BaseBean(){
    override fun toString(): String {
        // Each Task in the list prints through Task.toString, and any null field prints as null.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + taskList +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gold +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + redBag +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + canCash + ")"
    }
}
