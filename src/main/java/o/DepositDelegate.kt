package o

import mobile.banking.entity.Deposit

// 定义一个 internal 类 DepositDelegate，它接收一个 (Deposit) -> Unit 类型的函数 delegate
// 并实现了 (Deposit) -> Unit 函数类型
// 作用：作为一个代理，将传入的 Deposit 类型数据传递给外部函数 delegate 处理
internal class DepositDelegate(
    private val delegate: (Deposit) -> Unit // 外部传入的函数，用于处理 Deposit 类型的数据
) : (Deposit) -> Unit {

    // 实现 invoke 函数，接收一个 Deposit 对象并调用外部传入的 delegate 函数来处理该对象
    override fun invoke(deposit: Deposit) {
        // 将 deposit 传递给 delegate 函数来处理
        delegate(deposit) // 调用外部传入的处理逻辑来处理该 Deposit 对象
    }
}
