package support

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import mobile.banking.activity.EntitySourceDepositSelectActivity
import mobile.banking.entity.Deposit
import o.AppColors

/** A title and its value on one row, the value followed by its icon when there is one. */
@Composable
fun KeyValueRow(modifier: Modifier, title: String, value: String, icon: Painter? = null) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(text = title, color = AppColors.label)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = value, color = AppColors.value)
            if (icon != null) {
                Image(painter = icon, contentDescription = null, modifier = Modifier.size(20.dp))
            }
        }
    }
}

/** A deposit row that opens the source deposit picker (EntitySourceDepositSelectActivity) and hands back the deposit picked. */
@Composable
fun DepositItem(modifier: Modifier, label: String, title: String, icon: Painter, onClick: (Deposit) -> Unit) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val deposit = result.data?.extras?.get("deposit")
        if (result.resultCode == Activity.RESULT_OK && deposit is Deposit) {
            onClick(deposit)
        }
    }
    Row(
        modifier = modifier.fillMaxWidth().clickable { launcher.launch(Intent(context, EntitySourceDepositSelectActivity::class.java)) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
        if (label.isNotEmpty()) {
            Text(text = label, color = AppColors.label)
        }
        Text(text = title, color = AppColors.value)
    }
}
