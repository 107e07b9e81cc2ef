/*
 * Bottom-sheet dialog that lists security questions and returns the one tapped. After the view is
 * created, setup wires the close icon, builds the adapter and recycler, then asks the presenter to
 * load. The presenter answers through onQuestionsLoaded, which feeds the adapter. A tap forwards
 * the question to the callback set by the host and dismisses the dialog.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.SequrityQuestion
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.dto.QuestionItem
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.bottomSheetDialogs.WithPresenterCommonBottomSheetDialog
import javax.inject.Inject

class ChooseQuestionFragment : WithPresenterCommonBottomSheetDialog(), ChooseQuestionContract.View {

    @Inject
    lateinit var presenter: ChooseQuestionPresenter

    /**
     * Held only in memory, so a recreated dialog has no callback until setCallback is called
     * again.
     */
    private var callback: ChooseQuestionFragmentCallback? = null

    fun setCallback(callback: ChooseQuestionFragmentCallback?) {
        this.callback = callback
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_choose_question, container, false)
    }

    /**
     * Points the base class at the recycler; this works only while the view exists.
     */
    override val containerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private var adapter: QuestionsAdapter? = null

    private fun setup() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The callback runs before dismissing, so the host gets the choice as the dialog closes.
        // With no callback set, a tap only dismisses.
        adapter = QuestionsAdapter(object : QuestionsAdapter.QuestionsAdapterCallback {
            override fun onQuestionClicked(item: QuestionItem?) {
                callback?.onQuestionSelected(item?.question)
                dismissAllowingStateLoss()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Runs last, after the adapter is attached, so an arriving result finds an adapter to
        // update.
        presenter.init()
    }

    override val commonPresenter get() = presenter

    override fun doInject() {
        dialogComponent().inject(this)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }


    override fun kindOfStatusBar() = StatusBarKind.Darkterium

    override fun onQuestionsLoaded(vm: ChooseQuestionViewModel) {
        adapter?.updateQuestions(vm.questionItems)
    }


    interface ChooseQuestionFragmentCallback {
        fun onQuestionSelected(question: SequrityQuestion?)
    }

}
