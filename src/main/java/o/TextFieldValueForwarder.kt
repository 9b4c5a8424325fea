package o

import androidx.compose.ui.text.input.TextFieldValue

// 定义一个 internal class TextFieldValueForwarder，它接收一个 (TextFieldValue) -> Unit 类型的函数 delegate
// 并实现了 (TextFieldValue) -> Unit 函数类型
// 目的：作为 TextFieldValue 处理的包装器，在调用时执行 delegate，将 TextFieldValue 传递给实际的处理逻辑
internal class TextFieldValueForwarder(
    private val delegate: (TextFieldValue) -> Unit // 持有回调函数 delegate，用于实际处理 TextFieldValue
) : (TextFieldValue) -> Unit {

    // 实现 invoke 方法，当实例被调用时，将 TextFieldValue 传递给 delegate 处理
    override fun invoke(textFieldValue: TextFieldValue) {
        // The same value object is handed on unchanged, so the delegate receives exactly what the
        // text field produced.
        delegate(textFieldValue) // 直接调用 delegate，将 textFieldValue 传递给它处理
    }
}
