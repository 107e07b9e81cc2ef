/*
 * Shows the success dialog after friends are invited, built from a FriendsInvitedResult that
 * newInstance stores in the fragment arguments and setup reads back under the same key. setup
 * injects dependencies, fills the date and title, then fills five contact slots and a "+N" counter
 * from the invited friends list. The date first shows the current time, formatted with the locale
 * from the injected LocaleRepository, and is replaced by the result's own formatted date when one
 * is present. Views are reached through the private extension properties at the end of the file.
 * Each of them calls requireView, so they work only while the view from onCreateView exists.
 */
package com.syrotra.common.screens.operationResult.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import androidx.fragment.app.viewModels
import com.syrotra.common.R
import com.syrotra.common.data.repo.LocaleRepository
import com.syrotra.common.domain.dto.FriendsInvitedResult
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessDialog
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessViewModel
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.RequestOptions

class FriendsInviteSuccessDialog : OldOperationSuccessDialog() {

    /**
     * Set by dialogComponent().inject in setup; as a lateinit property, reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var localeRepository: LocaleRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout must contain every id used by the extension properties below, because each
        // lookup ends in !! and a missing id throws.
        return inflater.inflate(R.layout.dialog_friends_invited_success, container, false)
    }

    override fun setup() {
        // The viewModels delegate scopes the view model to this fragment.
        val viewModel: OldOperationSuccessViewModel by viewModels()
        bindViewModel(viewModel)
        // Must run before the date formatter below, which reads localeRepository.
        dialogComponent().inject(this)
        // Null arguments or a missing entry give a null result. That leaves the friend count at 0,
        // hides every contact slot and sets the title to null.
        val result = arguments?.getSerializable(EXT_FRIENDS_INVITED_RESULT) as FriendsInvitedResult?
        val nowDate = Date(System.currentTimeMillis())
        // The pattern gives day, abbreviated month name in the current locale, year and 24-hour
        // time.
        val dateFormat = SimpleDateFormat("dd MMM yyyy HH:mm", localeRepository.getCurrentLocaleSync())
        tvDate.setText(dateFormat.format(nowDate))

        // Replaces the current-time text only when the result carries a non-null formatted date.
        result?.formattedDate?.let { tvDate.setText(it) }
        tvTitle?.text = result?.formattedTitle

        // Example: 7 friends show slots 1 to 5 and the counter "+2". 3 friends show slots 1 to 3
        // and hide slots 4, 5 and the counter.
        val invitedFriendsCount = result?.invitedFriends?.size ?: 0
        // Friends beyond the fifth are shown as a "+N" counter
        if (invitedFriendsCount > 5) {
            tvContactIcon6.visibility = View.VISIBLE
            // With 8 friends this writes "+3", since five of them already have a slot.
            tvContactIcon6.setText("+${invitedFriendsCount - 5}")
        } else {
            tvContactIcon6.visibility = View.GONE
        }

        // Slots are filled from the fifth down to the first. Slot k is shown only when the count
        // exceeds k-1, so get(k-1) always stays inside the list. Each shown slot loads the avatar,
        // or falls back to the friend's initial when the avatar is null or empty.
        if (invitedFriendsCount > 4) {
            flContactIcon5.visibility = View.VISIBLE
            val friendAvatar = result?.invitedFriends?.get(4)?.avatar
            // The initial's text view is made visible only on this branch. When an avatar loads,
            // its visibility is left as the layout or an earlier pass set it.
            if (friendAvatar.isNullOrEmpty()) {
                tvContact5.visibility = View.VISIBLE
                val friendName = result?.invitedFriends?.get(4)?.name
                // The length check excludes both a null and an empty name before substring(0, 1),
                // which would throw on an empty string. It also keeps the !! below from failing.
                // An empty name leaves the text unchanged.
                if ((friendName?.length ?: 0) > 0) {
                    tvContact5.setText(friendName!!.substring(0, 1))
                }
            } else {
                // Glide.with(view) ties the request to the view's host lifecycle, and
                // circleCropTransform crops the avatar to a circle.
                Glide.with(ivContactIcon5).load(friendAvatar).apply(RequestOptions.circleCropTransform()).into(ivContactIcon5)
            }
        } else {
            flContactIcon5.visibility = View.GONE
        }
        // Same rule for the fourth slot, list index 3.
        if (invitedFriendsCount > 3) {
            flContactIcon4.visibility = View.VISIBLE
            val friendAvatar = result?.invitedFriends?.get(3)?.avatar
            if (friendAvatar.isNullOrEmpty()) {
                tvContact4.visibility = View.VISIBLE
                val friendName = result?.invitedFriends?.get(3)?.name
                if ((friendName?.length ?: 0) > 0) {
                    tvContact4.setText(friendName!!.substring(0, 1))
                }
            } else {
                Glide.with(ivContactIcon4).load(friendAvatar).apply(RequestOptions.circleCropTransform()).into(ivContactIcon4)
            }
        } else {
            flContactIcon4.visibility = View.GONE
        }
        // Same rule for the third slot, list index 2.
        if (invitedFriendsCount > 2) {
            flContactIcon3.visibility = View.VISIBLE
            val friendAvatar = result?.invitedFriends?.get(2)?.avatar
            if (friendAvatar.isNullOrEmpty()) {
                tvContact3.visibility = View.VISIBLE
                val friendName = result?.invitedFriends?.get(2)?.name
                if ((friendName?.length ?: 0) > 0) {
                    tvContact3.setText(friendName!!.substring(0, 1))
                }
            } else {
                Glide.with(ivContactIcon3).load(friendAvatar).apply(RequestOptions.circleCropTransform()).into(ivContactIcon3)
            }
        } else {
            flContactIcon3.visibility = View.GONE
        }
        // Same rule for the second slot, list index 1.
        if (invitedFriendsCount > 1) {
            flContactIcon2.visibility = View.VISIBLE
            val friendAvatar = result?.invitedFriends?.get(1)?.avatar
            if (friendAvatar.isNullOrEmpty()) {
                tvContact2.visibility = View.VISIBLE
                val friendName = result?.invitedFriends?.get(1)?.name
                if ((friendName?.length ?: 0) > 0) {
                    tvContact2.setText(friendName!!.substring(0, 1))
                }
            } else {
                Glide.with(ivContactIcon2).load(friendAvatar).apply(RequestOptions.circleCropTransform()).into(ivContactIcon2)
            }
        } else {
            flContactIcon2.visibility = View.GONE
        }
        // Same rule for the first slot, list index 0. It is shown whenever at least one friend was
        // invited.
        if (invitedFriendsCount > 0) {
            flContactIcon1.visibility = View.VISIBLE
            val friendAvatar = result?.invitedFriends?.get(0)?.avatar
            if (friendAvatar.isNullOrEmpty()) {
                tvContact1.visibility = View.VISIBLE
                val friendName = result?.invitedFriends?.get(0)?.name
                if ((friendName?.length ?: 0) > 0) {
                    tvContact1.setText(friendName!!.substring(0, 1))
                }
            } else {
                Glide.with(ivContactIcon1).load(friendAvatar).apply(RequestOptions.circleCropTransform()).into(ivContactIcon1)
            }
        } else {
            flContactIcon1.visibility = View.GONE
        }

        // Both the close and the done buttons only dismiss the dialog.
        close?.setOnClickListener {
            dismiss()
        }
        done?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The key is shared by newInstance, which writes the result, and setup, which reads it.
         */
        const val EXT_FRIENDS_INVITED_RESULT = "ext_friends_invited_result"

        /**
         * A null result is stored as is; setup then shows the current date, a null title and no
         * contact slots.
         */
        fun newInstance(invitedResult: FriendsInvitedResult?): FriendsInviteSuccessDialog {
            val dialog = FriendsInviteSuccessDialog()
            val args = Bundle()
            args.putSerializable(EXT_FRIENDS_INVITED_RESULT, invitedResult)
            dialog.arguments = args
            return dialog
        }
    }
}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.close: ImageButton get() = findViewById<ImageButton>(R.id.close)!!
/**
 * The Fragment variants are the ones this dialog uses. Each one calls requireView, which throws
 * IllegalStateException before the view is created or after it is destroyed. Nothing is cached, so
 * every access searches the view tree again.
 */
private val Fragment.close: ImageButton get() = requireView().findViewById<ImageButton>(R.id.close)!!
private val View.done: Button get() = findViewById<Button>(R.id.done)!!
private val Fragment.done: Button get() = requireView().findViewById<Button>(R.id.done)!!
private val View.flContactIcon1: FrameLayout get() = findViewById<FrameLayout>(R.id.flContactIcon1)!!
private val Fragment.flContactIcon1: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.flContactIcon1)!!
private val View.flContactIcon2: FrameLayout get() = findViewById<FrameLayout>(R.id.flContactIcon2)!!
private val Fragment.flContactIcon2: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.flContactIcon2)!!
private val View.flContactIcon3: FrameLayout get() = findViewById<FrameLayout>(R.id.flContactIcon3)!!
private val Fragment.flContactIcon3: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.flContactIcon3)!!
private val View.flContactIcon4: FrameLayout get() = findViewById<FrameLayout>(R.id.flContactIcon4)!!
private val Fragment.flContactIcon4: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.flContactIcon4)!!
private val View.flContactIcon5: FrameLayout get() = findViewById<FrameLayout>(R.id.flContactIcon5)!!
private val Fragment.flContactIcon5: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.flContactIcon5)!!
private val View.ivContactIcon1: ImageView get() = findViewById<ImageView>(R.id.ivContactIcon1)!!
private val Fragment.ivContactIcon1: ImageView get() = requireView().findViewById<ImageView>(R.id.ivContactIcon1)!!
private val View.ivContactIcon2: ImageView get() = findViewById<ImageView>(R.id.ivContactIcon2)!!
private val Fragment.ivContactIcon2: ImageView get() = requireView().findViewById<ImageView>(R.id.ivContactIcon2)!!
private val View.ivContactIcon3: ImageView get() = findViewById<ImageView>(R.id.ivContactIcon3)!!
private val Fragment.ivContactIcon3: ImageView get() = requireView().findViewById<ImageView>(R.id.ivContactIcon3)!!
private val View.ivContactIcon4: ImageView get() = findViewById<ImageView>(R.id.ivContactIcon4)!!
private val Fragment.ivContactIcon4: ImageView get() = requireView().findViewById<ImageView>(R.id.ivContactIcon4)!!
private val View.ivContactIcon5: ImageView get() = findViewById<ImageView>(R.id.ivContactIcon5)!!
private val Fragment.ivContactIcon5: ImageView get() = requireView().findViewById<ImageView>(R.id.ivContactIcon5)!!
private val View.tvContact1: TextView get() = findViewById<TextView>(R.id.tvContact1)!!
private val Fragment.tvContact1: TextView get() = requireView().findViewById<TextView>(R.id.tvContact1)!!
private val View.tvContact2: TextView get() = findViewById<TextView>(R.id.tvContact2)!!
private val Fragment.tvContact2: TextView get() = requireView().findViewById<TextView>(R.id.tvContact2)!!
private val View.tvContact3: TextView get() = findViewById<TextView>(R.id.tvContact3)!!
private val Fragment.tvContact3: TextView get() = requireView().findViewById<TextView>(R.id.tvContact3)!!
private val View.tvContact4: TextView get() = findViewById<TextView>(R.id.tvContact4)!!
private val Fragment.tvContact4: TextView get() = requireView().findViewById<TextView>(R.id.tvContact4)!!
private val View.tvContact5: TextView get() = findViewById<TextView>(R.id.tvContact5)!!
private val Fragment.tvContact5: TextView get() = requireView().findViewById<TextView>(R.id.tvContact5)!!
private val View.tvContactIcon6: TextView get() = findViewById<TextView>(R.id.tvContactIcon6)!!
private val Fragment.tvContactIcon6: TextView get() = requireView().findViewById<TextView>(R.id.tvContactIcon6)!!
private val View.tvDate: TextView get() = findViewById<TextView>(R.id.tvDate)!!
private val Fragment.tvDate: TextView get() = requireView().findViewById<TextView>(R.id.tvDate)!!
private val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
private val Fragment.tvTitle: TextView get() = requireView().findViewById<TextView>(R.id.tvTitle)!!
