// Stand-in for com.github.bradaza.recyclerpickerdialog.SelectorType (RecyclerPickerDialog, not
// served here).
package com.github.bradaza.recyclerpickerdialog

enum class SelectorType { CHECK_BOX }
