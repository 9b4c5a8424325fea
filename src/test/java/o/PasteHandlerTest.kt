package o

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The four-box input's rules: a paste fills one box a clipboard line; one typed character edits one box. */
@RunWith(RobolectricTestRunner::class)
class PasteHandlerTest {

    private class Clipboard(private val text: String?) : ClipboardManager {
        override fun setText(annotatedString: AnnotatedString) {}
        override fun getText(): AnnotatedString? = text?.let { AnnotatedString(it) }
    }

    private class Focus : FocusManager {
        val moves = mutableListOf<FocusDirection>()
        override fun clearFocus(force: Boolean) {}
        override fun moveFocus(focusDirection: FocusDirection): Boolean {
            moves.add(focusDirection)
            return true
        }
    }

    private fun boxes(vararg texts: String) = Ref.ObjectRef<MutableList<TextFieldValue>>().apply {
        element = texts.map { TextFieldValue(it) }.toMutableList()
    }

    @Test
    fun pasteFillsOneBoxPerClipboardLineWithoutHyphensAndSpaces() {
        val values = boxes("", "", "", "")
        var reported: List<TextFieldValue>? = null
        val handler = PasteHandler({ reported = it }, values, 0,
            Clipboard("12-34\n56 78\n9012\n3456\n7777"), Focus())

        handler.invoke(TextFieldValue("12345678"))

        assertEquals(listOf("1234", "5678", "9012", "3456"), reported!!.map { it.text })
    }

    @Test
    fun oneCharacterInsertedInsideABoxIsNotAPaste() {
        val values = boxes("124", "", "", "")
        val focus = Focus()
        val handler = PasteHandler({}, values, 0, Clipboard("9999"), focus)

        handler.invoke(TextFieldValue("1234"))

        // The box takes the typed text (not the clipboard's), and a full box moves focus on once.
        assertEquals("1234", values.element[0].text)
        assertEquals(listOf(FocusDirection.Right), focus.moves)
    }
}
