package o

import androidx.compose.ui.text.input.TextFieldValue

// 定义一个 internal 的类 TextFieldValueDelegate，它接收一个 (TextFieldValue) -> Unit 类型的函数 delegate
// 并实现了 (TextFieldValue) -> Unit 函数类型
// 目的：作为 TextFieldValue 的包装类，在调用时转发逻辑
internal class TextFieldValueDelegate(
    private val delegate: (TextFieldValue) -> Unit // 存储实际的回调逻辑
) : (TextFieldValue) -> Unit {

    // 实现 invoke 方法，当实例被调用时，执行 delegate 函数
    override fun invoke(value: TextFieldValue) {
        // Passes each value straight through unchanged, so the delegate sees every edit.
        delegate(value) // 直接调用 delegate，将值传递下去
    }
}
