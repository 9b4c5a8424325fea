package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// 定义一个名为 TrueStateSupplier 的 object（单例对象）
// 该对象实现了 () -> MutableState<Boolean> 函数类型
// 作用：提供一个初始值为 true 的 MutableState<Boolean>
internal object TrueStateSupplier : () -> MutableState<Boolean> {

    // 重写 invoke() 方法，创建一个新的 MutableState<Boolean> 实例，初始值为 true
    override fun invoke(): MutableState<Boolean> {
        // Each call returns a new state holding true, so callers never share one instance.
        return mutableStateOf(true) // 实际上是 true 的 MutableState
    }
}
