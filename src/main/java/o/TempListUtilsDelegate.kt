package o

// 定义一个 internal class TempListUtilsDelegate，它接收一个 (TempListUtils) -> Unit 类型的函数 delegate
// 并实现了 invoke 函数，以便接受 TempListUtils 类型的参数
// 作用：作为一个包装器，允许 delegate 函数能够处理 TempListUtils 类型的数据
internal class TempListUtilsDelegate(
    private val delegate: (TempListUtils) -> Unit // 传入的 delegate 函数，用于处理 TempListUtils 类型的数据
) : (TempListUtils) -> Unit {

    // 实现 invoke 函数，调用外部传入的 delegate 来处理传入的 TempListUtils 数据
    override fun invoke(tempListUtils: TempListUtils) {
        // 调用 delegate 并将 tempListUtils 作为参数传入
        delegate(tempListUtils) // 将传入的 TempListUtils 数据传递给外部的处理函数
    }
}
