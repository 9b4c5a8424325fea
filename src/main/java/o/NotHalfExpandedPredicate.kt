package o

import androidx.compose.material.ModalBottomSheetValue

// 定义一个名为 NotHalfExpandedPredicate 的 object（单例对象）
// 该对象实现了 (ModalBottomSheetValue) -> Boolean 函数类型
// 作用是判断底部弹出面板的状态是否不是 HalfExpanded（半展开状态）
internal object NotHalfExpandedPredicate : (ModalBottomSheetValue) -> Boolean {

    // 重写 invoke() 方法，判断传入的 ModalBottomSheetValue 是否不为 HalfExpanded 状态
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        // Returns false only for HalfExpanded; every other sheet value passes.
        return value != ModalBottomSheetValue.HalfExpanded
    }
}
