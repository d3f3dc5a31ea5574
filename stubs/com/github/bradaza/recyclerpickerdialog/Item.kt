// Stand-in for com.github.bradaza.recyclerpickerdialog.Item (RecyclerPickerDialog, not served
// here): one choice of the picker.
package com.github.bradaza.recyclerpickerdialog

data class Item(val text: String, var isSelected: Boolean = false)
