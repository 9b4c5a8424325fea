package o

// 定义一个 internal 类 ActionForwarder，它接收一个 () -> Unit 类型的函数 delegate
// 并实现了 () -> Unit 函数类型
// 目的：作为一个包装器，在调用时执行 delegate
internal class ActionForwarder(
    private val delegate: () -> Unit // 存储实际要调用的函数
) : () -> Unit {

    // 实现 invoke 方法，当实例被调用时，执行 delegate 函数
    override fun invoke() {
        // Runs the wrapped action on every call, with no state of its own.
        delegate() // 直接调用 delegate()
    }
}
