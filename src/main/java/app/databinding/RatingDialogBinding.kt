/*
 * Binds a rating dialog layout to a Rating1Dialog. setViewModel sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings clears them under the lock and then attaches three click listeners.
 * Each listener is a nested class created once, kept in a field and pointed at the current dialog
 * on every pass. Taps on the root layout or on the close text dismiss the dialog. A tap on the
 * dialog text adds a Rating2Dialog fragment to the back stack and then dismisses.
 */
package app.databinding

import android.databinding.DataBindingComponent
import android.databinding.ViewDataBinding
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import app.ads.RatePromptHelper
import app.dialogs.Rating1Dialog
import app.dialogs.Rating2Dialog
import com.sydetor.blackhead.R

/**
 * The parent receives slot 3, which is the dialog text and the only id in sViewsWithIds, plus slot
 * 2. Slots 0 and 1 are the root layout and tvClose. A layout that does not match fails these
 * casts.
 */
class RatingDialogBinding private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : DialogTextBindingBase(component, root, 0, bindings[3] as TextView, bindings[2] as TextView) {

    /**
     * These cache the listener objects across passes, so each view keeps one listener instance.
     */
    var mViewModelOnRatingOption: RateClickListener? = null
    var mViewModelOnClose: DismissClickListener? = null
    var mViewModelOnCloseOwner: CloseClickListener? = null
    /**
     * The starting value is replaced by 0x2 through init's invalidateAll, forcing a full first
     * pass.
     */
    var mDirtyFlags = -1L
    val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout
    val tvClose: TextView = bindings[1] as TextView

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 4, sViewsWithIds))

    init {
        this.mboundView0.setTag(null)
        this.tvClose.setTag(null)
        this.dialogText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Only bit 0x1 is set; executeBindings handles it the same way as a full rebind.
     */
    override fun setViewModel(viewModel: Rating1Dialog?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    public override fun executeBindings() {
        // The bits are read and zeroed together under the lock, so a concurrent setter is not
        // lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelOnRatingOption: RateClickListener? = null
        var viewModelOnCloseAndroidViewViewOnClickListener: DismissClickListener? = null
        var viewModelOnCloseOwnerAndroidViewViewOnClickListener: CloseClickListener? = null
        // bit 0: viewModel changed, bit 1: full rebind
        if ((dirtyFlags and 0x3L) != 0L && viewModel != null) {
            // On the first pass each listener is created. Later passes reuse it and only repoint
            // value at the new dialog.
            viewModelOnRatingOption = mViewModelOnRatingOption
            if (viewModelOnRatingOption == null) {
                viewModelOnRatingOption = RateClickListener()
                mViewModelOnRatingOption = viewModelOnRatingOption
            }
            viewModelOnRatingOption.value = viewModel

            viewModelOnCloseAndroidViewViewOnClickListener = mViewModelOnClose
            if (viewModelOnCloseAndroidViewViewOnClickListener == null) {
                viewModelOnCloseAndroidViewViewOnClickListener = DismissClickListener()
                mViewModelOnClose = viewModelOnCloseAndroidViewViewOnClickListener
            }
            viewModelOnCloseAndroidViewViewOnClickListener.value = viewModel

            viewModelOnCloseOwnerAndroidViewViewOnClickListener = mViewModelOnCloseOwner
            if (viewModelOnCloseOwnerAndroidViewViewOnClickListener == null) {
                viewModelOnCloseOwnerAndroidViewViewOnClickListener = CloseClickListener()
                mViewModelOnCloseOwner = viewModelOnCloseOwnerAndroidViewViewOnClickListener
            }
            viewModelOnCloseOwnerAndroidViewViewOnClickListener.value = viewModel
        }
        // If viewModel is null, the three locals stay null, so all listeners are removed. For
        // example, setViewModel(null) sets bit 0x1, skips the block above, and clears every click
        // handler.
        if ((dirtyFlags and 0x3L) != 0L) {
            mboundView0.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListener)
            tvClose.setOnClickListener(viewModelOnCloseOwnerAndroidViewViewOnClickListener)
            dialogText.setOnClickListener(viewModelOnRatingOption)
        }
    }

    /**
     * True from any setter or invalidateAll until executeBindings zeroes the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are bound, so this never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int,
            obj: Any?, fieldId: Int): Boolean {
        return false
    }


    /**
     * It is attached only after value has been set to a non-null dialog, so the !! holds for taps
     * on tvClose.
     */
    class CloseClickListener : View.OnClickListener {
        var value: Rating1Dialog? = null

        override fun onClick(v: View) {
            value!!.dismiss()
        }
    }

    /**
     * Attached to the root layout, so a tap anywhere outside the other listened views dismisses.
     */
    class DismissClickListener : View.OnClickListener {
        var value: Rating1Dialog? = null

        override fun onClick(v: View) {
            value!!.dismiss()
        }
    }

    class RateClickListener : View.OnClickListener {
        var value: Rating1Dialog? = null

        override fun onClick(v: View) {
            val dialog = value!!
            val interaction = dialog.ratingInteraction
            // The host must be an AppCompatActivity, and ratingInteraction must be a
            // RatePromptHelper, or a cast throws before any transaction.
            val activity = dialog.requireActivity() as AppCompatActivity
            interaction as RatePromptHelper
            val fragmentManager = activity.supportFragmentManager
            val fragment = Rating2Dialog.instance
            try {
                val transaction = fragmentManager.beginTransaction()
                transaction.add(R.id.fl_contents_container, fragment)
                // With the back stack entry, pressing back removes the added fragment.
                transaction.addToBackStack(null)
                // Commits even after the activity has saved its state, so the addition may be lost
                // if state is restored.
                transaction.commitAllowingStateLoss()
            } catch (e: Exception) {
                // a failed transaction just skips the follow-up dialog
            }
            // Runs whether the transaction succeeded or was caught.
            dialog.dismiss()
        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tv_rating1_dlg_1, 3)
        }
    }
}
