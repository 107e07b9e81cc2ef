/*
 * Shows the question-and-answer step and forwards every user action to its injected presenter.
 * After the layout is inflated, setup wires the back arrow, the answer field, the question label
 * and the continue button, then calls presenter.init, which pushes the stored question and answer
 * back through showAnswer and updateUI. Typing goes to presenter.onAnswerUpdated and comes back
 * through onAnswerUpdated to enable or disable continue. Tapping the question opens a picker
 * dialog, and its choice returns through the presenter into showAnswer.
 */
package com.syrotra.cards.screens.kokardCardActivation.sequrityQuestion.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.cards.data.api.dto.SequrityQuestion
import com.syrotra.cards.screens.kokardCardActivation.CardActivationViewModel
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation.ChooseQuestionFragment
import com.syrotra.cards.screens.kokardCardActivation.domain.dto.PINMode
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.dto.StatusBarKind

import javax.inject.Inject

class KokardSequrityQuestionFragment : WithPresenterCommonFragment(),
    KokardSequrityQuestionContract.View {

    /**
     * Filled by doInject through the fragment component; setup reads it directly, so injection
     * must have happened by the time onViewCreated runs.
     */
    @Inject
    lateinit var presenter: KokardSequrityQuestionPresenter

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(
            R.layout.fragment_kokard_sequrity_question,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        requireView().findViewById<ImageView>(R.id.ivBack)
            .setOnClickListener { onBackPressed() }
        requireView().findViewById<EditText>(R.id.etAnswer)
            .addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the field's whole current text instead of using s, so each keystroke
                    // sends the full string, and clearing the field sends an empty string, not
                    // null.
                    presenter.onAnswerUpdated(requireView().findViewById<EditText>(R.id.etAnswer).text.toString())
                }
            })
        requireView().findViewById<TextView>(R.id.tvQuestion).setOnClickListener {
            presenter.onQuestionClicked()
        }
        requireView().findViewById<TextView>(R.id.tvContinue).setOnClickListener {
            presenter.saveAnswer()
        }
        // Runs last, after the text watcher is attached, so when showAnswer restores a stored
        // answer with setText the watcher fires and the presenter receives that same answer again.
        presenter.init()
    }

    override val commonPresenter: ICommonPresenter<*> get() {
        return presenter
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    override fun getContainerView(): View {
        return requireView().findViewById<LinearLayout>(R.id.llContent)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        fragmentComponent().inject(this)
    }

    override fun showFragment(fragmentId: Int, args: Bundle) {
        replaceFragment(fragmentId, args)
    }

    override fun updateUI(viewModel: CardActivationViewModel) {
        // Only UPDATE_PIN changes anything, hiding the second divider and the third progress
        // indicator; every other mode keeps the layout's default visibility.
        when (viewModel.pinMode) {
            PINMode.UPDATE_PIN -> {
                requireView().findViewById<View>(R.id.vProgressDivider2).visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.vProgressIndicator3).visibility =
                    View.GONE
            }
            else -> {
            }
        }
    }

    override fun onAnswerUpdated(viewModel: KokardSequrityQuestionViewModel) {
        // Continue is enabled only for a non-empty answer: null or "" disables it, while a single
        // space still enables it.
        requireView().findViewById<TextView>(R.id.tvContinue).isEnabled = !viewModel.answer.isNullOrEmpty()
    }

    override fun showAnswer(viewModel: KokardSequrityQuestionViewModel) {
        val description: CharSequence? = viewModel.question?.getDescription()
        // A missing or empty description means no question has been chosen yet, so the icon, the
        // help text, the framed background and the choose-the-question prompt are shown.
        if (description.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.ivIcon).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvHelp).visibility =
                View.VISIBLE
            // Background and prompt are set only while a context is present; without one the label
            // keeps its previous look.
            context?.let {
                requireView().findViewById<TextView>(R.id.tvQuestion).background =
                    ContextCompat.getDrawable(it, R.drawable.round8_darkterium_10_frame)
                requireView().findViewById<TextView>(R.id.tvQuestion).text =
                    it.getString(R.string.choose_the_question)
            }
        } else {
            // Once a question is chosen, the icon and help are hidden and the label shows the
            // description on the unframed background.
            requireView().findViewById<ImageView>(R.id.ivIcon).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tvHelp).visibility =
                View.GONE
            context?.let {
                requireView().findViewById<TextView>(R.id.tvQuestion).background =
                    ContextCompat.getDrawable(it, R.drawable.round8_darkterium_10)
            }
            requireView().findViewById<TextView>(R.id.tvQuestion).text =
                viewModel.question?.getDescription()
        }
        // Only a non-empty answer is written into the field, so an empty stored answer never wipes
        // text the user has already typed.
        if (!viewModel.answer.isNullOrEmpty()) {
            requireView().findViewById<EditText>(R.id.etAnswer)
                .setText(viewModel.answer)
        }
        // Repeats the continue rule from onAnswerUpdated so the button matches the model even when
        // the field was left untouched above.
        requireView().findViewById<TextView>(R.id.tvContinue).isEnabled = !viewModel.answer.isNullOrEmpty()
    }

    override fun showSelectQuestionDialog() {
        // A fresh picker is built on each tap, and its callback hands the chosen question, which
        // may be null, back to the presenter.
        val frag = ChooseQuestionFragment()
        frag.setCallback(object : ChooseQuestionFragment.ChooseQuestionFragmentCallback {
            override fun onQuestionSelected(question: SequrityQuestion?) {
                presenter.onQuestionSelected(question)
            }
        })
        frag.show(childFragmentManager, ChooseQuestionFragment::class.java.simpleName)
    }
}
