/*
 * Abstract data-binding base that holds a form layout's views as fields for subclasses to bind.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.android.material.progressindicator.LinearProgressIndicator

abstract class BaseFormBinding protected constructor( bindingComponent: Any?,  root: View,  @JvmField val titleTextView: TextView,  @JvmField val subtitleTextView: TextView,  @JvmField val valueTextView: TextView,  @JvmField val descriptionTextView: TextView,  @JvmField val actionButton: Button,  @JvmField val messageTextView: TextView,  @JvmField val contentLayout: LinearLayout,  @JvmField val progressIndicator: LinearProgressIndicator,  private val layoutContainer: LinearLayout,  @JvmField val statusTextView: TextView,  @JvmField val footerLayout: LinearLayout) : ViewDataBinding(bindingComponent, root, 0)
