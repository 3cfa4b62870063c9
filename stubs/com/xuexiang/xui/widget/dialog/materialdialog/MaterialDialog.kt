// Stand-in for XUI's MaterialDialog (not served), on the platform's AlertDialog: the builder members the app calls.
package com.xuexiang.xui.widget.dialog.materialdialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View

class MaterialDialog private constructor(val dialog: AlertDialog) {

    fun interface ListCallbackMultiChoice {
        fun onSelection(dialog: MaterialDialog, which: Array<Int>, text: Array<CharSequence>): Boolean
    }

    fun interface ListCallbackSingleChoice {
        fun onSelection(dialog: MaterialDialog, itemView: View?, which: Int, text: CharSequence): Boolean
    }

    class Builder(private val context: Context) {
        private val builder = AlertDialog.Builder(context)
        private var items: Array<CharSequence> = emptyArray()
        private var multi: Pair<MutableSet<Int>, ListCallbackMultiChoice>? = null
        private var single: Pair<Int, ListCallbackSingleChoice>? = null
        private var positive: CharSequence? = null
        private lateinit var built: MaterialDialog

        fun title(title: CharSequence?) = apply { builder.setTitle(title) }
        fun content(content: CharSequence?) = apply { builder.setMessage(content) }
        fun iconRes(iconRes: Int) = apply { builder.setIcon(iconRes) }
        /**
         * This stub ignores wrapInScrollView, unlike XUI, which places the custom view in a
         * ScrollView when it is true.
         */
        fun customView(layoutRes: Int, wrapInScrollView: Boolean) = apply {
            builder.setView(LayoutInflater.from(context).inflate(layoutRes, null))
        }
        fun items(itemsRes: Int) = apply { items = context.resources.getTextArray(itemsRes) }
        fun itemsCallbackMultiChoice(selected: Array<Int>?, callback: ListCallbackMultiChoice) =
            apply { multi = (selected?.toMutableSet() ?: mutableSetOf()) to callback }
        fun itemsCallbackSingleChoice(selected: Int, callback: ListCallbackSingleChoice) =
            apply { single = selected to callback }
        fun positiveText(text: CharSequence?) = apply { positive = text }
        fun negativeText(text: CharSequence?) = apply { builder.setNegativeButton(text, null) }
        fun dismissListener(listener: DialogInterface.OnDismissListener) = apply { builder.setOnDismissListener(listener) }

        fun show(): MaterialDialog {
            multi?.let { (chosen, _) ->
                builder.setMultiChoiceItems(items, BooleanArray(items.size) { it in chosen }) { _, which, checked ->
                    if (checked) chosen += which else chosen -= which
                }
            }
            single?.let { (selected, callback) ->
                builder.setSingleChoiceItems(items, selected) { _, which ->
                    callback.onSelection(built, null, which, items[which])
                }
            }
            builder.setPositiveButton(positive) { _, _ ->
                multi?.let { (chosen, callback) ->
                    val which = chosen.sorted().toTypedArray()
                    callback.onSelection(built, which, Array(which.size) { items[which[it]] })
                }
            }
            built = MaterialDialog(builder.create())
            built.dialog.show()
            return built
        }
    }
}
