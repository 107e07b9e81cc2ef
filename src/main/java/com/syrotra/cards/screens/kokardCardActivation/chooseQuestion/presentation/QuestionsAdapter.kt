/*
 * Shows security questions in a list and reports taps through an optional callback.
 */
package com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.R
import com.syrotra.cards.screens.kokardCardActivation.chooseQuestion.domain.dto.QuestionItem

class QuestionsAdapter(private var callback: QuestionsAdapterCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<QuestionItem>? = null

    /**
     * With no list set, or a null one, the list shows zero rows.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QuestionViewHolder).bind(items?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val v = layoutInflater.inflate(R.layout.item_sequrity_question, parent, false)
        return QuestionViewHolder(v)
    }

    /**
     * Keeps the passed list reference and redraws all rows; passing null empties the list.
     */
    fun updateQuestions(items: java.util.ArrayList<QuestionItem>?) {
        this.items = items
        notifyDataSetChanged()
    }


    /**
     * Each holder remembers its last bound item. The click listener is set once in init and reads
     * that field at tap time, so reused holders report their current question.
     */
    inner class QuestionViewHolder(var v: View) : RecyclerView.ViewHolder(v) {
        private var question: QuestionItem? = null

        init {
            v.setOnClickListener {
                callback?.onQuestionClicked(question)
            }
        }

        fun bind(question: QuestionItem?) {
            this.question = question
            // A missing question or description leaves the row text empty.
            v.findViewById<TextView>(R.id.tvQuestion).text = question?.question?.description
        }
    }


    interface QuestionsAdapterCallback {
        fun onQuestionClicked(item: QuestionItem?)
    }
}
