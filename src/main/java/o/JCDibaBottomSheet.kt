/*
 * Wraps caller content in a Material bottom sheet scaffold whose sheet starts collapsed at
 * peekHeight. The sheet shows a header (drag handle, centered title, round arrow image) above the
 * caller's sheet content. One rotation state turns the arrow: the sheet state's confirmStateChange
 * hook sets it on value changes, and the arrow's click flips it before expanding or collapsing the
 * sheet. The header is exactly peekHeight tall, so a collapsed sheet shows only the header. The
 * transparent scaffold background leaves the main content without a backdrop color.
 */
package o

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import mob.banking.android.R

@Composable
@ExperimentalMaterialApi
fun JCDibaBottomSheet(
        peekHeight: Dp = 90.dp,
        sheetContent: @Composable () -> Unit,
        content: @Composable () -> Unit
) {
    // Starts at 180 degrees to match the Collapsed initial value; 0 marks the expanded arrow.
    var rotation by remember { mutableStateOf(180f) }

    val scope = rememberCoroutineScope()
    // The hook always returns true, so no transition is vetoed; it only keeps rotation in step
    // with the new value, e.g. a drag to Expanded sets rotation to 0.
    val sheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
            confirmStateChange = { bottomSheetValue ->
                rotation = if (bottomSheetValue == BottomSheetValue.Collapsed) 180f else 0f
                true
            }
    )
    // The scaffold state wraps this same sheetState, so scaffoldState.bottomSheetState below reads
    // and drives it.
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = sheetState)

    BottomSheetScaffold(
            sheetContent = {
                LazyColumn() {
                    item {
                        // The fixed height equals sheetPeekHeight, which keeps the collapsed sheet
                        // showing this header and nothing of sheetContent.
                        Column(modifier = Modifier.height(peekHeight)) {
                            // Drag handle of 30 by 4 dp; with 20 dp padding above and below it
                            // uses 44 dp of the default 90 dp header.
                            Box(
                                    modifier = Modifier.padding(vertical = 20.dp)
                                            .background(AppColors.handleColor,
                                                    RoundedCornerShape(3.dp)).size(30.dp, 4.dp)
                                            .align(Alignment.CenterHorizontally)

                            )

                            // Horizontal padding keeps the start-aligned arrow and the centered
                            // title inside the same inset row.
                            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp)) {

                                Text(
                                        "راهنمای وضعیت\u200cهای چک\u200c",
                                        modifier = Modifier.wrapContentWidth().align(Alignment.Center),
                                        color = AppColors.titleColor,
                                        fontSize = 14.sp,
                                        textAlign = TextAlign.Center
                                )

                                // Placed at the row's start; rotate comes last in the modifier
                                // chain, so the turn affects drawing while the click area stays
                                // the 25 dp circle.
                                Image(
                                        painter = painterResource(id = R.drawable.arrow_down_circle),
                                        contentDescription = "contentDescription",
                                        modifier = Modifier
                                                .size(25.dp)
                                                .clip(CircleShape)
                                                .align(Alignment.CenterStart)
                                                .clickable {
                                                    // expand and collapse are suspend functions, so the
                                                    // click runs them in the remembered composition
                                                    // scope.
                                                    scope.launch {
                                                        // Adding 180 modulo 360 toggles between the two
                                                        // values: 180 becomes 0 and 0 becomes 180.
                                                        rotation = (rotation + 180) % 360
                                                        if (scaffoldState.bottomSheetState.isCollapsed) scaffoldState.bottomSheetState.expand() else scaffoldState.bottomSheetState.collapse()
                                                    }
                                                }
                                                .rotate(rotation)
                                )
                            }
                        }
                    }
                    // The caller's sheet content is a second lazy item, so it scrolls in the same
                    // list below the header.
                    item {
                        Box(modifier = Modifier) {
                            sheetContent()
                        }
                    }
                }
                // Here goes the content of the BottomSheet

            },
            scaffoldState = scaffoldState,
            sheetShape = RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp),
            sheetPeekHeight = peekHeight,
            backgroundColor = Color.Transparent
    ) {
        // Here goes the regular content of the UI
        content()
    }
}
