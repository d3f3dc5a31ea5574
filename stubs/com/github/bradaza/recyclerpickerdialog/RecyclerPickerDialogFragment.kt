// Stand-in for com.github.bradaza.recyclerpickerdialog.RecyclerPickerDialogFragment
// (RecyclerPickerDialog, not served here): an AlertDialog listing the items as check boxes; OK
// hands the checked items to the callback.
package com.github.bradaza.recyclerpickerdialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner

class RecyclerPickerDialogFragment : DialogFragment() {

    private var themeRes = 0
    private var callback: ((List<Item>) -> Unit)? = null
    private var resetValuesOnShow = true
    private var choiceMandatory = false

    /**
     * The items shown; checking a box sets its item's isSelected.
     */
    var data: ArrayList<Item> = ArrayList()

    fun setResetValuesOnShow(reset: Boolean) {
        resetValuesOnShow = reset
    }

    /**
     * Nothing here observes the owner: the items are plain values.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {}

    /**
     * When true, OK does nothing while no item is checked.
     */
    fun setChoiceMandatory(mandatory: Boolean) {
        choiceMandatory = mandatory
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (resetValuesOnShow) {
            data.forEach { it.isSelected = false }
        }
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        data.forEach { item ->
            list.addView(CheckBox(requireContext()).apply {
                text = item.text
                isChecked = item.isSelected
                setOnCheckedChangeListener { _, isChecked -> item.isSelected = isChecked }
            })
        }
        return AlertDialog.Builder(requireContext(), themeRes)
            .setView(ScrollView(requireContext()).apply { addView(list) })
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    /**
     * The OK listener is set here, once the dialog is shown, so that a refused OK leaves it open.
     */
    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            val selected = data.filter { it.isSelected }
            if (!choiceMandatory || selected.isNotEmpty()) {
                callback?.invoke(selected)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Only multiple selection with check boxes exists here, so both types are taken as given.
         */
        @JvmStatic
        fun newInstance(
            selectionType: SelectionType,
            selectorType: SelectorType,
            themeRes: Int,
            callback: (List<Item>) -> Unit
        ): RecyclerPickerDialogFragment = RecyclerPickerDialogFragment().apply {
            this.themeRes = themeRes
            this.callback = callback
        }
    }
}
