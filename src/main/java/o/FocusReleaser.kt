package o

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

// 定义一个 internal 类 FocusReleaser，它接收一个 FocusManager 实例 manager
// 并实现了 (KeyboardActionScope) -> Unit 函数类型
// 目的：作为键盘操作的响应处理器，在触发键盘操作时清除焦点
internal class FocusReleaser(
    private val manager: FocusManager // 持有 FocusManager 实例，用于控制焦点行为
) : (KeyboardActionScope) -> Unit {

    // 实现 invoke 方法，当实例被调用时，执行 clearFocus()，取消当前焦点
    override fun invoke(scope: KeyboardActionScope) {
        // The keyboard action scope is ignored; any action wired here just clears focus.
        manager.clearFocus() // 清除焦点
    }
}
