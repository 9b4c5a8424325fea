package o

import android.content.DialogInterface

// 定义一个名为 DialogDismisser 的 object（单例对象）
// 该对象实现了 (DialogInterface) -> Unit 函数类型
// 作用是接收一个 DialogInterface 并执行它的 dismiss() 方法
internal object DialogDismisser : (DialogInterface) -> Unit {

    // 重写 invoke() 方法，参数是 DialogInterface 接口
    override fun invoke(dialog: DialogInterface) {
        // Dismisses the dialog passed in; this object keeps no reference to it.
        dialog.dismiss() // 调用 dismiss() 关闭对话框
    }
}
