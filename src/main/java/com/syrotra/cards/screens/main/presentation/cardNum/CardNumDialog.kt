/*
 * Shows a bottom sheet that collects an eight-digit card number. show() creates the dialog with
 * its callback. onViewCreated then calls setup, which focuses the input, starts the pulse
 * animation and attaches a text watcher. On every text change the watcher strips non-digits and
 * updates eight placeholder images and eight digit labels. At exactly eight digits it hands the
 * text to the callback and dismisses; more than eight shows an error. Dismissing repaints the
 * status bar dark and drops focus.
 */
package com.syrotra.cards.screens.main.presentation.cardNum

import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.syrotra.cards.R
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog
import com.syrotra.common.utils.TextWatcherAdapter

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.animatedPan get() = requireView().findViewById<TextView>(R.id.animatedPan)
/**
 * Like every accessor above, this calls findViewById through requireView() on each access, so it
 * throws if used before the view is created or after it is destroyed.
 */
private val Fragment.cardNum1 get() = requireView().findViewById<TextView>(R.id.cardNum1)
private val Fragment.cardNum2 get() = requireView().findViewById<TextView>(R.id.cardNum2)
private val Fragment.cardNum3 get() = requireView().findViewById<TextView>(R.id.cardNum3)
private val Fragment.cardNum4 get() = requireView().findViewById<TextView>(R.id.cardNum4)
private val Fragment.cardNum5 get() = requireView().findViewById<TextView>(R.id.cardNum5)
private val Fragment.cardNum6 get() = requireView().findViewById<TextView>(R.id.cardNum6)
private val Fragment.cardNum7 get() = requireView().findViewById<TextView>(R.id.cardNum7)
private val Fragment.cardNum8 get() = requireView().findViewById<TextView>(R.id.cardNum8)
private val Fragment.close get() = requireView().findViewById<ImageButton>(R.id.close)
private val Fragment.etCardNum get() = requireView().findViewById<EditText>(R.id.etCardNum)
private val Fragment.pan1 get() = requireView().findViewById<ImageView>(R.id.pan1)
private val Fragment.pan2 get() = requireView().findViewById<ImageView>(R.id.pan2)
private val Fragment.pan3 get() = requireView().findViewById<ImageView>(R.id.pan3)
private val Fragment.pan4 get() = requireView().findViewById<ImageView>(R.id.pan4)
private val Fragment.pan5 get() = requireView().findViewById<ImageView>(R.id.pan5)
private val Fragment.pan6 get() = requireView().findViewById<ImageView>(R.id.pan6)
private val Fragment.pan7 get() = requireView().findViewById<ImageView>(R.id.pan7)
private val Fragment.pan8 get() = requireView().findViewById<ImageView>(R.id.pan8)

class CardNumDialog : CommonBottomSheetDialog() {

    // Implemented by whoever calls show; it receives the field's text once eight digits are
    // present.
    interface CardNumDialogCallback {
        fun onCardNumEntered(cvv: String)
    }

    // Stays null when show receives null; the safe call then skips notification, and the dialog
    // still dismisses.
    private var callback: CardNumDialogCallback? = null

    private fun setup() {
        etCardNum.clearFocus()
        // Makes the dialog window resize when the soft keyboard opens, which keeps the input and
        // digit slots visible above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        etCardNum.isFocusableInTouchMode = true
        etCardNum.requestFocus()

        val blinkAnimation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.pulse
        )
        // The pulse animation runs on animatedPan from setup onward; nothing in this class stops
        // it.
        animatedPan.startAnimation(blinkAnimation)
        close.setOnClickListener { dialog?.dismiss() }

        etCardNum.addTextChangedListener(
            TextWatcherAdapter(onChanged = { editable, start, before, count ->
                val cardNum = editable?.replace("[\\D]".toRegex(), "")
                val textLength = cardNum?.length ?: 0

                arrayOf(pan1, pan2, pan3, pan4, pan5, pan6, pan7, pan8).forEachIndexed { index, view ->
                    view.visibility = if (textLength > index) View.GONE else View.VISIBLE

                    // With 3 digits, pan1 to pan3 (indices 0 to 2) are hidden, pan4 (index 3)
                    // shows the blue-bordered drawable marking the next slot, and pan5 to pan8
                    // show the plain circle; with 8 digits all eight are hidden.
                    val panDrawable = if (textLength == index) {
                        R.drawable.circle_darcterium_10_border_blue
                    } else {
                        R.drawable.circle_darcterium_10
                    }

                    view.setImageDrawable(
                        ContextCompat.getDrawable(
                            view.context,
                            panDrawable,
                        )
                    )
                }

                arrayOf(cardNum1, cardNum2, cardNum3, cardNum4, cardNum5, cardNum6, cardNum7, cardNum8).forEachIndexed { index, view ->
                    view.text = ((cardNum ?: "").getOrNull(index) ?: ' ').toString().trim()
                }

                if (textLength == 8) {
                    // Passes the full field text rather than the stripped digits, then closes the
                    // sheet.
                    callback?.onCardNumEntered(etCardNum.text.toString())
                    dialog?.dismiss()
                } else if (textLength > 8) {
                    // With more than eight digits, for example a pasted ten-digit string, the
                    // sheet stays open and shows an error, and only the first eight digits appear
                    // in the labels.
                    showError("")
                }

            })
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        return inflater.inflate(R.layout.dialog_card_num, container, false)
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Restores the dark status bar only while the fragment is still attached to an activity.
        activity?.let { StatusBarPainter.paintStatusBarWithDarkColor(it.window) }
        view?.clearFocus()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setup runs here because its view accessors need requireView(), which is available only
        // after onCreateView has returned a view.
        setup()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            callback: CardNumDialogCallback?,
        ) {
            // The callback is assigned before show, so it is already set when the text watcher
            // first fires; the class's simple name serves as the fragment tag.
            CardNumDialog().apply {
                this@apply.callback = callback
            }.show(fragmentManager, CardNumDialog::class.java.simpleName)
        }
    }
}
