package o

// 定义一个 internal 的类 ActionDelegate，它接收一个 () -> Unit 类型的函数 delegate
// 并实现了 () -> Unit 函数类型
// 目的：作为无参数无返回值的函数包装器，在调用时执行 delegate
internal class ActionDelegate(
    private val delegate: () -> Unit // 存储实际要执行的逻辑
) : () -> Unit {

    // 实现 invoke 方法，当实例被调用时，执行 delegate 函数
    override fun invoke() {
        // Runs the wrapped action on every call, with no state of its own.
        delegate() // 直接调用 delegate()
    }
}
