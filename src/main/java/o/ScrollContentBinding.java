/*
 * Abstract binding base for a scrolling screen that holds ten views: a main and a secondary
 * NestedScrollView, title and subtitle StatusTextViews, top and bottom LinearLayouts, header,
 * footer and content ConstraintLayouts, and an icon. Only six of them are public final fields that
 * subclasses and callers can read.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.StatusTextView;

public abstract class ScrollContentBinding extends ViewDataBinding {

  protected ScrollContentBinding(
      Object _bindingComponent,
      View _root,
      ImageView icon,
      LinearLayout topContainer,
      LinearLayout bottomContainer,
      ConstraintLayout headerLayout,
      ConstraintLayout footerLayout,
      ConstraintLayout contentLayout,
      NestedScrollView secondaryScroll,
      NestedScrollView scrollView,
      StatusTextView titleText,
      StatusTextView subtitleText) {
    // Passes 0 to ViewDataBinding, the same value the other binding bases in this package pass.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.secondaryScroll = secondaryScroll;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The fields are declared after the constructor, but they are still assigned there.
   */
  public final NestedScrollView scrollView;

  public final StatusTextView titleText;

  public final StatusTextView subtitleText;

  public final LinearLayout topContainer;

  public final LinearLayout bottomContainer;

  public final ConstraintLayout contentLayout;

  /**
   * Private and not final, so subclasses cannot read this field or the three below, and it can be
   * reassigned only inside this class.
   */
  private ImageView icon;

  private ConstraintLayout headerLayout;

  private ConstraintLayout footerLayout;

  private NestedScrollView secondaryScroll;
}
