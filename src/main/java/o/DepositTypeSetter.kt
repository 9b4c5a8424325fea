package o

import android.content.Intent
import java.io.Serializable

// 定义一个名为 DepositTypeSetter 的 object（单例对象）
// 该对象实现了 (Intent) -> Unit 函数类型
// 作用是在传入的 Intent 中添加存款类型
internal object DepositTypeSetter : (Intent) -> Unit {

    // 重写 invoke() 方法，参数是 Intent 对象
    override fun invoke(intent: Intent) {
        // 在 Intent 中添加名为 "depositType" 的额外数据
        // 值为 DepositType.CanTransferWithoutSatchel
        intent.putExtra("depositType", DepositType.CanTransferWithoutSatchel as Serializable)
    }
}
