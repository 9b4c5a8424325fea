package o

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.platform.SoftwareKeyboardController

// 定义一个异步函数 showBottomSheet，它接受两个参数：
// 1. controller: SoftwareKeyboardController? 类型，用于控制软件键盘的显示状态
// 2. state: ModalBottomSheetState 类型，表示底部弹出框的状态
// 函数功能：在显示底部弹出框之前，隐藏软件键盘，然后显示底部弹出框
internal suspend fun showBottomSheet(
    controller: SoftwareKeyboardController?,
    state: ModalBottomSheetState
) {
    // 隐藏软件键盘（如果存在键盘控制器）
    controller?.hide()  // 如果 controller 不为 null，则隐藏软件键盘

    // 展示底部弹出框
    state.show()  // 调用 show() 来显示底部弹出框
}
