package o

// 定义一个名为 UnitConsumer 的 object（单例对象）
// 该对象实现了 (Unit) -> Unit 函数类型，即接收一个 Unit 并返回 Unit 的函数
// Unit 类型相当于 Java 中的 void，表示函数没有返回值
internal object UnitConsumer : (Unit) -> Unit {

    // 重写 invoke 方法，当 UnitConsumer 被调用时执行
    // Kotlin 的 `Unit` 类型类似于 Java 中的 `void`，表示无返回值
    override fun invoke(unit: Unit) {
        // 不执行任何操作
    }
}
