package o

// 定义一个 internal 类 IntDelegate，它接收一个 (Int) -> Unit 类型的函数 delegate
// 并实现了 (Int) -> Unit 函数类型
// 作用：作为一个代理，将传入的整数类型数据传递给外部函数 delegate 处理
internal class IntDelegate(
    private val delegate: (Int) -> Unit // 外部传入的函数，用于处理整数类型的数据
) : (Int) -> Unit {

    // 实现 invoke 函数，接收一个整数并调用外部传入的 delegate 函数来处理该整数
    override fun invoke(integer: Int) {
        // 将 integer 传递给 delegate 函数来处理
        delegate(integer) // 调用外部传入的处理逻辑来处理这个整数
    }
}
