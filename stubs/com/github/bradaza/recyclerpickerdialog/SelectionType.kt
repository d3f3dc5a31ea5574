// Stand-in for com.github.bradaza.recyclerpickerdialog.SelectionType (RecyclerPickerDialog, not
// served here).
package com.github.bradaza.recyclerpickerdialog

enum class SelectionType { MULTIPLE }
