package model

/**
 * For its caller (DigitalChequeRegisterFragment's page counts): one choice of a list dialog,
 * its id (the position in the list), the text shown (name), and a code and type the caller sets to 0.
 */
class SelectionItem(val id: Int, val name: String, val code: Int, val type: Int)
