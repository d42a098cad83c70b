/*
 * An image button that holds a checked flag, flips it after each handled click, and exposes that
 * flag through drawable state, accessibility and saved instance state. setChecked is the one path
 * that changes the flag: it refreshes the drawable state so state_checked selectors redraw,
 * notifies accessibility, then calls the listener. toggle, performClick and state restore all go
 * through it. While the checkable flag is false, every change is ignored, including a restore.
 * setTintColor tints the current drawable regardless of the checked state.
 */
package landaZo.core.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Checkable
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.view.AbsSavedState

class CheckableImageButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr),
  Checkable {

  /**
   * Called only when the flag actually changes, after the drawable state has already been
   * refreshed.
   */
  interface OnCheckedChangeListener {
    fun onCheckedChanged(
      button: CheckableImageButton,
      isChecked: Boolean
    )
  }

  private var checked = false
  var onCheckedChangeListener: OnCheckedChangeListener? = null

  private var checkable = true

  companion object {
    /**
     * Single-entry state set that is merged into the drawable state while the button is checked.
     */
    private val DRAWABLE_STATE_CHECKED = intArrayOf(android.R.attr.state_checked)
  }

  init {
    // Fills accessibility events and node info from this button's own flags, so accessibility
    // services see whether it is checkable and checked.
    ViewCompat.setAccessibilityDelegate(
      this,
      object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityEvent(
          host: View,
          event: AccessibilityEvent
        ) {
          super.onInitializeAccessibilityEvent(host, event)
          event.isChecked = isChecked
        }

        override fun onInitializeAccessibilityNodeInfo(
          host: View,
          info: AccessibilityNodeInfoCompat
        ) {
          super.onInitializeAccessibilityNodeInfo(host, info)
          info.isCheckable = isCheckable()
          info.isChecked = isChecked
        }
      }
    )
  }

  override fun setChecked(checked: Boolean) {
    // A repeated value or a non-checkable button returns with no side effects, so the listener
    // never fires twice in a row for the same value.
    if (this.checkable && this.checked != checked) {
      this.checked = checked
      refreshDrawableState()
      sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
      onCheckedChangeListener?.onCheckedChanged(this, checked)
    }
  }

  override fun isChecked(): Boolean {
    return checked
  }

  override fun toggle() {
    isChecked = !checked
  }

  override fun performClick(): Boolean {
    // Toggle the checked state only when the click was handled
    val handled = super.performClick()
    if (handled) {
      toggle()
    }
    return handled
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Asks the parent for one extra slot, since DRAWABLE_STATE_CHECKED.size is 1, so
    // mergeDrawableStates has room. With extraSpace 0 the array holds the base states plus
    // state_checked.
    return if (checked) {
      mergeDrawableStates(super.onCreateDrawableState(
        extraSpace + DRAWABLE_STATE_CHECKED.size), DRAWABLE_STATE_CHECKED
        )
    } else {
      super.onCreateDrawableState(extraSpace)
    }
  }

  override fun onSaveInstanceState(): Parcelable? {
    // When there is no parent state nothing is saved, so the checked flag is not restored in that
    // case.
    val superState = super.onSaveInstanceState() ?: return null
    val savedState = SavedState(superState)
    savedState.checked = checked
    return savedState
  }

  override fun onRestoreInstanceState(state: Parcelable) {
    if (state !is SavedState) {
      super.onRestoreInstanceState(state)
      return
    }
    super.onRestoreInstanceState(state.superState)
    // Goes through setChecked, so a restore that changes the value also refreshes the drawable and
    // fires the listener.
    isChecked = state.checked
  }

  /**
   * Leaves the current checked value as it is and only blocks or allows later changes.
   */
  fun setCheckable(checkable: Boolean) {
    if (this.checkable != checkable) {
      this.checkable = checkable
      sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED)
    }
  }

  fun isCheckable(): Boolean {
    return checkable
  }

  /**
   * Parcels the checked flag as an int, 1 or 0, after the parent state. readFromParcel must read
   * the values back in that same order.
   */
  class SavedState : AbsSavedState {
    var checked = false

    constructor(superState: Parcelable) : super(superState)
    constructor(source: Parcel) : this(source, null)
    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
      readFromParcel(source)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      super.writeToParcel(dest, flags)
      dest.writeInt(if (checked) 1 else 0)
    }

    private fun readFromParcel(source: Parcel) {
      checked = source.readInt() != 0
    }

    /**
     * Creator the framework uses to rebuild SavedState from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SavedState> {
      override fun createFromParcel(source: Parcel): SavedState {
        return SavedState(source)
      }

      override fun newArray(size: Int): Array<SavedState?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * setColorFilter tints the rendered image. The drawable tint with SRC_IN keeps the drawable's
   * alpha but replaces its colour.
   */
  fun setTintColor(tintColor: Int) {
    setColorFilter(tintColor)
    drawable?.run {
      setTint(tintColor)
      setTintMode(PorterDuff.Mode.SRC_IN)
    }
    // On API 29+ also tint every drawable of a state list
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
      drawable is StateListDrawable
    ) {
      (drawable as? StateListDrawable)?.let { drawable ->
        for (i in 0 until drawable.stateCount) {
          drawable.getStateDrawable(i)?.setTint(tintColor)
          drawable.getStateDrawable(i)?.setTintMode(PorterDuff.Mode.SRC_IN)
        }
      }
    }
  }
}
