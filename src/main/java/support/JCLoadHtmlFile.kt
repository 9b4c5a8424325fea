/*
 * Shows an HTML page from the temporary file cache in a web view, and asks the view model to load
 * it first when the file is absent. The cache check picks the path: a present file renders at
 * once. Otherwise, load is launched once per fileName, and the status of loadState is mapped to
 * Loading, Success or Error for LoadStateContent. The page renders only when the result's data is
 * true.
 */
package support

import o.CacheFileManager

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import mob.banking.android.R
import mobile.banking.viewmodel.KeyValueViewModel

@Composable
fun JCLoadHtmlFile(
    model : KeyValueViewModel = hiltViewModel(),
    fileName : String,
    cacheFileManager : CacheFileManager
) {

    val context = LocalContext.current
    val state = model.loadState.observeAsState()

    // The cache entry is named fileName plus ".html". The same name builds the file URI in both
    // branches.
    if (cacheFileManager.existFile(fileType = FileType.Temporary, fileName = "$fileName.html").exists()){
        val htmlUrl = KeyValueViewModel.getFileUri("$fileName.html", LocalContext.current)
        HtmlWebView(htmlUrl = "file:///${htmlUrl}")
    } else {
        // This runs once when this branch enters composition for fileName. The result comes back through loadState.
        LaunchedEffect(fileName) {
            model.load(fileName,context)
        }

        // Keyed on the observed state object, so the holder lasts across recompositions and starts
        // as Loading until a status arrives.
        val uiState = remember(state) {
            mutableStateOf(LoadState.Loading)
        }
        // Refresh the UI state from the latest load result on every composition
        when (state.value?.status) {
            Resource.Status.SUCCESS -> uiState.value = LoadState.Success
            Resource.Status.ERROR -> uiState.value = LoadState.Error
            else -> uiState.value = LoadState.Loading
        }

        Surface(modifier = Modifier.fillMaxSize()){
            LoadStateContent(
                uiState = uiState.value ,
                errorImage = R.drawable.ic_empty ,
                onTryAgainClick = {model.load(fileName,context)} ){
                // A SUCCESS status whose data is not true leaves the content empty.
                if (state.value?.data == true){

                    val htmlUrl = KeyValueViewModel.getFileUri("$fileName.html", LocalContext.current)
                    HtmlWebView(
                        htmlUrl = "file:///${htmlUrl}"
                    )
                }

            }
        }
    }
}
